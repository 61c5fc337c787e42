/*
 * Speaks text through one shared Android text-to-speech engine and drops a repeat of the same text
 * within two seconds of the last request. The engine is created lazily on first use, and every
 * speak call then reuses it. The two-argument speak adds a phrase-specific skip rule and then
 * delegates to the three-argument version. That version attaches a completion callback, flushes
 * any queued speech, and records the text and time used by the repeat check. The volume helpers
 * save the music-stream volume once, raise it to the maximum, and later restore the saved value.
 */
package com.tt.recycle.boxes.utils.tts;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.concurrent.TimeUnit;

public class TTSUtil {

    private static final String TAG = "TTSUtil";
    /**
     * Repeat window in milliseconds. For example, "A" spoken at t=1000 and asked again at t=2500
     * is dropped, because 1500 < 2000; asked again at t=3000 it is spoken, because 2000 is not <
     * 2000.
     */
    private static final int REPEAT_INTERVAL = 2000;
    private static String lastText = "";
    private static long lastTime = 0;
    private static TextToSpeech textToSpeech;

    public static TextToSpeech getInstance(Context context) {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, status -> {
                Log.d(TAG, "AndroidTTS status = " + status);
                if (status != TextToSpeech.ERROR) {
                    // The language is set only after the engine reports successful init, using the
                    // first locale of the first caller's context. On ERROR the engine keeps its
                    // default language.
                    textToSpeech.setLanguage(context.getResources().getConfiguration().getLocales().get(0));
                }
            });
        }
        return textToSpeech;
    }

    public static void speak(Context context, String text) {
        long nowTime = System.currentTimeMillis();
        if (TextUtils.equals(lastText, text) && nowTime - lastTime < REPEAT_INTERVAL) {
            Log.d(TAG, "speak repeat");
            return;
        }
        // Skips text that starts with the second phrase if the previous text contained the first.
        // lastText starts empty, so this never fires before the first utterance.
        if (lastText.contains("账单已发送") && text.startsWith("已出车")) {
            Log.d(TAG, "speak ignore");
            return;
        }
        speak(context, text, null);
    }

    public static void speak(Context context, String text, OnTTSFinish listener) {
        long nowTime = System.currentTimeMillis();
        if (TextUtils.equals(lastText, text) && nowTime - lastTime < REPEAT_INTERVAL) {
            Log.d(TAG, "speak repeat");
            return;
        }
        Log.d(TAG, "speak " + text + " and wait finish");
        // Each call replaces the engine-wide listener, so only the most recent caller's callback
        // receives onDone and onError.
        getInstance(context).setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
                Log.d(TAG, s + " speak start");
            }

            @Override
            public void onDone(String s) {
                Log.d(TAG, s + " speak done");
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onError(String s) {
                Log.d(TAG, s + " speak error");
                if (listener != null) {
                    listener.onFinished();
                }
            }
        });
        // QUEUE_FLUSH cuts off anything still playing or queued. The current millisecond time
        // serves as the utterance id.
        int result = getInstance(context).speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(nowTime));
        // Speaking could not be started, as on the first call, which comes before the new engine's
        // asynchronous init ends: ask once more after a short delay, and notify the listener only
        // if that fails too
        if (result != TextToSpeech.SUCCESS) {
            ThreadUtils.executeByIoWithDelay(new ThreadUtils.SimpleTask<Void>() {
                @Override
                public Void doInBackground() {
                    if (getInstance(context).speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(nowTime)) != TextToSpeech.SUCCESS && listener != null) {
                        listener.onFinished();
                    }
                    return null;
                }

                @Override
                public void onSuccess(Void aVoid) {

                }
            }, 1000, TimeUnit.MILLISECONDS);
        }
        // This is recorded also when the first request failed, as the delayed request speaks it.
        lastText = text;
        lastTime = nowTime;
    }

    public static void stop(Context context) {
        getInstance(context).stop();
    }

    /**
     * -1 means no volume is saved; any value >= 0 is the music volume to restore.
     */
    private static int resumeVolume = -1;

    private static void catchResumeVolume() {
        // Keeps the first saved value, so repeated calls before a restore do not overwrite it with
        // the raised volume.
        if (resumeVolume >= 0) {
            return;
        }
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        resumeVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static void biggerVolume() {
        Log.d(TAG, "biggerVolume");
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Flag 0 changes the volume without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamMaxVolume, 0);
    }

    private static void resumeVolume() {
        Log.d(TAG, "resumeVolume: " + resumeVolume);
        if (resumeVolume < 0) {
            return;
        }
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, resumeVolume, 0);
        // Clears the saved value so the next catchResumeVolume samples the volume again.
        resumeVolume = -1;
    }

}
