/*
 * Callback fired once speech ends, fails, or cannot start.
 */
package com.tt.recycle.boxes.utils.tts;

public interface OnTTSFinish {
    void onFinished();
}
