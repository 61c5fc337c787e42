/*
 * Records an uncaught exception in the log table, then hands it on to the handler that was the
 * default when this one was made (the crash screen's, see CustomActivityOnCrash.install).
 */
package com.tt.recycle.boxes.utils;

import android.util.Log;

public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler nextHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        ExceptionUtils.addMessage("MyCrashHandler", "未捕获异常: " + Log.getStackTraceString(e));
        if (nextHandler != null) {
            nextHandler.uncaughtException(t, e);
        }
    }
}
