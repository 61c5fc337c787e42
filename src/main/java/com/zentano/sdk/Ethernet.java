/*
 * Wraps a system service looked up under the name "zentano_ethernetManager" in a lazily created,
 * process-wide singleton, and forwards Ethernet on/off, configuration, MAC address and
 * connection-state calls to it. Each method first checks whether that lookup produced a manager.
 * If not, it returns a fixed sentinel: -5 for int results, ResultBool.SERVICE_NOT_START for the
 * enabled query, and null for object results. The manager is fetched only once, in the
 * constructor, so if the service was missing at the first getInstance call, this instance never
 * gains it later.
 */
package com.zentano.sdk;

import android.content.Context;

import com.zentano.android.ethernet.DwEthernetManager;
import com.zentano.android.ethernet.EthernetConfig;
import com.zentano.sdk.result.ResultBool;

/**
 * EthernetManager API facade interface.
 */

public class Ethernet {
    public static final String TAG = "DwEthernet";

    private DwEthernetManager mDwEthernetManager;
    /**
     * The volatile modifier is what makes the double-checked locking in getInstance correct,
     * because it lets other threads see a fully constructed instance rather than a partly built
     * one.
     */
    private static volatile Ethernet instance;

    private Ethernet(Context context) {
        // If no service is registered under this name, the lookup yields null and the field stays
        // null, which is the state every method guards against.
        mDwEthernetManager = (DwEthernetManager) context.getSystemService("zentano_ethernetManager");
    }

    /**
     * Only the Context passed on the first call is used; contexts passed on later calls are
     * ignored.
     */
    public static Ethernet getInstance(Context context) {
        if (instance == null) {
            synchronized (Ethernet.class) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each building an instance.
                if (instance == null) {
                    instance = new Ethernet(context);
                }
            }
        }
        return instance;
    }

    /**
     * Enable or disable ethernet connection.
     *
     * @param enable true enables Ethernet, false disables Ethernet.
     * @return On Success, 0 is returned. If the service is not started, -5 is returned.
     * @hide
     */
    public int switchEthernet(boolean enable) {
        if (mDwEthernetManager == null) {
            return -5;
        }
        mDwEthernetManager.switchEthernet(enable);
        // A return of 0 means only that the call was forwarded, because nothing the manager
        // reports is examined here.
        return 0;
    }

    /**
     * Check if Ethernet is enabled or disabled.
     *
     * @return On Success, {@code ResultBool.TRUE} or {@code ResultBool.FALSE} is returned.
     * If the service is not started, {@code ResultBool.SERVICE_NOT_START} is returned.
     * @hide
     */
    public ResultBool isEthernetEnable() {
        if (mDwEthernetManager == null) {
            return ResultBool.SERVICE_NOT_START;
        }
        // The manager's boolean maps onto TRUE or FALSE, so DEVICE_NOT_SUPPORT is never returned
        // by this method.
        return mDwEthernetManager.isEthernetEnable() ? ResultBool.TRUE : ResultBool.FALSE;
    }

    /**
     * Create a new ethernet interface parameter configuration.
     *
     * @param config the parameter that needs to be set
     * @return the status code from the ethernet manager, or -5 if the service is not started.
     * @hide
     */
    public int setEthernetConfig(EthernetConfig config) {
        if (mDwEthernetManager == null) {
            return -5;
        }
        return mDwEthernetManager.setEthernetConfig(config);
    }

    /**
     * get Ethernet configuration information.
     *
     * @return Ethernet's configuration information, or null if the service is not started.
     * @hide
     */
    public EthernetConfig getEthernetConfig() {
        if (mDwEthernetManager == null) {
            return null;
        }
        return mDwEthernetManager.getEthernetConfig();
    }

    /**
     * Get a physical address.
     *
     * @param ifName interface name
     * @return physical address string, or null if the service is not started
     * @hide
     */
    public String getEthernetMacAddress(String ifName) {
        if (mDwEthernetManager == null) {
            return null;
        }
        return mDwEthernetManager.getEthernetMacAddress(ifName);
    }

    /**
     * get Ethernet connect state.
     *
     * @return {@link com.zentano.sdk.transform.EthernetState EthernetState}.
     * On Success, EthernetState.* is returned. If the service is not started, -5 is returned.
     * @hide
     */
    public int getEthernetConnectState() {
        if (mDwEthernetManager == null) {
            // The value -5 falls outside EthernetState's 0 to 4 range, so callers can tell it
            // apart from a real state.
            return -5;
        }
        return mDwEthernetManager.getEthernetConnectState();
    }
}
