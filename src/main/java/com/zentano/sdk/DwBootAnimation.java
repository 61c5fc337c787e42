/*
 * Process-wide wrapper that looks up the boot animation system service once and forwards set and
 * reset requests to it, returning the service's success flag.
 */
package com.zentano.sdk;

import android.content.Context;

import com.zentano.android.bootanimation.DwBootAnimationManager;

/**
 * 开机动画
 */
public class DwBootAnimation {
    public static final String TAG = "DwBootAnimation";

    private DwBootAnimationManager dwBootAnimation;

    private static volatile DwBootAnimation instance;

    private DwBootAnimation(Context context) {
        // Context.getSystemService returns null for an unknown service name; in that case both
        // methods below throw NullPointerException.
        dwBootAnimation = (DwBootAnimationManager) context.getSystemService("zentano_bootanimation_manager");
    }

    /**
     * Double-checked locking: the volatile field and the second null check make sure only one
     * instance is built. The first caller's context is kept.
     */
    public static DwBootAnimation getInstance(Context context){
        if (instance == null) {
            synchronized (DwBootAnimation.class) {
                if (instance == null) {
                    instance = new DwBootAnimation(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置开机动画
     * @param bootAnimationPath 开机动画地址
     * @return 返回boolean型参数
     * true:执行成功 false:执行失败
     */
    public boolean setBootAnimation(String bootAnimationPath) {
        return dwBootAnimation.setBootAnimation(bootAnimationPath);
    }

    /**
     * 重置开机动画
     * @return 返回boolean型参数
     * true:执行成功 false:执行失败
     */
    public boolean resetBootAnimation() {
        return dwBootAnimation.resetBootAnimation();
    }
}
