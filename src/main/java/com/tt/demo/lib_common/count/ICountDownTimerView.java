/*
 * Declares a countdown view contract: play or set a number, set its text color, and receive a
 * completion callback.
 */
package com.tt.demo.lib_common.count;

public interface ICountDownTimerView {
    void countDownAnimation(int number);
    void setCountDownTextColor(int color);
    void setCountDownNumber(int number);
    void setOnCountDownListener(ICountDownListener listener);

    interface ICountDownListener {
        void onCountDownComplete();
    }
}
