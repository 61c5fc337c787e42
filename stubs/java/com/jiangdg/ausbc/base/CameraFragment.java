/*
 * Stand-in for the AUSBC USB camera library's camera fragment. The screen gives its root view,
 * a preview view and the container for it; initView places the preview and registers, which opens
 * getDefaultCamera() or else the first USB device that Android's UsbManager lists. A switch or
 * permission request closes the current camera and opens the one asked for, and each camera's
 * OPENED, CLOSED and ERROR reach onCameraState. A capture without an opened camera fails through
 * the capture callback.
 */
package com.jiangdg.ausbc.base;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.callback.ICameraStateCallBack;
import com.jiangdg.ausbc.callback.ICaptureCallBack;
import com.jiangdg.ausbc.camera.CameraUVC;
import com.jiangdg.ausbc.widget.IAspectRatio;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraFragment extends Fragment implements ICameraStateCallBack {
    /**
     * The opened camera, or null while none is open.
     */
    private CameraUVC camera;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getRootView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        unRegisterMultiCamera();
        super.onDestroyView();
    }

    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    protected abstract IAspectRatio getCameraView();

    protected abstract ViewGroup getCameraViewContainer();

    protected void initView() {
        ViewGroup container = getCameraViewContainer();
        IAspectRatio cameraView = getCameraView();
        if (container != null && cameraView instanceof View) {
            container.removeAllViews();
            container.addView((View) cameraView);
        }
        registerMultiCamera();
    }

    protected void initData() {
    }

    protected void registerMultiCamera() {
        if (camera != null) {
            return;
        }
        UsbDevice device = getDefaultCamera();
        List<UsbDevice> devices = getDeviceList();
        if (device == null && devices != null && !devices.isEmpty()) {
            device = devices.get(0);
        }
        requestPermission(device);
    }

    protected void unRegisterMultiCamera() {
        if (camera != null) {
            camera.closeCamera();
        }
    }

    /**
     * The device to open on registering; null opens the first listed device.
     */
    protected UsbDevice getDefaultCamera() {
        return null;
    }

    protected List<UsbDevice> getDeviceList() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return new ArrayList<>(manager.getDeviceList().values());
    }

    protected void requestPermission(UsbDevice device) {
        if (device == null || getContext() == null) {
            return;
        }
        if (camera != null) {
            if (camera.getUsbDevice().equals(device)) {
                return;
            }
            camera.closeCamera();
        }
        new CameraUVC(requireContext(), device).openCamera((self, code, msg) -> {
            if (code == State.OPENED) {
                camera = (CameraUVC) self;
            } else if (camera == self) {
                camera = null;
            }
            onCameraState(self, code, msg);
        });
    }

    protected void switchCamera(UsbDevice device) {
        requestPermission(device);
    }

    protected MultiCameraClient.ICamera getCurrentCamera() {
        return camera;
    }

    protected boolean isCameraOpened() {
        return camera != null;
    }

    protected void captureImage(ICaptureCallBack callBack, String savePath) {
        if (camera == null) {
            callBack.onError("camera not opened");
            return;
        }
        camera.captureImage(callBack, savePath);
    }
}
