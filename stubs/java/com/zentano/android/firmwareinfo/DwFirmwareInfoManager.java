/*
 * Stand-in for the vendor's firmware info system service ("zentano_firmwareinfo"). Elsewhere no
 * such service exists, so getSystemService returns null and no instance is ever made; the class
 * only declares the calls that com.zentano.sdk.DwFirmwareInfo forwards.
 */
package com.zentano.android.firmwareinfo;

public abstract class DwFirmwareInfoManager {
    public abstract String getFactoryInfo();

    public abstract String getProductInfo();

    public abstract String getSpecialInfo();

    public abstract String getCpuTypeInfo();

    public abstract String getCpuSerial();

    public abstract String getAndroidVersionInfo();

    public abstract String getFirmwareVersion();

    public abstract String getFirmwareVersionCode();
}
