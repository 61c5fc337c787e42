/*
 * Loads an image file as a bitmap of a given size and reports the result.
 */
package com.tt.recycle.boxes.imageloader;

import android.graphics.Bitmap;

public interface ILoader {

    void loadAsBitmap(String path, int width, int height, OnLoadedResultListener listener);

    interface OnLoadedResultListener {
        void onLoadedSuccess(Bitmap bitmap);

        void onLoadedFailed(Exception e);
    }
}
