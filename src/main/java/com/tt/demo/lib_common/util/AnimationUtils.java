/*
 * Builds new two-second alpha animations that slow down as they finish. Each call returns its own
 * unstarted instance, so views never share one.
 */
package com.tt.demo.lib_common.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class AnimationUtils {



    /**
     * AlphaAnimation（渐变透明度动画效果）
     */
    public static Animation getAlphaAnimationIn(){
        // Fades from fully opaque to fully transparent.
        AlphaAnimation mHiddenAction = new AlphaAnimation(1.0f, 0.0f);
        mHiddenAction.setInterpolator(new DecelerateInterpolator());
        mHiddenAction.setDuration(2000);
        return mHiddenAction;
    }

    public static Animation getAlphaAnimationOut(){
        // Runs the other way, from transparent to opaque.
        AlphaAnimation mHiddenAction = new AlphaAnimation(0.0f, 1.0f);
        mHiddenAction.setInterpolator(new DecelerateInterpolator());
        mHiddenAction.setDuration(2000);
        return mHiddenAction;
    }
}
