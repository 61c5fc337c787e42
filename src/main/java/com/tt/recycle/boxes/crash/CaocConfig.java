/*
 * Settings of the crash screen. MyApplication builds them with Builder.create()...apply(); the
 * crash handler passes them to DefaultErrorActivity in its intent.
 */
package com.tt.recycle.boxes.crash;

import android.app.Activity;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class CaocConfig implements Serializable {

    /**
     * 0: a crash while no activity of the app is started closes the app without the crash
     * screen; any other value shows the screen then too.
     */
    int backgroundMode = 0;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    /** Whether the error details list the activities' lifecycle steps before the crash. */
    boolean trackActivities = false;
    /** A crash sooner than this after the last one is left to the system, so a crash loop ends. */
    int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable = null;
    private Class<? extends Activity> restartActivityClass = null;

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    public Integer getErrorDrawable() {
        return errorDrawable;
    }

    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(@DrawableRes Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** Makes these settings the ones the crash handler uses from now on. */
        public void apply() {
            CustomActivityOnCrash.config = config;
        }
    }
}
