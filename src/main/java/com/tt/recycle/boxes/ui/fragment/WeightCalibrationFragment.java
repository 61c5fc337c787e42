/*
 * Camera assignment page (相机切换) of the debug menu. It lists the attached USB cameras and lets
 * the operator pick the outside camera (before photos, kv FACE_CAMERA1) and the inside camera
 * (after photos, kv FACE_CAMERA2) by product name, which BaseCameraFragment matches when it
 * switches cameras; the picked camera is previewed. The channel-to-camera text typed in et_edit
 * ("通道一-通道一、通道二-通道二") is saved under FACE_CAMERA_STATE for CameraImageFragment. Like
 * its sibling pages it keeps AppConfigs.fragment_state and the InfoFragment header.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.callback.ICameraStateCallBack;
import com.jiangdg.ausbc.widget.AspectRatioTextureView;
import com.jiangdg.ausbc.widget.IAspectRatio;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.databinding.FragmentWeightCalibrationBinding;
import com.tt.recycle.boxes.utils.ExceptionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机切换
 */
public class WeightCalibrationFragment extends BaseCameraFragment {

    /**
     * Tag for the ExceptionUtils log lines and for handleCameraError.
     */
    private static final String TAG = "WeightCalibrationFragment";

    /**
     * Activity context for the camera picker dialog; it is set in initView, so chooseCamera only
     * works after that.
     */
    private Context mContext;

    /**
     * Assigned in getRootView; initView, showCameras and onCameraState all read it, so they depend
     * on the layout having been inflated first.
     */
    FragmentWeightCalibrationBinding binding;

    @Override
    protected void initView() {
        super.initView();
        mContext = getActivity();
        // Marks this page as current in the shared AppConfigs.fragment_state; onHiddenChanged
        // clears it on hide and sets it again on show.
        AppConfigs.fragment_state = "WeightCalibrationFragment";
        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
        InfoFragment.getInstance().setFinishText("返回主页");
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);

        MMKV kv = MMKV.defaultMMKV();
        binding.tvTitle.setText("相机切换");
        // Prefills the saved channel text, or an empty field when nothing has been saved.
        binding.etEdit.setText(kv.decodeString("FACE_CAMERA_STATE", ""));
        // Fills the two camera cards from the stored names before any picking.
        showCameras();

        // Both cards go through chooseCamera; only the kv key and the dialog title differ.
        binding.clBeforeImg.setOnClickListener(v -> chooseCamera("FACE_CAMERA1", "箱外摄像头"));
        binding.clAfterImg.setOnClickListener(v -> chooseCamera("FACE_CAMERA2", "箱内摄像头"));
        binding.tvConfigs.setOnClickListener(v -> {
            // The null check guards getText; trim drops surrounding spaces. An empty field is
            // still saved and replaces any earlier text.
            String state = binding.etEdit.getText() == null ? "" : binding.etEdit.getText().toString().trim();
            MMKV.defaultMMKV().encode("FACE_CAMERA_STATE", state);
            ExceptionUtils.addMessage(TAG, "通道摄像头: " + state);
            ToastUtils.toastMessage("保存成功");
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header is refreshed on both hide and show.
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        if (hidden) {
            AppConfigs.fragment_state = "";
            // Hiding the page releases the cameras through unRegisterMultiCamera; showing it again
            // registers them and refreshes the names and online states.
            unRegisterMultiCamera();
        } else {
            AppConfigs.fragment_state = "WeightCalibrationFragment";
            InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
            InfoFragment.getInstance().setFinishText("返回主页");
            registerMultiCamera();
            showCameras();
        }
    }

    /**
     * Offers the attached cameras that have a product name (the name is what gets stored and
     * matched); the chosen one is stored under key and previewed.
     */
    private void chooseCamera(String key, String title) {
        // cameras and names are filled together, so the index the dialog hands back picks the same
        // entry in both lists.
        List<UsbDevice> cameras = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (getDeviceList() != null) {
            for (UsbDevice usbDevice : getDeviceList()) {
                // Devices without a product name are left out, because the name is the value that
                // gets stored.
                if (usbDevice.getProductName() != null) {
                    cameras.add(usbDevice);
                    names.add(usbDevice.getProductName());
                }
            }
        }
        // With no named device there is nothing to offer, so no dialog opens.
        if (cameras.isEmpty()) {
            ToastUtils.toastMessage("未检测到摄像头");
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // Only the product name is stored, so showCamera counts any attached device
                    // with that name as this camera.
                    MMKV.defaultMMKV().encode(key, names.get(which));
                    ExceptionUtils.addMessage(TAG, title + ": " + names.get(which));
                    // Previews the picked device, then redraws both cards so the new name and its
                    // online state show.
                    switchCamera(cameras.get(which));
                    showCameras();
                })
                .show();
    }

    /**
     * Shows each stored camera name and whether that camera is attached now.
     */
    private void showCameras() {
        MMKV kv = MMKV.defaultMMKV();
        showCamera(kv.decodeString("FACE_CAMERA1", ""), binding.tvBeforeImgName, binding.tvBeforeImgState);
        showCamera(kv.decodeString("FACE_CAMERA2", ""), binding.tvAfterImgName, binding.tvAfterImgState);
        binding.tvCameraState.setText(AppConfigs.camera_state);
    }

    private void showCamera(String name, AppCompatTextView tvName, AppCompatTextView tvState) {
        // Starts false, so the state stays "离线" when the device list is null or empty.
        boolean attached = false;
        if (getDeviceList() != null) {
            for (UsbDevice usbDevice : getDeviceList()) {
                // The |= keeps scanning the list, but one match is enough. A device with a null
                // product name never matches, because equals(null) is false.
                attached |= name.equals(usbDevice.getProductName());
            }
        }
        // A name that was never stored shows as "未设置" instead of a blank field.
        tvName.setText(name.isEmpty() ? "未设置" : name);
        tvState.setText(attached ? "在线" : "离线");
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentWeightCalibrationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected IAspectRatio getCameraView() {
        // A new preview view is built on each call.
        return new AspectRatioTextureView(requireContext());
    }

    @Override
    protected ViewGroup getCameraViewContainer() {
        return binding.cameraViewContainer;
    }

    @Override
    public void onCameraState(MultiCameraClient.ICamera self, ICameraStateCallBack.State code, String msg) {
        // Maps the three library states to the base class handlers; any other state only refreshes
        // the label.
        if (code == ICameraStateCallBack.State.OPENED) {
            handleCameraOpened();
        } else if (code == ICameraStateCallBack.State.CLOSED) {
            handleCameraClosed(0);
        } else if (code == ICameraStateCallBack.State.ERROR) {
            handleCameraError(TAG, msg, 0);
        }
        // Runs after the handler, so the label shows whatever AppConfigs.camera_state holds by
        // then.
        binding.tvCameraState.setText(AppConfigs.camera_state);
    }
}
