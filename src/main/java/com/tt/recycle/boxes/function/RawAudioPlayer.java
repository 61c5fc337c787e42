/*
 * Plays the voice prompts in res/raw. One player at a time: a new prompt stops and releases the
 * one still playing, and a finished prompt releases its player.
 */
package com.tt.recycle.boxes.function;

import android.media.MediaPlayer;

import androidx.annotation.RawRes;

public class RawAudioPlayer {

    private static RawAudioPlayer instance;
    private final android.content.Context context;
    private MediaPlayer mediaPlayer;

    private RawAudioPlayer(android.content.Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RawAudioPlayer getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new RawAudioPlayer(context);
        }
        return instance;
    }

    public void play(@RawRes int resId) {
        stop();
        // create returns null when the sound cannot be prepared; then nothing plays.
        MediaPlayer player = MediaPlayer.create(context, resId);
        if (player == null) {
            return;
        }
        mediaPlayer = player;
        player.setOnCompletionListener(mp -> {
            if (mediaPlayer == mp) {
                mediaPlayer = null;
            }
            mp.release();
        });
        player.start();
    }

    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
