/*
 * Stand-in for the AUSBC USB camera library's preview surface: a plain TextureView that
 * CameraFragment adds to the screen's camera container.
 */
package com.jiangdg.ausbc.widget;

import android.content.Context;
import android.view.TextureView;

public class AspectRatioTextureView extends TextureView implements IAspectRatio {
    public AspectRatioTextureView(Context context) {
        super(context);
    }
}
