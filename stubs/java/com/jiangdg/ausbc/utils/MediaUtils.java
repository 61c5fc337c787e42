/*
 * Stand-in for the AUSBC USB camera library's media helper. It remembers the last image a camera
 * of this library wrote and finds it again as the most recent image while the file exists; the
 * stand-in records no video.
 */
package com.jiangdg.ausbc.utils;

import android.content.Context;

import java.io.File;

public final class MediaUtils {
    public static final MediaUtils INSTANCE = new MediaUtils();

    private File recentImage;

    private MediaUtils() {
    }

    public void setRecentImage(File image) {
        recentImage = image;
    }

    public String findRecentMedia(Context context, boolean isImage) {
        File file = isImage ? recentImage : null;
        return file != null && file.isFile() ? file.getAbsolutePath() : null;
    }

    public String findRecentMedia(Context context) {
        return findRecentMedia(context, true);
    }
}
