/*
 * Stand-in for the AUSBC USB camera library's UVC camera. Opening asks Android's UsbManager for a
 * connection to the device and reports OPENED, or ERROR when the platform refuses; closing
 * releases the connection and reports CLOSED. It does not speak the UVC protocol, so a capture
 * writes one small solid grey PNG frame to the given path.
 */
package com.jiangdg.ausbc.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.callback.ICameraStateCallBack;
import com.jiangdg.ausbc.callback.ICaptureCallBack;
import com.jiangdg.ausbc.utils.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraUVC extends MultiCameraClient.ICamera {
    private final Context context;
    private final UsbDevice device;
    private ICameraStateCallBack callBack;
    private UsbDeviceConnection connection;

    public CameraUVC(Context context, UsbDevice device) {
        this.context = context;
        this.device = device;
    }

    public UsbDevice getUsbDevice() {
        return device;
    }

    public void openCamera(ICameraStateCallBack callBack) {
        this.callBack = callBack;
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        try {
            connection = manager.openDevice(device);
        } catch (SecurityException e) {
            callBack.onCameraState(this, ICameraStateCallBack.State.ERROR, e.getMessage());
            return;
        }
        if (connection == null) {
            callBack.onCameraState(this, ICameraStateCallBack.State.ERROR, "open " + device.getDeviceName() + " failed");
        } else {
            callBack.onCameraState(this, ICameraStateCallBack.State.OPENED, null);
        }
    }

    @Override
    public void closeCamera() {
        if (connection == null) {
            return;
        }
        connection.close();
        connection = null;
        callBack.onCameraState(this, ICameraStateCallBack.State.CLOSED, null);
    }

    public void captureImage(ICaptureCallBack callBack, String savePath) {
        callBack.onBegin();
        File file = new File(savePath);
        file.getParentFile().mkdirs();
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            callBack.onError(e.getMessage());
            return;
        } finally {
            frame.recycle();
        }
        MediaUtils.INSTANCE.setRecentImage(file);
        callBack.onComplete(file.getAbsolutePath());
    }
}
