/*
 * Builds a maintenance settings screen that binds each control to a value persisted in MMKV, and
 * mirrors some of those values into static AppConfigs fields. initView reads each stored value to
 * set the control's starting state, then attaches a click handler (throttled, except on the flag
 * check boxes) or an EditKeyView callback that writes the new value back. Seconds-based timeouts are shown in seconds
 * but held in AppConfigs in milliseconds. Status and navigation bar visibility goes through one of
 * four model-specific system SDKs, picked by Utils.getDeviceMODEL(). The shared InfoFragment
 * header and AppConfigs.fragment_state are set on creation and again on every show or hide, and
 * changing the domain flag relaunches the process.
 */
package com.tt.recycle.boxes.ui.fragment;

import ZtlApi.ZtlManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

import com.zentano.sdk.DwSystemUi;
import com.hzmct.enjoysdk.transform.EnjoyApiNotSupportException;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.util.AppUtils;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.FileUtils;
import com.tt.demo.lib_common.util.StringUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.lib_room.entity.ProjectEntity;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.databinding.FragmentManagerBinding;
import com.tt.recycle.boxes.function.RawAudioPlayer;
import com.tt.recycle.boxes.utils.Utils;
import com.tt.recycle.boxes.view.EditKeyView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerFragment extends BaseDataBindFragment<FragmentManagerBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every later hideKeyboard call and the relaunch intent use this activity context, so it
        // must be assigned before any handler can fire.
        mContext = this.getActivity();
        // Marks this screen as the current one; onHiddenChanged clears it when the fragment is
        // hidden and sets it again when it is shown.
        AppConfigs.fragment_state = "ManagerFragment";

        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);

        // Boolean settings are stored as the strings "1" or "0". With the default "0", this box
        // starts unchecked on first run.
        String facecheck = kv.decodeString("FACE_CHECK", "0");
        binding.cbAutomatic.setChecked(facecheck.equals("1"));
        // The CheckBox toggles itself before click listeners run, so isChecked already holds the
        // new state here. Every click is stored, so the stored flag always matches the box.
        RxView.clicks(binding.cbAutomatic)
                .subscribe(o -> {
                    if (binding.cbAutomatic.isChecked()) {
                        binding.cbAutomatic.setChecked(true);
                        kv.encode("FACE_CHECK", "1");
                    } else {
                        binding.cbAutomatic.setChecked(false);
                        kv.encode("FACE_CHECK", "0");
                    }
                });

        //播放音频
        RxView.clicks(binding.tvPlay)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music1));

        //设置返回上一页的时间
        binding.ekvView1.showStateText("设置返回上一页的时间");
        // finish_skip is held in milliseconds and shown in seconds; for example, 5000 displays as
        // "5".
        binding.ekvView1.showValueText(String.valueOf(AppConfigs.finish_skip / 1000));
        binding.ekvView1.setOnClickListener((EditKeyView.OnClickListener) value -> {
            // MMKV keeps the typed seconds string, while memory gets milliseconds: entering "8"
            // stores "8" and sets finish_skip to 8000. The text must parse as an integer, or
            // parseInt throws after the MMKV write and before the keyboard hide and the toast.
            MMKV.defaultMMKV().encode("FINISH_SKIP_TIME", value);
            AppConfigs.finish_skip = Integer.parseInt(value) * 1000;
            BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
            showToast("设置完成");
        });
        //设置投递完成返回首页的时间
        binding.ekvView2.showStateText("设置投递完成返回首页的时间");
        // Same conversion as above: a stored 15000 ms displays as "15", and typing "15" sets 15000
        // again.
        binding.ekvView2.showValueText(String.valueOf(AppConfigs.warehouse_door_time / 1000));
        binding.ekvView2.setOnClickListener((EditKeyView.OnClickListener) value -> {
            MMKV.defaultMMKV().encode("WAREHOUSE_DOOR_TIME", value);
            AppConfigs.warehouse_door_time = Integer.parseInt(value) * 1000;
            BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
            showToast("设置完成");
        });


        //是否显示广告
        String advertisement = kv.decodeString("FACE_ADVERTISEMENT", "0");
        binding.cbAdvertisement.setChecked(advertisement.equals("1"));
        RxView.clicks(binding.cbAdvertisement)
                .subscribe(o -> {
                    if (binding.cbAdvertisement.isChecked()) {
                        binding.cbAdvertisement.setChecked(true);
                        kv.encode("FACE_ADVERTISEMENT", "1");
                    } else {
                        binding.cbAdvertisement.setChecked(false);
                        kv.encode("FACE_ADVERTISEMENT", "0");
                    }
                });

        //使用压缩方法
        String compress = kv.decodeString("FACE_COMPRESS", "0");
        binding.cbCompress.setChecked(compress.equals("1"));
        RxView.clicks(binding.cbCompress)
                .subscribe(o -> {
                    if (binding.cbCompress.isChecked()) {
                        binding.cbCompress.setChecked(true);
                        kv.encode("FACE_COMPRESS", "1");
                    } else {
                        binding.cbCompress.setChecked(false);
                        kv.encode("FACE_COMPRESS", "0");
                    }
                });

        //摄像头状态开关
        String cameraSwitchState = kv.decodeString("FACE_CAMERA_SWITCH_STATE", "1");
        binding.cbCameraState.setChecked(cameraSwitchState.equals("1"));
        RxView.clicks(binding.cbCameraState)
                .subscribe(o -> {
                    if (binding.cbCameraState.isChecked()) {
                        binding.cbCameraState.setChecked(true);
                        kv.encode("FACE_CAMERA_SWITCH_STATE", "1");
                    } else {
                        binding.cbCameraState.setChecked(false);
                        kv.encode("FACE_CAMERA_SWITCH_STATE", "0");
                    }
                });

        // Turns on the "back to home" action in the shared header while this screen is active;
        // onHiddenChanged repeats this whenever the screen is shown again.
        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
        InfoFragment.getInstance().setFinishText("返回主页");

        //导出本地数据到文件
        RxView.clicks(binding.tvUploadLog)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The target is one file in the AppConfigs.txt folder, and every export writes
                    // its text to that same file.
                    File file = new File(AppConfigs.txt, "log.txt");
                    //获取数据
                    List<ProjectEntity> list = new ArrayList<>();
                    // Copies every row returned by the repository's queryAll into a local list
                    // before formatting.
                    list.addAll(MyApplication.instance.getRepository().projectDao_queryAll());
                    StringBuffer sb = new StringBuffer();
                    for (ProjectEntity bean : list) {
                        // Each row becomes time, page and info fields joined by "<---->" markers,
                        // and rows are appended one after another into a single string.
                        sb.append("时间: ").append(bean.projectProductionTime).append("<---->");
                        sb.append("页面: ").append(bean.projectName).append("<---->");
                        sb.append("信息: ").append(bean.projectNum);
                    }
                    // The whole text is built in memory and written in one call.
                    FileUtils.writeStringToFile(sb.toString(), file);
                });

        //设置小程序刷新二维码的时间
        binding.ekvView3.showStateText("小程序刷新二维码的时间(分钟)");
        // xcx_skip is in minutes with no conversion, so entering "3" sets it to 3.
        binding.ekvView3.showValueText(String.valueOf(AppConfigs.xcx_skip));
        binding.ekvView3.setOnClickListener((EditKeyView.OnClickListener) value -> {
            MMKV.defaultMMKV().encode("BRIGHTNESS", value);
            AppConfigs.xcx_skip = Integer.parseInt(value);
            BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
            ToastUtils.toastMessage("设置完成");
        });

        //设置广告弹出时间
        binding.ekvView4.showStateText("设置广告弹出时间");
        // dialog_skip is stored and shown exactly as entered, with no unit conversion.
        binding.ekvView4.showValueText(String.valueOf(AppConfigs.dialog_skip));
        binding.ekvView4.setOnClickListener((EditKeyView.OnClickListener) value -> {
            MMKV.defaultMMKV().encode("CONTRAST", value);
            AppConfigs.dialog_skip = Integer.parseInt(value);
            BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
            ToastUtils.toastMessage("设置完成");
        });

        //根据设备型号读取状态栏/导航栏的显示状态
        if (Utils.getDeviceMODEL() == 1) {
            // Model 1: the box is checked unless the SDK reports 1.
            int statusBarStatus = DwSystemUi.getInstance(mContext).getStatusBarShowStatus();
            binding.cbNavigation.setChecked(statusBarStatus != 1);
        } else if (Utils.getDeviceMODEL() == 2) {
            try {
                int statusBarSS = MyApplication.getInstance().getEnjoySDK().getStatusBarShowStatus();
                int navigationBarSS = MyApplication.getInstance().getEnjoySDK().getNavigationShowStatus();
                // Model 2: the box is checked only when both the status bar and the navigation bar
                // report 1.
                binding.cbNavigation.setChecked(statusBarSS == 1 && navigationBarSS == 1);
            } catch (EnjoyApiNotSupportException e) {
                // An unsupported call is rethrown unchecked, so it propagates out of initView.
                throw new RuntimeException(e);
            }
        } else if (Utils.getDeviceMODEL() == 3) {
            //中天联
            boolean isOpen = ZtlManager.GetInstance().isSystemBarOpen();
            // Model 3: a single call reports both system bars at once.
            binding.cbNavigation.setChecked(isOpen);
        } else if (Utils.getDeviceMODEL() == 4) {
            //普慧芯
            boolean navigationBarSS = MyApplication.getInstance().getPhxManager().getNavigationbar_status();
            boolean statusBarSS = MyApplication.getInstance().getPhxManager().getStatusbar_status();
            // Model 4: the box is checked only when both flags are true. Any other model leaves
            // the box in its layout default state.
            binding.cbNavigation.setChecked(statusBarSS && navigationBarSS);
        }
        // This listener is attached after the starting state is set, so the initial setChecked
        // calls do not push a change back to the system. Each toggle applies the same visibility
        // to both bars, and on a model other than 1 to 4 it does nothing.
        binding.cbNavigation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Utils.getDeviceMODEL() == 1) {
                DwSystemUi.getInstance(mContext).switchStatusBarAndNavigationOverwrite(isChecked);
            } else if (Utils.getDeviceMODEL() == 2) {
                try {
                    MyApplication.getInstance().getEnjoySDK().setStatusBarShowStatus(isChecked);
                    // This SDK takes a boolean for the status bar but an int 1 or 0 for the
                    // navigation bar.
                    MyApplication.getInstance().getEnjoySDK().setNavigationBarShowStatus(isChecked ? 1 : 0);
                } catch (EnjoyApiNotSupportException e) {
                    throw new RuntimeException(e);
                }
            } else if (Utils.getDeviceMODEL() == 3) {
                //中天联
                ZtlManager.GetInstance().openSystemBar(isChecked);
            } else if (Utils.getDeviceMODEL() == 4) {
                //普慧芯
                MyApplication.getInstance().getPhxManager().setNavigationbar_status(isChecked ? 1 : 0);
                // The model 4 manager takes 1 or 0 for both bars, derived from the same isChecked
                // value.
                MyApplication.getInstance().getPhxManager().setStatusbar_status(isChecked ? 1 : 0);
            }
        });

        //修改压缩时间
        String onOff = kv.decodeString("FACE_COMPRESSION_TIME", "1");
        // Starts checked on first run because the default is "1"; the toggle persists "1" or "0"
        // like the other flags.
        binding.cbOnOff.setChecked(onOff.equals("1"));
        RxView.clicks(binding.cbOnOff)
                .subscribe(o -> {
                    if (binding.cbOnOff.isChecked()) {
                        binding.cbOnOff.setChecked(true);
                        kv.encode("FACE_COMPRESSION_TIME", "1");
                    } else {
                        binding.cbOnOff.setChecked(false);
                        kv.encode("FACE_COMPRESSION_TIME", "0");
                    }
                });

        //显示开始时间和结束时间
        String startEndTime = kv.decodeString("FACE_START_END_TIME", "");
        // Only displays the stored text, which is empty if never set; nothing on this screen edits
        // it.
        binding.tvTime.setText(startEndTime);

        //修改克重
        String grammage = kv.decodeString("FACE_GRAMMAGE", "10");
        binding.etGrammage.setText(grammage);
        RxView.clicks(binding.tvConfigGrammage)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Validation runs on trimmed text, so whitespace-only input counts as empty
                    // and " 0 " counts as "0".
                    String trim = binding.etGrammage.getText().toString().trim();
                    if (StringUtils.isNullOrEmpty(trim)) {
                        showToast("设置数据不能为空");
                        return;
                    }
                    if (trim.equals("0")) {
                        showToast("设置数据不能为0");
                        return;
                    }
                    showToast("设置成功");
                    // The trimmed text is stored as a string, with no numeric parsing here.
                    kv.encode("FACE_GRAMMAGE", trim);
                });

        //修改小数点
        String decimal = kv.decodeString("FACE_DECIMAL", "3");
        // Defaults to "3" and follows the same empty and "0" checks as the weight field above.
        binding.etDecimal.setText(decimal);
        RxView.clicks(binding.tvConfigDecimal)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String trim = binding.etDecimal.getText().toString().trim();
                    if (StringUtils.isNullOrEmpty(trim)) {
                        showToast("设置数据不能为空");
                        return;
                    }
                    if (trim.equals("0")) {
                        showToast("设置数据不能为0");
                        return;
                    }
                    showToast("设置成功");
                    kv.encode("FACE_DECIMAL", trim);
                });

        //设置从投递页面返回的时间
        binding.ekvView5.showStateText("设置从投递页面返回的时间");
        // Settings 5 to 8 are stored only in MMKV as strings, with no AppConfigs field updated and
        // no integer parsing in these callbacks.
        binding.ekvView5.showValueText(MMKV.defaultMMKV().decodeString("FINISH_HOME_TIME", "10"));
        binding.ekvView5.setOnClickListener((EditKeyView.OnClickListener) value -> {
            // MMKV's encode returns whether the write succeeded, and the toast reports that
            // result.
            boolean encode = MMKV.defaultMMKV().encode("FINISH_HOME_TIME", value);
            BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
            showToast(encode ? "设置完成" : "设置失败");
        });

        //设置满溢后开始压缩的时间
        binding.ekvView6.showStateText("设置满溢后开始压缩的时间");
        binding.ekvView6.showValueText(MMKV.defaultMMKV().decodeString("COMPRESS_TIME", "10"));
        binding.ekvView6.setOnClickListener((EditKeyView.OnClickListener) value -> {
            boolean encode = MMKV.defaultMMKV().encode("COMPRESS_TIME", value);
            BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
            showToast(encode ? "设置完成" : "设置失败");
        });

        //设置普慧芯保活时间
        binding.ekvView7.setVisibility(Utils.getDeviceMODEL() == 4 ? View.VISIBLE : View.GONE);
        binding.ekvView7.showStateText("设置普慧芯保活时间");
        binding.ekvView7.showValueText(MMKV.defaultMMKV().decodeString("PHX_TIME", "10"));
        binding.ekvView7.setOnClickListener((EditKeyView.OnClickListener) value -> {
            boolean encode = MMKV.defaultMMKV().encode("PHX_TIME", value);
            BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
            showToast(encode ? "设置完成" : "设置失败");
        });

        //设置日志存在时间
        binding.ekvView8.showStateText("设置日志存在时间(小时)");
        // The value is in hours, with a default of 48.
        binding.ekvView8.showValueText(MMKV.defaultMMKV().decodeString("LOG_TIME", "48"));
        binding.ekvView8.setOnClickListener((EditKeyView.OnClickListener) value -> {
            boolean encode = MMKV.defaultMMKV().encode("LOG_TIME", value);
            BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
            showToast(encode ? "设置完成" : "设置失败");
        });

        //使用测试网/正式网
        String domainName = kv.decodeString("FACE_DEVICE_DOMAIN_NAME", "1");
        // The default "1" starts the box checked, and the label then shows the first (test)
        // domain.
        binding.cbDomainName.setChecked(domainName.equals("1"));
        if (domainName.equals("1")) {
            binding.cbDomainName.setText("当前的域名是:https://dev.service.example/api/");
        } else {
            binding.cbDomainName.setText("当前的域名是:https://service.example/api/");
        }
        RxView.clicks(binding.cbDomainName)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The handler persists the flag and updates the label to match the new checked
                    // state before relaunching.
                    if (binding.cbDomainName.isChecked()) {
                        binding.cbDomainName.setChecked(true);
                        kv.encode("FACE_DEVICE_DOMAIN_NAME", "1");
                        binding.cbDomainName.setText("当前的域名是:https://dev.service.example/api/");
                    } else {
                        binding.cbDomainName.setChecked(false);
                        kv.encode("FACE_DEVICE_DOMAIN_NAME", "0");
                        binding.cbDomainName.setText("当前的域名是:https://service.example/api/");
                    }
                    //重启应用使新域名生效
                    // Asks the package manager for this app's own launch intent. CLEAR_TOP and
                    // NEW_TASK let it start from a fragment context as a fresh task.
                    Intent i = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    // The process is killed only after startActivity has been called. The fresh
                    // process then reads the stored flag when it starts.
                    Process.killProcess(Process.myPid());
                });

    }

    @Override
    protected void initData() {

    }

    /**
     * 是否显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The header is refilled on every visibility change because InfoFragment is a shared
        // singleton that other screens also populate.
        super.onHiddenChanged(hidden);
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        if (hidden) {
            // Clearing the marker when hidden means fragment_state names this screen only while it
            // is visible.
            AppConfigs.fragment_state = "";
        } else {
            AppConfigs.fragment_state = "ManagerFragment";
            InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
            InfoFragment.getInstance().setFinishText("返回主页");
        }
    }


    /**
     * Subscribed for main-thread delivery of EventBean; the body is empty, so received events
     * cause no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {

    }

}
