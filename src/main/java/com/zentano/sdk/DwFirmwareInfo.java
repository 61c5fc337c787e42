/*
 * Process-wide wrapper over the firmware info system service that exposes values written at
 * production time as strings. The service is looked up once in the constructor, and every getter
 * forwards straight to it.
 */
package com.zentano.sdk;

import android.content.Context;

import com.zentano.android.firmwareinfo.DwFirmwareInfoManager;

public class DwFirmwareInfo {
    public static final String TAG = "DwFirmwareInfo";

    private DwFirmwareInfoManager mDwFirmwareInfoManager;

    private static volatile DwFirmwareInfo instance;

    private DwFirmwareInfo(Context context) {
        // The service is looked up by name. If it isn't registered, this field stays null and
        // every getter throws NullPointerException, since none of them checks for null.
        mDwFirmwareInfoManager = (DwFirmwareInfoManager) context.getSystemService("zentano_firmwareinfo");
    }

    /**
     * Same double-checked locking as the other wrappers: the first caller's context fixes the
     * service lookup for the life of the process, and later contexts are ignored.
     */
    public static DwFirmwareInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (DwFirmwareInfo.class) {
                if (instance == null) {
                    instance = new DwFirmwareInfo(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取生产时填写的对应物理出货地信息
     * @return String类型参数
     */
    public String getFactoryInfo() {
        return mDwFirmwareInfoManager.getFactoryInfo();
    }

    /**
     * 获取生产时填写的产品名称信息
     * @return String类型参数
     */
    public String getProductInfo() {
        return mDwFirmwareInfoManager.getProductInfo();
    }

    /**
     * 获取生产时填写的特殊信息
     * @return String类型参数
     */
    public String getSpecialInfo() {
        return mDwFirmwareInfoManager.getSpecialInfo();
    }

    /**
     * 获取生产时填写的CPU型号
     * @return String类型参数
     */
    public String getCpuTypeInfo() {
        return mDwFirmwareInfoManager.getCpuTypeInfo();
    }

    /**
     * 获取生产时填写的CPU序列号
     * @return String类型参数
     */
    public String getCpuSerial() {
        // Values are returned as the manager gives them; nothing is cached in this class.
        return mDwFirmwareInfoManager.getCpuSerial();
    }

    /**
     * 获取生产时填写的Android号
     * @return String类型参数
     */
    public String getAndroidVersionInfo() {
        return mDwFirmwareInfoManager.getAndroidVersionInfo();
    }

    /**
     * 获取生产时填写的固件版本号
     * @return String类型参数
     */
    public String getFirmwareVersion() {
        return mDwFirmwareInfoManager.getFirmwareVersion();
    }

    /**
     * 获取生产时填写的固件版本代码
     * @return String类型参数
     */
    public String getFirmwareVersionCode() {
        return mDwFirmwareInfoManager.getFirmwareVersionCode();
    }
}
