/*
 * Pairs a USB device name with a state string for display.
 */
package com.tt.recycle.boxes.bean;

public class UsbDeviceBean {
    public String name;
    public String state;
}
