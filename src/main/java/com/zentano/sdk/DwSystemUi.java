/*
 * Process-wide wrapper over the system UI service for reading status bar visibility and switching
 * the status bar and navigation overwrite on or off. Both methods return -5 instead of throwing
 * when the service lookup returned null.
 */
package com.zentano.sdk;

import android.content.Context;

import com.zentano.android.systemui.DwSystemUiManager;

/**
 * SystemUi相关设置
 */
public class DwSystemUi {
    public static final String TAG = "DwSystemUi";

    private DwSystemUiManager dwSystemUiManager;

    private static volatile DwSystemUi instance;

    private DwSystemUi(Context context) {
        dwSystemUiManager  = (DwSystemUiManager) context.getSystemService("zentano_systemUiManager");
    }

    /**
     * The first context wins; later calls reuse the cached instance and its service reference.
     */
    public static DwSystemUi getInstance(Context context) {
        if (instance == null) {
            synchronized (DwSystemUi.class) {
                if (instance == null) {
                    instance = new DwSystemUi(context);
                }
            }
        }
        return instance;
    }
    /**
     * 状态栏是否展示
     * @return 状态栏展示状态
     * -5:服务未启动
     */
    public int getStatusBarShowStatus() {
        // This null check is repeated in every method because the field is set only once, in the
        // constructor, and can't recover later.
        if (dwSystemUiManager == null) {
            return -5;
        }
        return dwSystemUiManager.getStatusBarShowStatus();
    }

    /**
     * 状态栏和导航栏覆盖是否打开
     * @param open true表示打开, false表示关闭
     * @return 修改结果, -5:服务未启动
     */
    public int switchStatusBarAndNavigationOverwrite(boolean open) {
        if (dwSystemUiManager == null) {
            return -5;
        }
        return dwSystemUiManager.switchStatusBarAndNavigationOverwrite(open);
    }
}
