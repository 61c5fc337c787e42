/*
 * Shows the service phone, machine number and an image banner, and swaps one child container
 * (R.id.fragment) among many child pages through SwitchFragmentHelper. Each show method logs the
 * entry, creates its page if the field is null, writes the page's class name into the shared
 * static AppConfigs.fragment_state, stores any arguments in static fields of Context or
 * AppConfigs, switches the page (some through a loading page shown for 500 ms), and cancels the
 * return countdown. The return button and the countdown's expiry both go through setFinish, which
 * reads fragment_state to pick the next screen. initView has to run before any show method,
 * because it creates the helper and the child page instances; onResume restarts the countdown
 * every time.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jakewharton.rxbinding2.view.RxView;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.util.AppUtils;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.DisplayUtil;
import com.tt.demo.lib_common.util.SwitchFragmentHelper;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.adapter.BannerImagerAdapter;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.RecyclTypeBean;
import com.tt.recycle.boxes.databinding.FragmentInfoBinding;
import com.tt.recycle.boxes.function.Context;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through getInstance as one shared instance, and it keeps a field for every child page so
 * that switching reuses the same page objects instead of building new ones.
 */
public class InfoFragment extends BaseDataBindFragment<FragmentInfoBinding> {
    private CountDownTimer countDownTimer;
    private BannerImagerAdapter mLoopAdapter;
    /**
     * Host activity cast once in initView, so hosting this in any other activity throws
     * ClassCastException; setFinish uses it to go back to the main page.
     */
    private MainActivity activity;

    /**
     * Created lazily in initView or onHiddenChanged, and destroyed in onDestroyView together with
     * the view.
     */
    public SwitchFragmentHelper switchFragmentHelper;
    private LogFragment logFragment;//日志页面
    private DebugFragment debugFragment;
    private ManagerFragment managerFragment;
    private CameraImageFragment cameraImageFragment;
    private LoginFragment loginFragment;//登录页面
    private InstructionFragment instructionFragment;
    private HardwareSetupFragment hardwareSetupFragment;
    private WeightCalibrationFragment weightCalibrationFragment;
    private ElectromagneticLockFragment electromagneticLockFragment;
    private RecyclTypeFragment recyclTypeFragment;
    private QcOpenFragment qcOpenFragment;
    private NewQcOpenFragment newQcOpenFragment;
    private RecyclDetailsFragment recyclDetailsFragment;
    private FaceFragment faceFragment;
    private WebViewFragment webViewFragment;
    /**
     * Interim page shown for 500 ms before several targets; unlike the other pages, the show
     * methods never create it, so they depend on initFragment having set it.
     */
    private LoadingFragment loadingFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = getActivity();
        // Log entries written through ExceptionUtils from this fragment use the tag
        // "MainActivity".
        TAG = "MainActivity";
        activity = (MainActivity) mContext;
        // Labels are fixed here, while the phone and machine values come from AppConfigs when the
        // view is built.
        initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        initBanner();
        // An existing helper, for example one made by onHiddenChanged, is kept rather than
        // replaced, so its record of added pages survives.
        if (switchFragmentHelper == null) {
            switchFragmentHelper = new SwitchFragmentHelper(getChildFragmentManager());
        }
        initFragment(savedInstanceState);
    }

    @Override
    protected void initData() {
        // throttleFirst accepts the first tap and drops any further taps for 2 seconds, so a
        // double tap triggers setFinish once; argument 1 marks a manual return, which also cancels
        // the countdown.
        RxView.clicks(binding.clFinish).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> setFinish(1));
    }

    public void setFinishText(String text) {
        binding.tvFinish.setText(text);
    }

    /**
     * showWebView calls this to show the return button; the visibility constants come from View.
     */
    public void setFinishVisibility(int visibility) {
        binding.clFinish.setVisibility(visibility);
    }

    /**
     * Public so callers can replace the two labels and values; the icons always come from
     * AppConfigs.
     */
    public void initInfo(String title, String title2, String value, String value2) {
        //对应控件元素不接受焦点(对应子控件也不接受焦点)
        binding.ievView1.setFocusable(false);
        binding.ievView2.setFocusable(false);

        //显示客服电话与机器编号
        binding.ievView1.showUI(AppConfigs.mipmap_kefu, title, value);
        binding.ievView2.showUI(AppConfigs.mipmap_box, title2, value2);
    }

    /**
     * Adapter takes AppConfigs.mListBanner as it is at this moment; the lifecycle observer ties
     * banner playback to the host activity, so the cast to LifecycleOwner needs the host to be
     * one.
     */
    private void initBanner() {
        mLoopAdapter = new BannerImagerAdapter(AppConfigs.mListBanner);
        binding.bannerView.setAdapter(mLoopAdapter)
                //初始化起始索引值
                .setCurrentItem(0, false)
                //设置圆角图片
                .setBannerRound(DisplayUtil.px2dp(mContext, 20))
                .addBannerLifecycleObserver((LifecycleOwner) mContext)
                //设置指示器
                .setIndicator(new CircleIndicator(mContext));
    }

    /**
     * After a recreation the child FragmentManager already holds the restored pages, so they are
     * looked up by tag (the simple class name, the same string kept in fragment_state) instead of
     * being added twice; a tag that isn't found leaves its field null, which the null checks in
     * the show methods cover, except the loading page, which they use unchecked and which is then
     * created anew. On a fresh start all sixteen pages are created eagerly.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (getChildFragmentManager().findFragmentByTag("LoginFragment") != null) {
                loginFragment = (LoginFragment) getChildFragmentManager().findFragmentByTag("LoginFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("RecyclTypeFragment") != null) {
                recyclTypeFragment = (RecyclTypeFragment) getChildFragmentManager().findFragmentByTag("RecyclTypeFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("RecyclDetailsFragment") != null) {
                recyclDetailsFragment = (RecyclDetailsFragment) getChildFragmentManager().findFragmentByTag("RecyclDetailsFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("HardwareSetupFragment") != null) {
                hardwareSetupFragment = (HardwareSetupFragment) getChildFragmentManager().findFragmentByTag("HardwareSetupFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("WeightCalibrationFragment") != null) {
                weightCalibrationFragment = (WeightCalibrationFragment) getChildFragmentManager().findFragmentByTag("WeightCalibrationFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("ElectromagneticLockFragment") != null) {
                electromagneticLockFragment = (ElectromagneticLockFragment) getChildFragmentManager().findFragmentByTag("ElectromagneticLockFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("QcOpenFragment") != null) {
                qcOpenFragment = (QcOpenFragment) getChildFragmentManager().findFragmentByTag("QcOpenFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("NewQcOpenFragment") != null) {
                newQcOpenFragment = (NewQcOpenFragment) getChildFragmentManager().findFragmentByTag("NewQcOpenFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("DebugFragment") != null) {
                debugFragment = (DebugFragment) getChildFragmentManager().findFragmentByTag("DebugFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("WebViewFragment") != null) {
                webViewFragment = (WebViewFragment) getChildFragmentManager().findFragmentByTag("WebViewFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("FaceFragment") != null) {
                faceFragment = (FaceFragment) getChildFragmentManager().findFragmentByTag("FaceFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("InstructionFragment") != null) {
                instructionFragment = (InstructionFragment) getChildFragmentManager().findFragmentByTag("InstructionFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("CameraImageFragment") != null) {
                cameraImageFragment = (CameraImageFragment) getChildFragmentManager().findFragmentByTag("CameraImageFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("ManagerFragment") != null) {
                managerFragment = (ManagerFragment) getChildFragmentManager().findFragmentByTag("ManagerFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("LogFragment") != null) {
                logFragment = (LogFragment) getChildFragmentManager().findFragmentByTag("LogFragment");
            }
            if (getChildFragmentManager().findFragmentByTag("LoadingFragment") != null) {
                loadingFragment = (LoadingFragment) getChildFragmentManager().findFragmentByTag("LoadingFragment");
            } else {
                loadingFragment = new LoadingFragment();
            }
        } else {
            loginFragment = new LoginFragment();
            recyclTypeFragment = new RecyclTypeFragment();
            recyclDetailsFragment = new RecyclDetailsFragment();
            hardwareSetupFragment = new HardwareSetupFragment();
            weightCalibrationFragment = new WeightCalibrationFragment();
            electromagneticLockFragment = new ElectromagneticLockFragment();
            qcOpenFragment = new QcOpenFragment();
            newQcOpenFragment = new NewQcOpenFragment();
            debugFragment = new DebugFragment();
            webViewFragment = new WebViewFragment();
            faceFragment = new FaceFragment();
            instructionFragment = new InstructionFragment();
            cameraImageFragment = new CameraImageFragment();
            managerFragment = new ManagerFragment();
            logFragment = new LogFragment();
            loadingFragment = new LoadingFragment();
        }
    }

    /**
     * state is 1 for a tap on the return button and 2 for countdown expiry. The two name lists
     * decide the target: main-flow pages call activity.showUI(1), device-setup pages return to the
     * debug page, and pages in neither list (for example CameraImageFragment) only get the keyboard
     * hidden.
     */
    private void setFinish(int state) {
        if (AppConfigs.fragment_state.equals("RecyclTypeFragment")) {
            // report_state is set to "1" only when leaving the recycle-type page.
            Context.report_state = "1";
        }
        ExceptionUtils.addMessage(TAG, "点击返回上一次 状态：" + AppConfigs.fragment_state);
        //返回主页
        if (AppConfigs.fragment_state.equals("DebugFragment") || AppConfigs.fragment_state.equals("LoginFragment") || AppConfigs.fragment_state.equals("QcOpenFragment") || AppConfigs.fragment_state.equals("NewQcOpenFragment") || AppConfigs.fragment_state.equals("RecyclDetailsFragment") || AppConfigs.fragment_state.equals("RecyclTypeFragment") || AppConfigs.fragment_state.equals("WebViewFragment") || AppConfigs.fragment_state.equals("FaceFragment")) {
            activity.showUI(1);
        }
        //返回调试页面
        if (AppConfigs.fragment_state.equals("HardwareSetupFragment") || AppConfigs.fragment_state.equals("InstructionFragment") || AppConfigs.fragment_state.equals("LogFragment") || AppConfigs.fragment_state.equals("ManagerFragment") || AppConfigs.fragment_state.equals("WeightCalibrationFragment") || AppConfigs.fragment_state.equals("ElectromagneticLockFragment")) {
            // AppConfigs.code holds the code the debug page was last opened with, so showDebug
            // reopens it with the same code; showDebug then sets fragment_state to
            // "DebugFragment".
            showDebug(AppConfigs.code);//返回调试
        }
        // Hiding the keyboard is posted through BackgroundTasks so it runs on the UI thread
        // whichever path called setFinish.
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            AppUtils.hideKeyboard(mContext);
        });

        // Only the manual path cancels; on expiry the timer has already finished, and the field
        // keeps its reference to it.
        if (state == 1) {
            cancelCountdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new countdown starts each time this fragment comes back to the foreground.
        setCountDownTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops with the screen; onResume starts a new one.
        cancelCountdown();
    }

    public void setCountDownTimer() {
        // A countdown already running is cancelled first.
        cancelCountdown();
        // Runs AppConfigs.finish_skip milliseconds in 1-second ticks, then calls setFinish(2).
        // Integer division truncates, so with 30000 ms the label shows 30, 29500 ms shows 29, and
        // so on down.
        countDownTimer = new CountDownTimer(AppConfigs.finish_skip, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //更新文本
                int remainingSeconds = (int) (millisUntilFinished / 1000);
                binding.tvFinish.setText("返回主页(" + remainingSeconds + ")");
            }

            @Override
            public void onFinish() {
                //计时结束
                setFinish(2);
            }
        }.start();
    }

    /**
     * A second call finds the field null and does nothing, which is why every show method can call
     * it without checking.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消倒计时
            countDownTimer = null;
        }
    }

    /**
     * Same steps as most show methods: log, create the page if the field is null, record the page
     * name, switch at once, and stop the countdown so the page stays open until the user leaves
     * it.
     */
    public void showLog() {
        ExceptionUtils.addMessage(TAG, "进入日志页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (logFragment == null) {
            logFragment = new LogFragment();
        }
        AppConfigs.fragment_state = "LogFragment";//页面标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, logFragment);
        cancelCountdown();//取消定时任务
    }

    public void showManager() {
        ExceptionUtils.addMessage(TAG, "进入图标显示音频播放页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (managerFragment == null) {
            managerFragment = new ManagerFragment();
        }
        AppConfigs.fragment_state = "ManagerFragment";//页面标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, managerFragment);
        cancelCountdown();//取消定时任务
    }

    public void showCameraImage() {
        ExceptionUtils.addMessage(TAG, "进入回收箱图片显示页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (cameraImageFragment == null) {
            cameraImageFragment = new CameraImageFragment();
        }
        AppConfigs.fragment_state = "CameraImageFragment";//页面标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, cameraImageFragment);
        cancelCountdown();//取消定时任务
    }

    /**
     * The user id is stored before the switch so it is in place when the page appears; the loading
     * page shows first and the real page follows 500 ms later, while the countdown is cancelled
     * right away, not after the delay.
     */
    public void showRecyclType(String bae_user_id) {
        ExceptionUtils.addMessage(TAG, "进入回收类型页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (recyclTypeFragment == null) {
            recyclTypeFragment = new RecyclTypeFragment();
        }
        AppConfigs.fragment_state = "RecyclTypeFragment";//页面标识
        Context.bae_user_id = bae_user_id;//保存登录信息
        //先显示加载页，延时切换到目标页面
        switchFragmentHelper.switchFragment(R.id.fragment, loadingFragment);
        BackgroundTasks.getInstance().postDelayed(() -> {
            switchFragmentHelper.switchFragment(R.id.fragment, recyclTypeFragment);
        }, 500);
        cancelCountdown();//取消定时任务
    }

    public void showHardwareSetup() {
        ExceptionUtils.addMessage(TAG, "进入硬件设置页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (hardwareSetupFragment == null) {
            hardwareSetupFragment = new HardwareSetupFragment();
        }
        AppConfigs.fragment_state = "HardwareSetupFragment";//页面标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, hardwareSetupFragment);
        cancelCountdown();//取消定时任务
    }

    public void showWeightCalibration() {
        ExceptionUtils.addMessage(TAG, "进入重量校准页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (weightCalibrationFragment == null) {
            weightCalibrationFragment = new WeightCalibrationFragment();
        }
        AppConfigs.fragment_state = "WeightCalibrationFragment";//页面标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, weightCalibrationFragment);
        cancelCountdown();//取消定时任务
    }

    public void showElectromagneticLock() {
        ExceptionUtils.addMessage(TAG, "进入电子电磁锁页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (electromagneticLockFragment == null) {
            electromagneticLockFragment = new ElectromagneticLockFragment();
        }
        AppConfigs.fragment_state = "ElectromagneticLockFragment";//页面标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, electromagneticLockFragment);
        cancelCountdown();//取消定时任务
    }

    public void showInstruction() {
        ExceptionUtils.addMessage(TAG, "进入指令控制页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (instructionFragment == null) {
            instructionFragment = new InstructionFragment();
        }
        AppConfigs.fragment_state = "InstructionFragment";//页面标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, instructionFragment);
        cancelCountdown();//取消定时任务
    }

    /**
     * The code is saved in AppConfigs.code so setFinish can bring the user back here with the same
     * value after a setup page.
     */
    public void showDebug(int code) {
        ExceptionUtils.addMessage(TAG, "进入调试页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (debugFragment == null) {
            debugFragment = new DebugFragment();
        }
        AppConfigs.fragment_state = "DebugFragment";//页面标识
        AppConfigs.code = code;//保存调试码
        //先显示加载页，延时切换到目标页面
        switchFragmentHelper.switchFragment(R.id.fragment, loadingFragment);
        BackgroundTasks.getInstance().postDelayed(() -> {
            switchFragmentHelper.switchFragment(R.id.fragment, debugFragment);
        }, 500);
        cancelCountdown();//取消定时任务
    }

    /**
     * A saved child FragmentManager state would make a transaction fail, so the method logs and
     * returns early without touching fragment_state or the countdown.
     */
    public void showLogin(String state) {
        // 确保 Fragment 已添加且状态未保存
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            ExceptionUtils.addMessage(TAG, "Fragment 状态不正确，无法显示登录页面");
            return;
        }
        ExceptionUtils.addMessage(TAG, "进入登录页面");
        // 判断是否已经浏览过，如果没有浏览就创建页面
        if (loginFragment == null) {
            loginFragment = new LoginFragment();
        }
        AppConfigs.fragment_state = "LoginFragment"; // 登录页标识
        // loginCode carries the state argument in AppConfigs.
        AppConfigs.loginCode = state; // 保存登录信息
        // 切换到登录页
        switchFragmentHelper.switchFragment(R.id.fragment, loadingFragment);
        BackgroundTasks.getInstance().postDelayed(() -> {
            // Checked again inside the delayed task because the fragment can be detached or have
            // its state saved during the 500 ms wait.
            if (isAdded() && !getChildFragmentManager().isStateSaved()) {
                switchFragmentHelper.switchFragment(R.id.fragment, loginFragment);
            }
        }, 500);
        cancelCountdown(); // 取消定时任务
    }

    /**
     * The channel, type, outlet bean and user id all go into static Context fields before the
     * switch, so they are in place when the detail page appears.
     */
    public void showRecyclDetails(int thoroughfare, int type, RecyclTypeBean.DataBean.ToukouBean toukouBean, String bae_user_id) {
        ExceptionUtils.addMessage(TAG, "进入投递详情页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (recyclDetailsFragment == null) {
            recyclDetailsFragment = new RecyclDetailsFragment();
        }
        AppConfigs.fragment_state = "RecyclDetailsFragment";//页面标识
        Context.bae_user_id = bae_user_id;//保存登录信息
        Context.toukouBean = toukouBean;//保存投口信息
        Context.thoroughfare = thoroughfare;//保存投口信息
        Context.type = type;//保存投口信息
        //先显示加载页，延时切换到目标页面
        switchFragmentHelper.switchFragment(R.id.fragment, loadingFragment);
        BackgroundTasks.getInstance().postDelayed(() -> {
            switchFragmentHelper.switchFragment(R.id.fragment, recyclDetailsFragment);
        }, 500);
        cancelCountdown();//取消定时任务
    }

    public void showQcOpen() {
        ExceptionUtils.addMessage(TAG, "进入二维码开门页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (qcOpenFragment == null) {
            qcOpenFragment = new QcOpenFragment();
        }
        AppConfigs.fragment_state = "QcOpenFragment";//二维码标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, qcOpenFragment);
        cancelCountdown();//取消定时任务
    }

    /**
     * Gated by AppConfigs.canShowNewQcOpen, which the delayed task clears, so once it has run, later calls
     * do nothing until the flag is set true again; calls made inside the 300 ms window still pass
     * the gate. Any existing NewQcOpenFragment is removed through the helper, then looked up by
     * tag again.
     */
    public void showNewQcOpen(String clear_id) {
        if (AppConfigs.canShowNewQcOpen) {
            ExceptionUtils.addMessage("showNewQcOpen", "进入二维码开门页面");
            switchFragmentHelper.removeFragmentByClassName("NewQcOpenFragment");
            //判断是否浏览过 如果没有浏览 就创建页面
            if (getChildFragmentManager().findFragmentByTag("NewQcOpenFragment") != null) {
                newQcOpenFragment = (NewQcOpenFragment) getChildFragmentManager().findFragmentByTag("NewQcOpenFragment");
            } else {
                newQcOpenFragment = new NewQcOpenFragment();
            }

            if (newQcOpenFragment == null) {
                newQcOpenFragment = new NewQcOpenFragment();
            }
            // Unlike the other show methods, the page name, clear_id, the switch and the countdown
            // cancel all wait 300 ms.
            BackgroundTasks.getInstance().postDelayed(() -> {
                AppConfigs.fragment_state = "NewQcOpenFragment";//二维码标识
                Context.clear_id = clear_id;
                //切换页面
                switchFragmentHelper.switchFragment(R.id.fragment, newQcOpenFragment);
                cancelCountdown();//取消定时任务
                AppConfigs.canShowNewQcOpen = false;
            }, 300);
        }
    }

    public void showFace() {
        ExceptionUtils.addMessage(TAG, "进入人脸识别页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
        }
        AppConfigs.fragment_state = "FaceFragment";//页面标识
        //切换页面
        switchFragmentHelper.switchFragment(R.id.fragment, faceFragment);
        cancelCountdown();//取消定时任务
    }

    public void showWebView() {
        ExceptionUtils.addMessage(TAG, "进入H5页面");
        //判断是否浏览过 如果没有浏览 就创建页面
        if (webViewFragment == null) {
            webViewFragment = new WebViewFragment();
        }
        // Among the show methods only the H5 page turns the return button on.
        setFinishVisibility(View.VISIBLE);//退出按钮
        AppConfigs.fragment_state = "WebViewFragment";//页面标识
        //先显示加载页，延时切换到目标页面
        switchFragmentHelper.switchFragment(R.id.fragment, loadingFragment);
        BackgroundTasks.getInstance().postDelayed(() -> {
            switchFragmentHelper.switchFragment(R.id.fragment, webViewFragment);
        }, 500);
        cancelCountdown();//取消定时任务
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is released together with the view.
        if (switchFragmentHelper != null) {
            switchFragmentHelper.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Makes sure the show methods have a helper after the fragment is hidden or shown, in case
        // initView has not created one.
        if (switchFragmentHelper == null) {
            switchFragmentHelper = new SwitchFragmentHelper(getChildFragmentManager());
        }
    }

    /**
     * The JVM initializes the holder class once, on the first getInstance call, so every caller
     * gets the same InfoFragment.
     */
    private static class SingletonHolder {
        private static final InfoFragment INSTANCE = new InfoFragment();
    }

    public static InfoFragment getInstance() {
        return InfoFragment.SingletonHolder.INSTANCE;
    }

    /**
     * EventBus delivers each posted EventBean on the main thread; the body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean message) {

    }

}
