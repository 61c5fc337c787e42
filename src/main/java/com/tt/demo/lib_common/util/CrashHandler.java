/*
 * Records an uncaught exception (log and a text file in the app's files folder) and then hands it
 * to the handler that was installed before, so the app's own crash handling still runs.
 */
package com.tt.demo.lib_common.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private File mCrashFolder;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        mCrashFolder = new File(context.getFilesDir(), "crash");
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        FileUtils.getMkdirsFile(mCrashFolder.getPath());
        FileUtils.writeStringToFile(writer.toString(), new File(mCrashFolder, System.currentTimeMillis() + ".txt"));
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
