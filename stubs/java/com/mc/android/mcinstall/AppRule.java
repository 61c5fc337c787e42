/*
 * Stand-in for the vendor's package rule (package name and on/off flag) that the app passes to
 * EnjoySDK's white-list, silent-install and auto-start calls.
 */
package com.mc.android.mcinstall;

public class AppRule {
    private final String packageName;
    private final boolean enable;

    public AppRule(String packageName, boolean enable) {
        this.packageName = packageName;
        this.enable = enable;
    }
}
