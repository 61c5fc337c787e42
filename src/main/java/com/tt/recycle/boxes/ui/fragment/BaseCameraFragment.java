/*
 * Base for camera screens built on the library's CameraFragment. It picks the outside or inside
 * camera by matching saved product names against the attached USB devices, records camera open,
 * close and error in AppConfigs.camera_state, and publishes an opened UVC camera through
 * Context.cameraUVC. A capture writes a timestamped PNG; showRecentMedia then finds the newest
 * image, test-loads it as a small bitmap and, half a second later, posts EventBean id 6 with its
 * path. Subclasses call these helpers from their own camera state callbacks.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;

import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.base.CameraFragment;
import com.jiangdg.ausbc.callback.ICaptureCallBack;
import com.jiangdg.ausbc.camera.CameraUVC;
import com.jiangdg.ausbc.utils.MediaUtils;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.StringUtils;
import com.tt.demo.lib_common.util.TimeUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.function.Context;
import com.tt.recycle.boxes.imageloader.ILoader;
import com.tt.recycle.boxes.imageloader.ImageLoaders;
import com.tt.recycle.boxes.utils.ExceptionUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseCameraFragment extends CameraFragment {
    /**
     * Path of the newest media file, written by showRecentMedia; the delayed event reads this
     * field only when it fires, so a second lookup within 500 ms changes which path gets posted.
     */
    protected String path;

    /**
     * 切换到已保存的箱外摄像头
     */
    protected void getBeforeShowCamera(List<UsbDevice> mDeviceList) {
        // The name saved under MMKV key FACE_CAMERA1 is compared with each device's product name;
        // the first match is switched to and the loop stops, and if nothing matches the current
        // camera is left as it is.
        MMKV kv = MMKV.defaultMMKV();
        String camera = kv.decodeString("FACE_CAMERA1", "");
        ExceptionUtils.addMessage("BaseCameraFragment", "箱外摄像头: " + camera);
        for (UsbDevice usbDevice : mDeviceList) {
            ExceptionUtils.addMessage("BaseCameraFragment", "箱外——便利摄像头: " + usbDevice.getProductName());
            if (camera.equals(usbDevice.getProductName())) {
                switchCamera(usbDevice);
                break;
            }
        }
    }

    /**
     * 切换到已保存的箱内摄像头
     */
    protected void getAfterShowCamera(List<UsbDevice> mDeviceList) {
        // Same matching as getBeforeShowCamera, but against the name stored under FACE_CAMERA2.
        MMKV kv = MMKV.defaultMMKV();
        String camera = kv.decodeString("FACE_CAMERA2", "");
        ExceptionUtils.addMessage("BaseCameraFragment", "箱内摄像头: " + camera);
        for (UsbDevice usbDevice : mDeviceList) {
            ExceptionUtils.addMessage("BaseCameraFragment", "箱内——便利摄像头: " + usbDevice.getProductName());
            if (camera.equals(usbDevice.getProductName())) {
                switchCamera(usbDevice);
                break;
            }
        }
    }

    /**
     * 摄像头开启
     */
    protected void handleCameraOpened() {
        AppConfigs.camera_state = "在线";
        // The state is marked online before the null check; only a CameraUVC is published to
        // Context.cameraUVC, so other camera types keep the previous value there.
        MultiCameraClient.ICamera camera = getCurrentCamera();
        if (camera == null) {
            return;
        }
        if (camera instanceof CameraUVC) {
            Context.cameraUVC = (CameraUVC) camera;
        }
    }

    protected void handleCameraClosed(int camera_type) {
        AppConfigs.camera_state = "离线";
        ExceptionUtils.addMessage("BaseFragment", "摄像头状态：关闭---");
    }

    protected void handleCameraError(String tag, String msg, int camera_type) {
        AppConfigs.camera_state = "离线";
        ExceptionUtils.addMessage(tag, "摄像头状态：离线---" + msg);
    }


    /**
     * 拍照
     */
    protected void captureImages(){
        // The file name is the capture time to the second, so two captures in the same second
        // target the same path; the path is also kept in AppConfigs.CameraPath.
        AppConfigs.CameraPath = AppConfigs.pictures + File.separator +
                TimeUtils.format_yyyy_MM_dd_HH_mm_ss(new Date()) + ".png";
        captureImage(new ICaptureCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onError(String error) {
                ToastUtils.toastMessage(StringUtils.isNullOrEmpty(error) ? "未知异常" : error);
            }

            @Override
            public void onComplete(String path) {
                // true asks findRecentMedia for the newest image, so the event refers to a
                // picture.
                showRecentMedia(true);
            }
        },AppConfigs.CameraPath);
    }

    protected void showRecentMedia(Boolean isImage) {
        try {
            // 获取最近媒体文件
            if (isImage != null) {
                path = MediaUtils.INSTANCE.findRecentMedia(getContext(), isImage);
            } else {
                path = MediaUtils.INSTANCE.findRecentMedia(getContext());
            }

            if (path != null) {
                // 38 dp is converted to pixels for both sides, so the loader decodes a small
                // square bitmap; the event is posted only if that decode succeeds.
                int widthDp = 38;
                int width = dp2px(widthDp);
                int height = dp2px(widthDp);

                ImageLoaders.getInstance().of(this).loadAsBitmap(path, width, height, new ILoader.OnLoadedResultListener() {
                    @Override
                    public void onLoadedSuccess(Bitmap bitmap) {
                        // After a 500 ms delay on BackgroundTasks, subscribers receive id 6 with
                        // the path and the "结束拍照" result.
                        BackgroundTasks.getInstance().postDelayed(() ->
                                EventBus.getDefault().post(new EventBean(6, path, "结束拍照")), 500);
                    }

                    @Override
                    public void onLoadedFailed(Exception e) {
                        ToastUtils.toastMessage(e.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions are toasted on the UI thread, and only while the fragment is still
            // attached to an activity.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> ToastUtils.toastMessage(e.getLocalizedMessage()));
            }
        }
    }

    protected int dp2px(float dpVal) {
        // Rounds to the nearest pixel: at density 1.5, 38 dp gives 57.0 + 0.5 = 57.5, truncated to
        // 57.
        return (int) (getContext().getResources().getDisplayMetrics().density * dpVal + 0.5F);
    }

}
