/*
 * Static helpers that read display sizes through the WindowManager system service, read the
 * measured size of an activity's content view, and convert between dp and px using the display
 * density. The full-screen methods ask for the real display size on API 17 and later, while the
 * app methods always ask for the usable size, so the two can differ by the area taken by system
 * decorations. Every WindowManager-based method returns -1 when the service is absent, and no
 * method keeps state.
 */
package com.tt.demo.app_view.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

/**
 * Screen related utils.
 */
public class ScreenUtils {

    /**
     * Returns the screen width. If get fails, returns {@code -1}.
     *
     * @return The screen width.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        // getRealSize exists from API 17 (JELLY_BEAN_MR1) and includes areas such as the
        // navigation bar; older devices fall back to getSize, which excludes them, so there the
        // result equals the app-area size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    /**
     * Returns the screen height. If get fails, returns {@code -1}.
     *
     * @return The screen height.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * Returns the width of the screen where app is. If get fails, returns {@code -1}.
     *
     * @return The width of the screen where app is.
     */
    public static int getAppScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        // getSize reports only the area available to the app, so on a device with an on-screen
        // navigation bar this is smaller than the getScreenWidth or getScreenHeight result along
        // that edge.
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Returns the height of the screen where app is. If get fails, returns {@code -1}.
     *
     * @return The height of the screen where app is.
     */
    public static int getAppScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * Returns the width of content view. The content view can be seen as the
     * {@link android.app.Activity#setContentView(int)} is called.
     *
     * @param activity The activity.
     * @return the width of content view.
     */
    public static int getContentViewWidth(Activity activity) {
        // Reads the laid-out width of the android.R.id.content frame; before the first layout pass
        // View.getWidth returns 0.
        return activity.findViewById(android.R.id.content).getWidth();
    }

    /**
     * Returns the height of content view. The content view can be seen as the
     * {@link android.app.Activity#setContentView(int)} is called.
     *
     * @param activity The activity.
     * @return the height of content view.
     */
    public static int getContentViewHeight(Activity activity) {
        return activity.findViewById(android.R.id.content).getHeight();
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpVal   dp值
     * @return px值
     */
    public static int dip2px(Context context, float dpVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28; for negative input the cast truncates toward zero,
        // so -10dp gives -27.
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * 像素转dp
     *
     * @param context 上下文
     * @param pxVal   px值
     * @return dp值
     */
    public static int px2dip(Context context, float pxVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100px at density 3.0 gives 33.33 + 0.5 = 33.83,
        // truncated to 33.
        return (int) (pxVal / scale + 0.5f);
    }
}
