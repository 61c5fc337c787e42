/*
 * The device's IPv4 address: the first one of a network interface that is up and not loopback.
 */
package com.tt.demo.lib_common.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IPUtils {

    /**
     * Interfaces are taken in the order the system lists them, and IPv6 addresses are passed over.
     * The result is an empty string when no match is found or the interfaces cannot be read.
     */
    public static String getDeviceIPAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
