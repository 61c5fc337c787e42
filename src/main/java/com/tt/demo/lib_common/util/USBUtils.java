/*
 * Reports whether the USB host manager currently lists any attached device.
 */
package com.tt.demo.lib_common.util;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.HashMap;

public class USBUtils {
    /**
     * 是否有usb设备插入手机
     *
     * @return
     */
    public static boolean isUsbConnected(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();
        // Every attached device counts, whatever its type, because the list is not filtered.
        if (usbDeviceList.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }



}
