/*
 * Stand-in for the vendor's keep-alive list entry that the app hands to EnjoySDK.addKeepAliveAPP:
 * a package name with its check interval, background flag and priority.
 */
package com.mc.android.mckeepalive;

public class McKeepAliveApp {
    private String packagename;
    private int interval;
    private boolean backstage;
    private int priority;

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setBackstage(boolean backstage) {
        this.backstage = backstage;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
