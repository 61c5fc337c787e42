/*
 * Process-wide wrapper over the installer system service. Synchronous install and uninstall return
 * an int result, asynchronous variants report through a broadcast receiver class, and a
 * package-name whitelist can be edited and switched on or off. Every method forwards directly to
 * the manager obtained once in the constructor.
 */
package com.zentano.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.ArraySet;

import com.zentano.android.installer.DwInstallerManager;

public class DwInstaller {
    public static final String TAG = "DwInstaller";

    /**
     * 安装后是否启动应用
     */
    public static final String LUNCH_AFTER_INSTALL = "lunch_after_install";

    private DwInstallerManager dwInstallerManager;

    private static volatile DwInstaller instance;

    private DwInstaller(Context context) {
        // getSystemService returns null when the name isn't registered, and no method in this
        // class checks for that.
        dwInstallerManager  = (DwInstallerManager) context.getSystemService("zentano_installer_manager");
    }

    /**
     * Double-checked locking with a volatile field; the first context passed in is the one used
     * for the lookup.
     */
    public static DwInstaller getInstance(Context context){
        if (instance == null) {
            synchronized (DwInstaller.class) {
                if (instance == null) {
                    instance = new DwInstaller(context);
                }
            }
        }
        return instance;
    }

    /**
     * 自动安装apk文件
     * @param apkFile 安装文件的绝对路径
     * @return 安装结果
     */
    public int install(String apkFile){
        return dwInstallerManager.install(apkFile);
    }

    /**
     * 自动安装apk文件，并且安装成功后自动启动该应用
     * @param apkFile 安装文件的绝对路径
     * @param lunchAfterInstall true：安装成功后自动启动该应用, false：安装成功后不自动启动该应用
     * @return 安装结果
     */
    public int install(String apkFile,boolean lunchAfterInstall){
        return dwInstallerManager.install(apkFile,lunchAfterInstall);
    }

    /**
     * 异步安装应用程序
     * @param apkFile apk文件路径
     * @param lunchAfterInstall 是否安装后启动应用
     * @param receiver 回调广播
     */
    public void install(String apkFile, boolean lunchAfterInstall, Class<? extends BroadcastReceiver> receiver){
        // Returns at once with no result. The outcome comes as a broadcast to the given receiver,
        // which is passed as a Class rather than an instance.
        dwInstallerManager.install(apkFile,lunchAfterInstall,receiver);
    }

    /**
     * 卸载应用
     * @param packageName 应用包名
     * @return 卸载结果
     */
    public int uninstall(String packageName) {
        return dwInstallerManager.uninstall(packageName);
    }

    /**
     * 异步卸载应用
     * @param packageName 应用包名
     * @param receiver 回调广播
     */
    public void uninstall(String packageName, Class<? extends BroadcastReceiver> receiver) {
        // Asynchronous counterpart of uninstall(String); it reports through the receiver class in
        // the same way as the three-argument install.
        dwInstallerManager.uninstall(packageName,receiver);
    }

    /**
     * 白名单管理开关
     * @param enable true 为打开该开关，false 为关闭该开关
     * @return true：设置成功，false：设置失败
     */
    public boolean whiteListSwitch(boolean enable){
        // Toggles the whitelist switch that isEnable reports. Entries are changed separately
        // through addPkgName and removePkgName.
        return dwInstallerManager.whiteListSwitch(enable);
    }

    /**
     * 添加一个包名到白名单
     * @param pkgName 包名
     * @return true：添加成功，false：添加失败
     */
    public boolean addPkgName(String pkgName){
        return dwInstallerManager.addPkgName(pkgName);
    }

    /**
     * 移除一个白名单
     * @param pkgName 包名
     * @return true：移除成功，false：移除失败
     */
    public boolean removePkgName(String pkgName){
        return dwInstallerManager.removePkgName(pkgName);
    }

    /**
     * 获取白名单
     * @return 白名单列表
     */
    public ArraySet<String> getWhiteList(){
        // The result is an android.util.ArraySet, a set type, so each package name appears at most
        // once.
        return dwInstallerManager.getWhiteList();
    }

    /**
     * 白名单管理开关是否打开
     * @return true：已经打开，false：未打开
     */
    public boolean isEnable(){
        return dwInstallerManager.isEnable();
    }
}
