/*
 * Stand-in for the vendor's Ethernet system service ("zentano_ethernetManager"). Elsewhere no such
 * service exists, so getSystemService returns null and no instance is ever made; the class only
 * declares the calls that com.zentano.sdk.Ethernet forwards.
 */
package com.zentano.android.ethernet;

public abstract class DwEthernetManager {
    public abstract void switchEthernet(boolean enable);

    public abstract boolean isEthernetEnable();

    public abstract int setEthernetConfig(EthernetConfig config);

    public abstract EthernetConfig getEthernetConfig();

    public abstract String getEthernetMacAddress(String ifName);

    public abstract int getEthernetConnectState();
}
