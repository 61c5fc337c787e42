/*
 * The crash screen's handler. install makes it the default uncaught-exception handler: a crash
 * opens DefaultErrorActivity with the CaocConfig, the stack trace and (when tracked) the recent
 * activity steps in its intent, and ends the crashed process. DefaultErrorActivity reads them
 * back and restarts or closes the app with the methods here.
 */
package com.tt.recycle.boxes.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.tt.recycle.boxes.BuildConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

public final class CustomActivityOnCrash {

    private static final String EXTRA_CONFIG = "com.tt.recycle.boxes.crash.EXTRA_CONFIG";
    private static final String EXTRA_STACK_TRACE = "com.tt.recycle.boxes.crash.EXTRA_STACK_TRACE";
    private static final String EXTRA_ACTIVITY_LOG = "com.tt.recycle.boxes.crash.EXTRA_ACTIVITY_LOG";
    /**
     * The last crash time is kept in preferences so that it outlives the process killed by the
     * crash and can be compared at the next crash.
     */
    private static final String PREFS = "custom_activity_on_crash";
    private static final String LAST_CRASH_TIME = "last_crash_time";
    private static final int MAX_ACTIVITY_LOG = 50;

    /**
     * CaocConfig.Builder.apply replaces this object; until then the defaults hold.
     */
    static CaocConfig config = new CaocConfig();
    private static final Deque<String> activityLog = new ArrayDeque<>();
    /**
     * Counts activities that are started and not yet stopped; a value above 0 means one is on
     * screen.
     */
    private static int startedActivities = 0;

    public static void install(Context context) {
        final Application application = (Application) context.getApplicationContext();
        // The earlier handler gets the crashes that this handler passes on.
        final Thread.UncaughtExceptionHandler systemHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            long lastCrash = prefs.getLong(LAST_CRASH_TIME, 0);
            // With the default 3000 ms, a crash 2000 ms after the last one goes to the earlier
            // handler. With no stored time, lastCrash is 0, so the gap is large and the crash is
            // handled here.
            if (!config.enabled || now - lastCrash < config.minTimeBetweenCrashesMs) {
                if (systemHandler != null) {
                    systemHandler.uncaughtException(thread, throwable);
                }
                return;
            }
            // commit writes the time synchronously, so the time is saved before the process is
            // killed.
            prefs.edit().putLong(LAST_CRASH_TIME, now).commit();
            // With backgroundMode 0 and no started activity, no screen opens and the process
            // simply ends.
            if (config.backgroundMode != 0 || startedActivities > 0) {
                Intent intent = new Intent(application, DefaultErrorActivity.class);
                intent.putExtra(EXTRA_CONFIG, config);
                intent.putExtra(EXTRA_STACK_TRACE, Log.getStackTraceString(throwable));
                if (config.trackActivities) {
                    intent.putExtra(EXTRA_ACTIVITY_LOG, TextUtils.join("\n", activityLog));
                }
                // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
                // removes the crashed task's activities.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                application.startActivity(intent);
            }
            // Both branches end here without calling the earlier handler.
            Process.killProcess(Process.myPid());
        });
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                log(activity, "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                log(activity, "resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                log(activity, "paused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                log(activity, "destroyed");
            }
        });
    }

    private static void log(Activity activity, String step) {
        // Nothing is recorded unless tracking is on. At 50 entries the oldest is dropped before
        // each new one, so the log keeps the latest 50 entries, such as "<time>: MainActivity
        // resumed".
        if (!config.trackActivities) {
            return;
        }
        if (activityLog.size() >= MAX_ACTIVITY_LOG) {
            activityLog.removeFirst();
        }
        activityLog.addLast(now() + ": " + activity.getClass().getSimpleName() + " " + step);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public static CaocConfig getConfigFromIntent(Intent intent) {
        CaocConfig fromIntent = (CaocConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        // This falls back to the current static config when the intent carries none.
        return fromIntent != null ? fromIntent : config;
    }

    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        StringBuilder details = new StringBuilder()
                .append("应用: ").append(context.getPackageName()).append(' ').append(BuildConfig.VERSION_NAME).append('\n')
                .append("时间: ").append(now()).append('\n')
                .append("设备: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" (Android ").append(Build.VERSION.RELEASE).append(")\n\n")
                .append("堆栈:\n").append(intent.getStringExtra(EXTRA_STACK_TRACE));
        String activityLogText = intent.getStringExtra(EXTRA_ACTIVITY_LOG);
        // The page record section appears only when tracking was on at the crash.
        if (activityLogText != null) {
            details.append("\n页面记录:\n").append(activityLogText);
        }
        return details.toString();
    }

    public static void restartApplication(Activity activity, CaocConfig config) {
        // The restart clears the old task, starts the configured activity in a new one, finishes
        // this screen and then kills the current process.
        Intent intent = new Intent(activity, config.getRestartActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    public static void closeApplication(Activity activity, CaocConfig config) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
