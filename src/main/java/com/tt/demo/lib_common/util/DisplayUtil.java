/*
 * Converts pixels to density-independent pixels for the screen of the given context.
 */
package com.tt.demo.lib_common.util;

import android.content.Context;

public class DisplayUtil {

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
