/*
 * Camera preview screen for USB UVC cameras. The library's CameraFragment shows the preview in an
 * AspectRatioTextureView inside the binding's container, and the buttons capture, switch device
 * through a selection dialog, close the camera or reopen the shared one. Camera state callbacks
 * update AppConfigs.camera_state, copy the device list to AppConfigs.mListDevice and publish an
 * opened UVC camera through Context.cameraUVC. A capture can also be started over EventBus with id
 * 5; once it completes, the newest image is test-loaded, id 6 is posted with its path, and the
 * image is shown in lensPreviewBtn1. getInstance hands out one shared instance.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.base.CameraFragment;
import com.jiangdg.ausbc.callback.ICameraStateCallBack;
import com.jiangdg.ausbc.callback.ICaptureCallBack;
import com.jiangdg.ausbc.camera.CameraUVC;
import com.jiangdg.ausbc.utils.MediaUtils;
import com.jiangdg.ausbc.widget.AspectRatioTextureView;
import com.jiangdg.ausbc.widget.CaptureMediaView;
import com.jiangdg.ausbc.widget.IAspectRatio;
import com.tencent.mmkv.MMKV;
import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.StringUtils;
import com.tt.demo.lib_common.util.TimeUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.databinding.FragmentCameraImageBinding;
import com.tt.recycle.boxes.imageloader.ILoader;
import com.tt.recycle.boxes.imageloader.ImageLoaders;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.ExceptionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraImageFragment extends CameraFragment implements CaptureMediaView.OnViewClickListener {
    /**
     * Set in getRootView; the container accessor and the click handlers assume it has already been
     * inflated.
     */
    FragmentCameraImageBinding binding = null;
    /**
     * The hosting activity, captured in initView and used later as Glide's context.
     */
    private Context context;

    private static final String TAG = "CameraImageFragment";
    /**
     * Dialog row of the camera being previewed, or -1 when that camera is not in the list; tapping
     * that row only shows a toast and closes the dialog.
     */
    int selectedIndex = 0;

    @Override
    protected View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentCameraImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected IAspectRatio getCameraView() {
        return new AspectRatioTextureView(requireContext());
    }

    @Override
    public void onDestroyView() {
        // initView registers again when a new view is made.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected ViewGroup getCameraViewContainer() {
        return binding.cameraViewContainer;
    }

    @Override
    protected void initView() {
        super.initView();
        // EventBus throws when the same subscriber registers twice, so this check lets initView
        // run again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getActivity();

        binding.captureBtn.setOnClickListener(v -> {
            captureImage();
        });

        // 切换摄像头
        binding.lensFacingBtn1.setOnClickListener(v -> {
            for (int i = 0; i < getDeviceList().size(); i++) {
                UsbDevice usbDevice = getDeviceList().get(i);
                Log.d(TAG, "showUsbDevicesDialog: " + usbDevice.toString());
            }
            // The dialog opens only when the current camera is a CameraUVC, because its USB device
            // is needed to mark the selected row.
            MultiCameraClient.ICamera camera = getCurrentCamera();
            if (camera instanceof CameraUVC) {
                CameraUVC cameraUVC = (CameraUVC) camera;
                showUsbDevicesDialog(getDeviceList(), cameraUVC.getUsbDevice());
            }
        });

        binding.tvStop.setOnClickListener(v -> {
            if (getCurrentCamera() != null) {
                getCurrentCamera().closeCamera();
            }
        });

        binding.tvJixu.setOnClickListener(v -> {
            // Uses Context.cameraUVC, set by an earlier OPENED callback (none yet does nothing);
            // permission is requested for that device so the library can open it again after Stop.
            if (com.tt.recycle.boxes.function.Context.cameraUVC != null) {
                requestPermission(com.tt.recycle.boxes.function.Context.cameraUVC.getUsbDevice());
            }
        });

    }

    /**
     * 显示摄像头
     */
    public void getThShowCamera(int thorough) {
        // Reads the channel-to-camera mapping saved under FACE_CAMERA_STATE; only a value
        // containing the "、" separator goes through the channel lookup, anything else goes to
        // startCamera.
        MMKV kv = MMKV.defaultMMKV();
        String state = kv.decodeString("FACE_CAMERA_STATE", "");
        String camera = "";

        // 获取某个通道摄像头
        if (state.contains("、")) {
            // 得到该通道对应的摄像头
            String stringThoroughfare = DataUtils.getIntThoroughfareString(thorough);
            // Each matching entry is split on "-" and the part at index 1 becomes the camera. The
            // loop does not break, so the last match wins. A channel with no match leaves camera
            // empty, and a matching entry without "-" throws ArrayIndexOutOfBoundsException.
            String[] split = state.split("、");
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains(stringThoroughfare)) {
                    camera = split[i].split("-")[1];
                }
            }
            // 设置摄像头
            int cameraInt = DataUtils.getStringThoroughfareInt(camera);
            ToastUtils.toastMessage(cameraInt + "---" + getDefaultCamera());
            // The shared camera is closed first; the new device is requested after 500 ms, and at
            // 1000 ms a toast reports whether a camera is open.
            if (com.tt.recycle.boxes.function.Context.cameraUVC != null) {
                com.tt.recycle.boxes.function.Context.cameraUVC.closeCamera();
            }

            // Takes the channel's camera from AppConfigs.mListDevice, the device list that
            // handleCameraOpened keeps.
            BackgroundTasks.getInstance().postDelayed(() -> requestPermission(AppConfigs.mListDevice.get(cameraInt)), 500);
            BackgroundTasks.getInstance().postDelayed(() -> ToastUtils.toastMessage("相机是否打开: " + isCameraOpened()), 1000);
        } else {
            startCamera();
        }
    }


    public void startCamera() {
    }

    public void stopCamera() {

    }

    /**
     * 显示usb列表
     *
     * @param list usb列表
     * @param argsDevice 当前的usb
     */
    private void showUsbDevicesDialog(List<UsbDevice> list, UsbDevice argsDevice) {
        // A null or empty list ends with a toast and no dialog.
        if (list == null || list.isEmpty()) {
            ToastUtils.toastMessage("Get usb device failed");
            return;
        }

        View view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_test_item, null);
        Dialog dialog = new Dialog(requireContext(), R.style.ActionSheetDialogStyle);
        // Neither back nor an outside touch cancels the dialog; it closes when a row is tapped.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        dialog.show();
        List<String> deviceNameList = new ArrayList<>();

        // 设置选中
        AddViewRecyclerView rvData = view.findViewById(R.id.arv_data);
        // Reset before matching, so a current device that is absent from the list leaves no row
        // selected.
        selectedIndex = -1;

        for (int i = 0; i < list.size(); i++) {
            UsbDevice device = list.get(i);
            String deviceName;
            // On API 21 and above, a device with a product name is labelled "name(id)": a device
            // named Cam with id 1002 shows "Cam(1002)". Otherwise the system device name is used.
            // The current device is labelled by the same rule, so the same device yields the same
            // label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && device.getProductName() != null) {
                deviceName = device.getProductName() + "(" + device.getDeviceId() + ")";
            } else {
                deviceName = device.getDeviceName();
            }

            String argsDeviceName;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && argsDevice != null && argsDevice.getProductName() != null) {
                argsDeviceName = argsDevice.getProductName() + "(" + argsDevice.getDeviceId() + ")";
            } else {
                argsDeviceName = (argsDevice != null ? argsDevice.getDeviceName() : null);
            }

            // A null argsDeviceName never equals a label, so in that case no row is selected.
            if (deviceName.equals(argsDeviceName)) {
                selectedIndex = i;
            }
            deviceNameList.add(deviceName);
        }

        rvData.setAdapter(new AddViewAdapterForRecyclerView<String>(requireContext(), R.layout.item_edit, deviceNameList) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, String deviceName, int position) {
                holder.setText(R.id.tv_edit, deviceName);
                // Tapping the current row only reports that it is already previewing; any other row
                // switches the camera to that device. Either closes the dialog.
                holder.itemView.setOnClickListener(v -> {
                    if (selectedIndex == position) {
                        ToastUtils.toastMessage("已预览");
                        dialog.dismiss();
                        return;
                    }
                    switchCamera(list.get(position));
                    dialog.dismiss();
                });
            }
        });
    }

    @Override
    public void onViewClick(@NonNull CaptureMediaView.CaptureMode mode) {
        // Both modes require an opened camera; the audio branch does nothing.
        if (!isCameraOpened()) {
            ToastUtils.toastMessage("camera not worked!");
            return;
        }

        if (mode == CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC) {
            captureImage();
        } else if (mode == CaptureMediaView.CaptureMode.MODE_CAPTURE_AUDIO){

        }
    }

    private void captureImage() {
        // Timestamped to the second under AppConfigs.pictures; the same path is stored in
        // AppConfigs.CameraPath and passed to the library as the save location.
        AppConfigs.CameraPath = AppConfigs.pictures + File.separator + TimeUtils.format_yyyy_MM_dd_HH_mm_ss(new Date()) + ".png";
        captureImage(new ICaptureCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onError(@Nullable String error) {
                ToastUtils.toastMessage(StringUtils.isNullOrEmpty(error) ? "未知异常" : error);
            }

            @Override
            public void onComplete(@Nullable String path) {
                // true restricts the lookup to the newest image, so the preview and event follow
                // the photo just saved.
                showRecentMedia(true);
            }

        }, AppConfigs.CameraPath);
    }

    @Override
    public void onCameraState(@NonNull MultiCameraClient.ICamera self, @NonNull ICameraStateCallBack.State code, @Nullable String msg) {
        // Maps the library's state codes onto the local handlers; any other code is ignored.
        if (code == ICameraStateCallBack.State.OPENED) {
            handleCameraOpened();
        } else if (code == ICameraStateCallBack.State.CLOSED) {
            handleCameraClosed();
        } else if (code == ICameraStateCallBack.State.ERROR) {
            handleCameraError(msg);
        }
    }


    /**
     * 摄像头开启
     */
    private void handleCameraOpened() {
        AppConfigs.camera_state = "在线";
        // Every OPENED callback replaces the list with the current devices; getThShowCamera reads
        // this list by index.
        AppConfigs.mListDevice.clear();
        AppConfigs.mListDevice.addAll(getDeviceList());
        MultiCameraClient.ICamera camera = getCurrentCamera();
        if (camera == null) {
            return;
        }

        if (camera instanceof CameraUVC) {
            // Other camera types leave Context.cameraUVC unchanged, and the Continue button and
            // getThShowCamera rely on that field.
            com.tt.recycle.boxes.function.Context.cameraUVC = (CameraUVC) camera;
        }
    }

    private void handleCameraClosed() {
        AppConfigs.camera_state = "离线";
    }

    private void handleCameraError(String msg) {
        AppConfigs.camera_state = "离线";
        ExceptionUtils.addMessage(TAG, "摄像头状态：离线---" + msg);
    }

    private void showRecentMedia(Boolean isImage) {
        try {
            // 获取最近媒体文件
            String path = null;
            if (isImage != null) {
                path = MediaUtils.INSTANCE.findRecentMedia(getContext(), isImage);
            } else {
                path = MediaUtils.INSTANCE.findRecentMedia(getContext());
            }

            // When no recent media is found, nothing is loaded and no event is posted.
            if (path != null) {
                // 展示图片直接在该页面中显示
                int widthDp = 38;
                int width = dp2px(widthDp);
                int height = dp2px(widthDp);

                String finalPath = path;
                // The decoded 38 dp bitmap is not displayed itself; its successful load gates the
                // delayed steps below.
                ImageLoaders.getInstance().of(this).loadAsBitmap(path, width, height, new ILoader.OnLoadedResultListener() {
                    @Override
                    public void onLoadedSuccess(Bitmap bitmap) {
                        // After 500 ms, subscribers receive id 6 with the image path and "结束拍照",
                        // and Glide loads the full file into lensPreviewBtn1 using the activity
                        // captured in initView.
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            EventBus.getDefault().post(new EventBean(6, finalPath, "结束拍照"));

                            Glide.with(context)
                                    .load(finalPath)
                                    .into(binding.lensPreviewBtn1);
                        }, 500);
                    }

                    @Override
                    public void onLoadedFailed(Exception e) {
                        Log.d(TAG, "onLoadedFailed: " + e);
                        ToastUtils.toastMessage(e.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            // Errors are always logged, and toasted on the UI thread only while the fragment is
            // attached.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> ToastUtils.toastMessage(e.getLocalizedMessage()));
            }
            Log.d(TAG, "showRecentMedia: " + e.toString());
        }
    }

    private int dp2px(float dpVal) {
        // Rounds to the nearest pixel: at density 2.0, 38 dp gives 76.0 + 0.5 = 76.5, truncated to
        // 76.
        return (int) (getContext().getResources().getDisplayMetrics().density * dpVal + 0.5F);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean eventBean) {
        // Runs on the main thread; only id 5 with the "开始拍照" result starts a capture, and that
        // capture later answers with id 6 through showRecentMedia.
        switch (eventBean.id) {
            case 5:
                // 拍照
                if (eventBean.result.equals("开始拍照")) {
                    captureImage();
                }
                break;
        }
    }


    /**
     * 获取单例实例。
     * @return CameraImageFragment的实例
     */
    public static CameraImageFragment getInstance() {
        // The holder class is initialised on the first call, so the single instance is created
        // lazily, and JVM class initialisation creates it exactly once.
        return CameraImageFragment.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final CameraImageFragment INSTANCE = new CameraImageFragment();
    }
}
