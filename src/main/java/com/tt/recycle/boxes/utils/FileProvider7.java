/*
 * A content:// uri through the manifest's FileProvider on Android 7.0 and up, where file:// uris
 * may not leave the app; a file:// uri before that.
 */
package com.tt.recycle.boxes.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProvider7 {

    private static final String AUTHORITY = "com.tt.recycle.boxes.fileprovider";

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
