/*
 * Process-wide wrapper over the home manager system service for choosing the default launcher by
 * package name, reading it back and starting the stock launcher.
 */
package com.zentano.sdk;

import android.content.Context;

import com.zentano.android.homemanager.DwHomeManager;

public class DwHome {
    public static final String TAG = "DwHome";

    private DwHomeManager dwHomeManager;

    private static volatile DwHome instance;

    private DwHome(Context context) {
        dwHomeManager  = (DwHomeManager) context.getSystemService("zentano_homemanager");
    }

    /**
     * The first context wins; later calls return the cached instance.
     */
    public static DwHome getInstance(Context context){
        if (instance == null) {
            synchronized (DwHome.class) {
                if (instance == null) {
                    instance = new DwHome(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置默认启动器
     * @param homePackages 设置默认启动器packagename
     * @return  int类型状态码
     */
    public int setHomePackage(String homePackages){
        return dwHomeManager.setHomePackage(homePackages);
    }

    /**
     * 获取默认启动器
     * @return String type, 服务不可用时返回null
     */
    public String getHomePackage(){
        // Only this getter guards against a missing service and returns null instead of throwing;
        // the int-returning methods call the manager directly.
        if (dwHomeManager == null){
            return null;
        }
        return dwHomeManager.getHomePackage();
    }

    /**
     * 启动Android原生launcher
     * @return  int类型状态码
     */
    public int startRawLauncher(){
        return dwHomeManager.startRawLauncher();
    }
}
