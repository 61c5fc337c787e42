/*
 * Hosts a USB camera preview inside this screen's layout and publishes the camera's online or
 * offline status and its handle to shared static state. The base CameraFragment gets the root view
 * from getRootView, places the preview from getCameraView into getCameraViewContainer, and reports
 * camera changes through onCameraState. Hiding and showing the fragment clears or sets the shared
 * fragment_state marker, refreshes the InfoFragment header, and unregisters or re-registers the
 * camera.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.base.CameraFragment;
import com.jiangdg.ausbc.callback.ICameraStateCallBack;
import com.jiangdg.ausbc.camera.CameraUVC;
import com.jiangdg.ausbc.widget.AspectRatioTextureView;
import com.jiangdg.ausbc.widget.IAspectRatio;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.databinding.FragmentElectromagneticLockBinding;

/**
 * 电磁锁
 */
public class ElectromagneticLockFragment extends CameraFragment {

    private Context mContext;

    /**
     * Assigned in getRootView and read by getCameraViewContainer, so inflation has to happen
     * before the container is asked for.
     */
    FragmentElectromagneticLockBinding binding;

    @Override
    protected void initView() {
        super.initView();
        mContext = getActivity();
        // Marks this screen as current in shared state; onHiddenChanged clears it on hide and sets
        // it again on show.
        AppConfigs.fragment_state = "ElectromagneticLockFragment";
        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
        InfoFragment.getInstance().setFinishText("返回主页");
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header info is reapplied on both hide and show, before the branch on visibility.
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        if (hidden) {
            AppConfigs.fragment_state = "";
            // Camera registration follows visibility: dropped here and restored by
            // registerMultiCamera when the fragment is shown again.
            unRegisterMultiCamera();
        } else {
            AppConfigs.fragment_state = "ElectromagneticLockFragment";
            InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
            InfoFragment.getInstance().setFinishText("返回主页");
            registerMultiCamera();
        }
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentElectromagneticLockBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected IAspectRatio getCameraView() {
        // A new texture view is created on each call.
        return new AspectRatioTextureView(requireContext());
    }

    @Override
    protected ViewGroup getCameraViewContainer() {
        return binding.cameraViewContainer;
    }

    @Override
    public void onCameraState(MultiCameraClient.ICamera self, ICameraStateCallBack.State code, String msg) {
        // States other than OPENED, CLOSED and ERROR fall through and leave camera_state as it
        // was.
        if (code == ICameraStateCallBack.State.OPENED) {
            handleCameraOpened();
        } else if (code == ICameraStateCallBack.State.CLOSED) {
            handleCameraClosed();
        } else if (code == ICameraStateCallBack.State.ERROR) {
            handleCameraError(msg);
        }
    }

    private void handleCameraOpened() {
        AppConfigs.camera_state = "在线";
        // Each open replaces mListDevice with the current getDeviceList entries.
        AppConfigs.mListDevice.clear();
        AppConfigs.mListDevice.addAll(getDeviceList());
        MultiCameraClient.ICamera camera = getCurrentCamera();
        // Only a CameraUVC is published to the shared cameraUVC field; any other camera leaves the
        // previous value in place.
        if (camera != null && camera instanceof CameraUVC) {
            com.tt.recycle.boxes.function.Context.cameraUVC = (CameraUVC) camera;
        }
    }

    private void handleCameraClosed() {
        AppConfigs.camera_state = "离线";
    }

    private void handleCameraError(String msg) {
        // An error sets the same offline status as a close.
        AppConfigs.camera_state = "离线";
    }

}
