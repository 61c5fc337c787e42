/*
 * Rounds a view's corners by clipping it to a rounded-rectangle outline; the radius is in pixels.
 */
package com.tt.demo.app_view.setting;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewStyleSetter {

    public static void applyRoundCorner(View view, final int round) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), round);
            }
        });
        view.setClipToOutline(true);
    }
}
