/*
 * Main screen of the app. It starts the serial-port service, hides the system bars through a
 * device-model-specific SDK, requests runtime permissions, creates storage folders and shows a
 * home or info fragment in one container layered above a camera container. A connectivity receiver
 * starts or stops the heartbeat service and records the result in isConnect. Each resume schedules
 * a version check ten seconds later; a newer version opens a dialog that downloads the APK after a
 * three-second countdown or a tap, checks its signature against the installed app, sets the
 * APP_RESTART flag and installs it by a model-specific route. On the next launch, initView sees
 * that flag, relaunches the app and kills the old process.
 */
package com.tt.recycle.boxes.ui.activity;

import ZtlApi.ZtlManager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ShellUtils;
import com.zentano.sdk.DwSystemUi;
import com.hjq.permissions.XXPermissions;
import com.hzmct.enjoysdk.transform.EnjoyApiNotSupportException;
import com.tt.demo.lib_common.base.BaseDataBindActivity;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.AppUtils;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.CaheUtil;
import com.tt.demo.lib_common.util.FileUtils;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.IPUtils;
import com.tt.demo.lib_common.util.SwitchFragmentHelper;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.lib_room.entity.ProjectEntity;
import com.tt.net.HttpInfo;
import com.tt.net.OkHttpUtil;
import com.tt.net.bean.DownloadFileInfo;
import com.tt.net.callback.ProgressCallback;
import com.tt.net.helper.DownUpLoadHelper;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.bean.VersionBean;
import com.tt.recycle.boxes.databinding.ActivityMainBinding;
import com.tt.recycle.boxes.databinding.DialogUpdateAppBinding;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.ui.fragment.CameraImageFragment;
import com.tt.recycle.boxes.ui.fragment.HomeFragment;
import com.tt.recycle.boxes.ui.fragment.InfoFragment;
import com.tt.recycle.boxes.ui.service.HeartbeatService;
import com.tt.recycle.boxes.ui.service.SerialPortService;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.utils.FileProvider7;
import com.tt.recycle.boxes.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class MainActivity extends BaseDataBindActivity<ActivityMainBinding> {


    /**
     * Created in initFragment, so it is null until initView has run; onDestroy destroys it.
     */
    public SwitchFragmentHelper switchFragmentHelper;
    private HomeFragment homeFragment;
    private InfoFragment infoFragment;
    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press always shows
     * the exit hint instead of finishing.
     */
    private long mkeyTime;
    /**
     * Empty until the first connectivity broadcast arrives, then "1" when any transport is
     * connected and "2" when none is; getIsConnect exposes it.
     */
    private String isConnect = "";
    /**
     * Non-null only while the update countdown runs; cancelCountdown nulls it, and
     * setCountDownTimer checks it so a second countdown never starts on top of the first.
     */
    private CountDownTimer updateCountDownTimer;
    /**
     * Acts only after getConnectivityReceiver registers it; onDestroy unregisters it.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: 广播");
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // WIFI
                    NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isWifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
                    // 以太网
                    NetworkInfo ethernetNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                    boolean isEthernetConnected = ethernetNetworkInfo != null && ethernetNetworkInfo.isConnected();
                    // 4G
                    boolean mobileNetworkConnected = false;
                    // On API 21+, cellular is detected from the capabilities of the active network
                    // rather than from the per-type NetworkInfo used for WiFi and Ethernet.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Network network = connectivityManager.getActiveNetwork();
                        if (network != null) {
                            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                            mobileNetworkConnected = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                        }
                    } else {
                        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                        mobileNetworkConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();
                    }
                    ExceptionUtils.addMessage(TAG, "网络广播: " + "WIFI: " + isWifiConnected + "以太网: " + isEthernetConnected + "4G: " + mobileNetworkConnected);
                    Log.d(TAG, "网络广播: " + "WIFI: " + isWifiConnected + "以太网: " + isEthernetConnected + "4G: " + mobileNetworkConnected);
                    // One connected transport is enough to keep the heartbeat running; losing all
                    // three stops it.
                    if (isWifiConnected || isEthernetConnected || mobileNetworkConnected) {
                        HeartbeatService.start(mContext);
                        isConnect = "1";
                    } else {
                        HeartbeatService.stop(mContext);
                        isConnect = "2";
                    }
                    // Runs after isConnect has its new value, so the home fragment is notified of
                    // the updated state.
                    homeFragment.getConnectState();
                }
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = MainActivity.this;
        TAG = "MainActivity";
        binding.fragment.bringToFront();
        // The restart flag is written by installApk just before an update is installed; three
        // seconds after the next launch it triggers one relaunch of the app.
        BackgroundTasks.getInstance().postDelayed(() -> {
            if (kv.decodeString("APP_RESTART", "").equals("1")) {
                // The flag is cleared before relaunching, so the relaunched process sees an empty
                // value and does not restart again.
                kv.encode("APP_RESTART", "");
                // 重启 APP
                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                //杀死应用的进程
                Process.killProcess(Process.myPid());
            }
        }, 3000);

        SerialPortService.start(mContext);

        // On Android 11+ without all-files access, the user is sent to the settings screen that
        // grants it; the folders created below live in shared storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Utils.goManagerFileAccess((AppCompatActivity) mContext);
        }
        CameraImageFragment fragment = new CameraImageFragment();
        // The fragment argument is not read; the call only requests the runtime permissions.
        initCamera(fragment);
        initFile(); //创建文件夹
        // The fragments must exist before initNavigation and before the connectivity receiver
        // calls homeFragment.
        initFragment(savedInstanceState);
        initNavigation();
        // Runs once per launch and clears the pictures, txt and download folders if together they
        // exceed 1 GiB.
        initFileDelete();
        ExceptionUtils.addMessage("MainActivity", "IP地址:" + IPUtils.getDeviceIPAddress(mContext));
    }

    /**
     * Dumps every ProjectEntity row from the repository into a timestamped text file under
     * AppConfigs.txt and uploads it for this device code.
     */
    private void uploadLogFile() {
        List<ProjectEntity> list = new ArrayList<>(MyApplication.instance.getRepository().projectDao_queryAll());
        // Nothing is written or uploaded when the table is empty.
        if (list.isEmpty()) return;
        StringBuffer buffer = new StringBuffer();
        for (ProjectEntity entity : list) {
            buffer.append("时间: ").append(entity.projectProductionTime).append("\t\t\t\t");
            buffer.append("页面: ").append(entity.projectName).append("\t\t\t\t");
            // Each record becomes a time/page line, an info line and two blank lines.
            buffer.append("\n").append("信息: ").append(entity.projectNum);
            buffer.append("\n\n\n");
        }
        String path = AppConfigs.txt + "/" + System.currentTimeMillis() + ".txt";
        FileUtils.writeStringToFile(buffer.toString(), path, new FileUtils.FileWriteCallback() {
            @Override
            public void onSuccess() {
                BoxesApi.uploadLogFile(AppConfigs.device_code, path, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String s) {
                        ExceptionUtils.addMessage(TAG, "上传日志接口成功: " + s);
                        BaseBean bean = GsonUtil.fromJsonStringToCollection(s, BaseBean.class);
                        // Only a "Success" message clears the ExceptionUtils records and deletes
                        // the uploaded file; any other message shows the text mapped from the
                        // returned code, and the file stays on disk.
                        if (bean.message.equals("Success")) {
                            ExceptionUtils.deleteAll();
                            CaheUtil.deleteDir(new File(path));
                        } else {
                            ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ExceptionUtils.addMessage(TAG, "上传日志接口异常: " + errorMsg);
                    }
                }));
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }


    private void initUpdateApp() {
    }

    private void initNavigation() {
        // Each device model hides the status and navigation bars through its own vendor SDK; any
        // other model value leaves the bars as they are.
        if (Utils.getDeviceMODEL() == 1) {
            DwSystemUi.getInstance(this).switchStatusBarAndNavigationOverwrite(false);
        } else if (Utils.getDeviceMODEL() == 2) {
            try {
                int stratus = MyApplication.getInstance().getEnjoySDK().setStatusBarShowStatus(false);
                int hide = MyApplication.getInstance().getEnjoySDK().setNavigationBarShowStatus(0);
                Log.d(TAG, "initNavigation: " + stratus + "----" + hide);
            } catch (EnjoyApiNotSupportException e) {
                // The checked exception is turned into an unchecked one that propagates out of
                // initView.
                throw new RuntimeException(e);
            }
        } else if (Utils.getDeviceMODEL() == 3) {
            ZtlManager.GetInstance().openSystemBar(false);
        } else if (Utils.getDeviceMODEL() == 4) {
            MyApplication.getInstance().getPhxManager().setNavigationbar_status(0);
            MyApplication.getInstance().getPhxManager().setStatusbar_status(0);
        }
    }

    private void initFile() {
        // The audio folder is created at once; the other three are created one second later on the
        // background task queue.
        FileUtils.getMkdirsFile(AppConfigs.AudioFolderFile);
        BackgroundTasks.getInstance().postDelayed(() -> {
            FileUtils.getMkdirsFile(AppConfigs.pictures);
            FileUtils.getMkdirsFile(AppConfigs.txt);
            FileUtils.getMkdirsFile(AppConfigs.download);
        }, 1000);
    }

    @Override
    protected void initData() {

    }


    /**
     * Both containers share a parent, so bringing one to the front hides the other.
     */
    public void showFragment() {
        binding.fragment.bringToFront();
    }


    public void showCameraFragment() {
        binding.cameraViewContainer.bringToFront();
    }


    private void initFragment(Bundle savedInstanceState) {
        switchFragmentHelper = new SwitchFragmentHelper(getSupportFragmentManager());
        // After recreation, the FragmentManager has already restored the fragments, so they are
        // looked up by tag rather than created again, which keeps duplicate instances out of the
        // container.
        if (savedInstanceState != null) {
            if (getSupportFragmentManager().findFragmentByTag("HomeFragment") != null)
                homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
            if (getSupportFragmentManager().findFragmentByTag("InfoFragment") != null)
                infoFragment = (InfoFragment) getSupportFragmentManager().findFragmentByTag("InfoFragment");
        } else {
            homeFragment = new HomeFragment();
            infoFragment = InfoFragment.getInstance();
        }
        // The home fragment is always the first one shown, whether the activity is new or
        // recreated.
        showUI(1);
    }

    /**
     * 1 shows the home fragment and 2 the info fragment, each created lazily if still null; any
     * other value changes nothing.
     */
    public void showUI(int item) {
        switch (item) {
            case 1:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                switchFragmentHelper.switchFragment(R.id.fragment, homeFragment);
                break;
            case 2:
                if (infoFragment == null) {
                    infoFragment = new InfoFragment();
                }
                switchFragmentHelper.switchFragment(R.id.fragment, infoFragment);
                break;
        }
    }

    private void initCamera(Fragment fragment) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.READ_PHONE_STATE);
        // The request callback is empty, so denied permissions do not stop startup.
        XXPermissions.with(this)
                .permission(list)
                .request((permissions, all) -> {
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The services are stopped and the shared static state is reset before the process is
        // killed, leaving nothing stale for the next start.
        SerialPortService.stop(mContext);
        HeartbeatService.stop(mContext);
        AppConfigs.mListBanner.clear();
        AppConfigs.mListDevice.clear();
        AppConfigs.mListBanner3.clear();

        // These static fields in the function Context class go back to their initial values of
        // null, empty, 0 or "0".
        com.tt.recycle.boxes.function.Context.toukouBean = null;
        com.tt.recycle.boxes.function.Context.mListToukou.clear();

        com.tt.recycle.boxes.function.Context.bae_user_id = "";
        com.tt.recycle.boxes.function.Context.thoroughfare = 0;
        com.tt.recycle.boxes.function.Context.type = 0;
        com.tt.recycle.boxes.function.Context.report_state = "0";
        com.tt.recycle.boxes.function.Context.cameraUVC = null;

        if (switchFragmentHelper != null) {
            switchFragmentHelper.destroy();
        }
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        //杀死应用的进程
        Process.killProcess(Process.myPid());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监控/拦截/屏蔽返回键
            // Example: with mkeyTime at 0, a press at 10000 ms gives a gap above 2000, so the time
            // is stored and the hint shown; a second press at 11500 ms gives a gap of 1500 and
            // finishes the activity.
            if (System.currentTimeMillis() - mkeyTime > 2000) {// 大于2秒
                mkeyTime = System.currentTimeMillis();// 把当时的系统时间赋值给mkeyTime(目的是让连续按两次返回键的时间差小于两秒)
                showToast("再按一次退出程序");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Must be called for isConnect to change; until then getIsConnect returns an empty string.
     */
    public void getConnectivityReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    public String getIsConnect() {
        return isConnect;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume queues one more check ten seconds later; showUpdateDialog's null guard
        // keeps repeated checks from stacking dialogs.
        BackgroundTasks.getInstance().postDelayed(this::getAppVersion, 10000);
    }


    public void getAppVersion() {
        BoxesApi.getAppVersion("3", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String json) {
                Log.d(TAG, "升级 onSuccess: " + json);
                ExceptionUtils.addMessage(TAG, "接口：getProfileById 成功：" + json);
                VersionBean bean = GsonUtil.fromJsonStringToObject(json, VersionBean.class);
                if (bean.message.equals("Success")) {
                    // Both version strings must parse as integers. For example, a local code of 12
                    // against a server title of 13 gives 12 < 13, so the dialog opens; an equal or
                    // higher local code does nothing.
                    if (Integer.parseInt(AppUtils.getVersionCode(mContext)) < Integer.parseInt(bean.data.title)) {
                        showUpdateDialog(bean.data.url);
                    }
                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d(TAG, "升级 onFault: " + errorMsg);
            }

        }));
    }


    Dialog loadCardDialog;

    public void showUpdateDialog(String url) {
        DialogUpdateAppBinding binding = DialogUpdateAppBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        // The dialog is built and shown only when none is open; it is nulled on cancel or once a
        // download finishes.
        if (loadCardDialog == null) {
            loadCardDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            // The dialog can't be dismissed by back or by an outside touch, so only the cancel
            // button or a finished download closes it.
            loadCardDialog.setCancelable(false);
            loadCardDialog.setCanceledOnTouchOutside(false);
            loadCardDialog.setContentView(root);

            Window dialogWindow = loadCardDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER); // 居中显示
            // Padding of 50 px on the left and right, with MATCH_PARENT width, leaves a margin at
            // both screen edges.
            dialogWindow.getDecorView().setPadding(50, 0, 50, 0);
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕的
            p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容
            dialogWindow.setAttributes(p);
            loadCardDialog.show();
            binding.processLin.setVisibility(View.GONE);
            // Cancelling stops the countdown first, so the automatic download does not start after
            // the dialog is gone.
            binding.tvCancel.setOnClickListener(view -> {
                cancelCountdown();
                loadCardDialog.dismiss();
                loadCardDialog = null;
            });
            binding.tvConfirm.setOnClickListener(view -> {
                downloadPlay(url, binding);
            });
            // The countdown starts when the dialog opens; unless it is cancelled, it starts the
            // download by itself after three seconds.
            setCountDownTimer(binding, url);
        }
    }


    public void setCountDownTimer(DialogUpdateAppBinding mBinding, String url) {
        if (updateCountDownTimer == null) {
            // Runs for 3000 ms with a tick every 1000 ms and shows the whole seconds left in
            // tvSelect.
            updateCountDownTimer = new CountDownTimer(3 * 1000, 1000) {
                @Override
                public void onTick(long millsUntilFinish) {
                    // Integer division rounds down, so 2950 ms remaining shows 2.
                    int num = (int) (millsUntilFinish / 1000);
                    mBinding.tvSelect.setText(String.valueOf(num));

                }

                @Override
                public void onFinish() {
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        mBinding.tvSelect.setText("");
                    });
                    ToastUtils.toastMessage("开始自动更新");
                    downloadPlay(url, mBinding);
                }
            }.start();
        }
    }

    public void cancelCountdown() {
        if (updateCountDownTimer != null) {
            updateCountDownTimer.cancel();
            updateCountDownTimer = null;
        }
    }


    /**
     * Counts consecutive failed downloads; a success resets it to 0.
     */
    int failedDownloads = 0;

    private void downloadPlay(String url, DialogUpdateAppBinding mBinding) {
        // Stops the countdown, so a tap on confirm and the automatic start cannot both launch a
        // download; confirm stays unclickable until the download ends.
        cancelCountdown();
        mBinding.tvConfirm.setClickable(false);
        String fileName = "wrkj";
        // The file is saved under a fixed name in AppConfigs.download, so each download overwrites
        // the previous one.
        DownloadFileInfo downloadFileInfo = new DownloadFileInfo(
                url,
                AppConfigs.download + File.separator,
                fileName, new ProgressCallback() {
            @Override
            public void onProgressMain(int percent, long total, long size, boolean done) {
                super.onProgressMain(percent, total, size, done);
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    // A negative percent is treated as no progress: the bar is hidden and confirm
                    // becomes clickable again.
                    if (percent >= 0) {
                        mBinding.processLin.setVisibility(View.VISIBLE);
                        mBinding.notifyUpdateProgress.setVisibility(View.VISIBLE);
                        mBinding.notifyUpdateProgress.setProgress(percent);
                        mBinding.notifyUpdateValuesTv.setText(percent + "%");
                    } else {
                        mBinding.processLin.setVisibility(View.GONE);
                        mBinding.tvConfirm.setClickable(true);
                    }
                });
                Log.d(TAG, "downloadPlay Progress: " + percent + "%");
            }

            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                super.onResponseMain(filePath, info);
                Log.d(TAG, "downloadPlay Response: " + info.getRetDetail());
                // The dialog is closed on success and on failure (a 416 retry finds it closed).
                if (loadCardDialog != null) loadCardDialog.dismiss();
                loadCardDialog = null;

                if (info.isSuccessful()) {
                    // Stored in a field so onActivityResult can install the same file after the
                    // user returns from the unknown-sources settings screen.
                    file = new File(info.getRetDetail());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //兼容8.0
                        PackageManager pm = getPackageManager();
                        // On Android 8+, installing needs the per-app permission to install
                        // unknown apps; without it, the settings screen opens and the install
                        // continues in onActivityResult.
                        if (pm.canRequestPackageInstalls()) {
                            //有了安装未知来源应用权限
                            installApk(file, (Activity) mContext);
                        } else {
                            //申请权限
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            Uri packageUri = Uri.parse("package:" + getPackageName());
                            intent.setData(packageUri);
                            startActivityForResult(intent, INSTALL_PERMISSION_REQUEST_CODE);
                        }
                    } else {
                        installApk(file, (Activity) mContext);
                    }
                    failedDownloads = 0;
                } else {
                    failedDownloads++;
                    // Only the first failure in a row with HTTP 416 (range not satisfiable) sets
                    // checkCode to 416 and retries once. For example, a first 416 makes
                    // failedDownloads 1 and triggers a retry; if that retry fails too,
                    // failedDownloads is 2 and the net code is only recorded.
                    if (failedDownloads == 1 && info.getNetCode() == 416) {
                        DownUpLoadHelper.checkCode = 416;
                        downloadPlay(url, mBinding);
                    } else {
                        DownUpLoadHelper.checkCode = info.getNetCode();
                    }
                    ToastUtils.toastMessage("返回码:" + info.getRetCode() + "返回结果:" + info.getRetDetail() +
                            "网络码:" + info.getNetCode());
                }
                // The dialog views are reset whatever the result.
                mBinding.tvConfirm.setVisibility(View.VISIBLE);
                mBinding.tvConfirm.setClickable(true);
                mBinding.processLin.setVisibility(View.GONE);
            }

        });
        HttpInfo info = HttpInfo.Builder()
                .addDownloadFile(downloadFileInfo)
                .build();

        // The download client has a 5000 ms read timeout.
        OkHttpUtil downloadOkHttpUtil = OkHttpUtil.Builder()
                .setReadTimeout(5000)
                .build(mContext);
        downloadOkHttpUtil.doDownloadFileAsync(info);
    }


    /**
     * Request code that links the unknown-sources settings screen to onActivityResult.
     */
    private static final int INSTALL_PERMISSION_REQUEST_CODE = 100;
    File file = null;

    private void installApk(File file, Activity context) {
        // An APK with a different package name or signer set is rejected before anything is
        // installed.
        if (!hasSameSignatureAsApp(file)) {
            ToastUtils.toastMessage("安装包签名校验失败");
            return;
        }
        // The restart flag is set before installing, so the next launch of the replaced app runs
        // the relaunch in initView.
        kv.encode("APP_RESTART", "1");
        if (Utils.getDeviceMODEL() == 1) {
            // Runs pm install through a root shell; -r replaces the installed package and -t
            // allows test-only packages.
            ShellUtils.execCmd("pm install -r -t " + file.getAbsolutePath(), true, true);
        } else if (Utils.getDeviceMODEL() == 2) {
            ShellUtils.execCmd("pm install -r -t " + file.getAbsolutePath(), true, true);
        } else if (Utils.getDeviceMODEL() == 3) {
            ZtlManager.GetInstance().installAppAndStartUp(file.getAbsolutePath(), "com.tt.recycle.boxes");
        } else if (Utils.getDeviceMODEL() == 4) {
            // Model 4 installs silently on a separate thread; any failure is rethrown as an
            // unchecked exception on that thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        MyApplication.getInstance().getPhxManager().silentInstall(file.getAbsolutePath());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }).start();
        } else {
            // Models without a silent install route hand the APK to the system installer, which
            // needs the user to confirm.
            getInstallApp(file, context);
        }
    }

    /**
     * Returns true only when the archive can be parsed, carries at least one signature, has this
     * app's package name, and its signature set equals the installed app's.
     */
    private boolean hasSameSignatureAsApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Set equality ignores order, so installed {A, B} and archive {B, A} match; archive
            // {A} against installed {A, B} does not.
            return new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void getInstallApp(File file, Activity context) {
        Intent install = new Intent();
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            Uri uri = FileProvider7.getUriForFile(context, file);
            // setFlags replaces the flags added earlier; FLAG_ACTIVITY_NEW_TASK is set again here,
            // so the installer still starts in a new task.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the unknown-sources request is handled; the permission is checked again because the
        // user may have left the settings screen without granting it.
        if (requestCode == INSTALL_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //兼容8.0
                PackageManager pm = getPackageManager();
                if (pm.canRequestPackageInstalls()) {
                    //有了权限
                    installApk(file, (Activity) mContext);
                } else {
                    //没有权限
                    Toast.makeText(this, "未授予安装权限", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Sums the sizes of the pictures, txt and download folders and clears them only when the total
     * is too large.
     */
    private void initFileDelete() {
        File pic = new File(AppConfigs.pictures);
        File txt = new File(AppConfigs.txt);
        File downloadApk = new File(AppConfigs.download);
        long size = FileUtils.getFolderSize(pic) + FileUtils.getFolderSize(txt) + FileUtils.getFolderSize(downloadApk);
        // The threshold is 1024 * 1024 * 1024 = 1073741824 bytes; a total at or below it keeps
        // every file.
        if (size > 1024 * 1024 * 1024) {
            BackgroundTasks.getInstance().runOnUiThread(() -> {
                // Only plain files in each folder are deleted; subfolders and their contents stay.
                for (File file : pic.listFiles()) {
                    if (file.isFile()) file.delete();
                }
                for (File file : txt.listFiles()) {
                    if (file.isFile()) file.delete();
                }
                for (File file : downloadApk.listFiles()) {
                    if (file.isFile()) file.delete();
                }
            });
        }

    }
}
