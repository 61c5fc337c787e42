/*
 * Writes text files (with or without a callback), creates folders and sums a folder's size.
 */
package com.tt.demo.lib_common.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private static final String TAG = "FileUtils";

    public interface FileWriteCallback {
        void onSuccess();

        void onError(Exception e);
    }

    /**
     * Missing parent folders are created first. FileOutputStream replaces any existing content,
     * and try-with-resources closes the writer even when writing fails.
     */
    private static void write(String content, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(content);
        }
    }

    /**
     * Reports failure by logging and returning false instead of throwing.
     */
    public static boolean writeStringToFile(String content, File file) {
        try {
            write(content, file);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "writeStringToFile: " + file, e);
            return false;
        }
    }

    public static void writeStringToFile(String content, String path, FileWriteCallback callback) {
        try {
            write(content, new File(path));
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        // Called after the try, so an exception thrown by onSuccess is not reported as a write
        // failure through onError.
        callback.onSuccess();
    }

    /**
     * Returns the File whether it already existed or was just created.
     */
    public static File getMkdirsFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * A path that cannot be listed, such as a plain file, counts its own length; a folder adds up
     * its children recursively, so files of 10 and 20 bytes plus an empty subfolder give 30.
     */
    public static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
