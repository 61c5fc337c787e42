/*
 * Stand-in for the vendor's silent installer system service ("zentano_installer_manager").
 * Elsewhere no such service exists, so getSystemService returns null and no instance is ever made;
 * the class only declares the calls that com.zentano.sdk.DwInstaller forwards.
 */
package com.zentano.android.installer;

import android.content.BroadcastReceiver;
import android.util.ArraySet;

public abstract class DwInstallerManager {
    public abstract int install(String apkFile);

    public abstract int install(String apkFile, boolean lunchAfterInstall);

    public abstract void install(String apkFile, boolean lunchAfterInstall, Class<? extends BroadcastReceiver> receiver);

    public abstract int uninstall(String packageName);

    public abstract void uninstall(String packageName, Class<? extends BroadcastReceiver> receiver);

    public abstract boolean whiteListSwitch(boolean enable);

    public abstract boolean addPkgName(String pkgName);

    public abstract boolean removePkgName(String pkgName);

    public abstract ArraySet<String> getWhiteList();

    public abstract boolean isEnable();
}
