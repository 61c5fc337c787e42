/*
 * Stand-in for the AUSBC USB camera library's capture button view. The app only implements its
 * click listener and compares its capture modes, so only those types are here.
 */
package com.jiangdg.ausbc.widget;

public class CaptureMediaView {
    public enum CaptureMode {
        MODE_CAPTURE_PIC, MODE_CAPTURE_AUDIO
    }

    public interface OnViewClickListener {
        void onViewClick(CaptureMode mode);
    }
}
