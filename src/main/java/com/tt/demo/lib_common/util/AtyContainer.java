/*
 * Keeps one process-wide list of activities in a static field, reached through a single instance
 * created when the class loads. Activities are added and removed by callers. finishAllActivity
 * finishes and drops every tracked activity except those whose class simple name is MainActivity.
 */
package com.tt.demo.lib_common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AtyContainer {
    private AtyContainer() {
    }

    private static List<Activity> activityStack = new ArrayList<>();
    private static AtyContainer instance = new AtyContainer();

    public static AtyContainer getInstance() {
        return instance;
    }

    /**
     * Duplicates are allowed, and removeActivity drops only the first matching entry.
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        try {
            if (activityStack != null && activityStack.size() > 0) {
                for (int i = 0; i < activityStack.size(); i++) {
                    // Matching uses only the simple class name, so a MainActivity from any package
                    // is kept.
                    if (!activityStack.get(i).getClass().getSimpleName().equals("MainActivity")) {
                        if (activityStack.get(i) != null) {
                            activityStack.get(i).finish();
                            activityStack.remove(i);
                            // the next entry moved into slot i
                            i--;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
