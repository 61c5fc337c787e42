/*
 * Runs the collection-door screen of a recycling box: a rotating QR code, then a door-open, weigh,
 * door-close and report sequence for one drop port. Remote commands arrive on the EventBus as id 8
 * items and drive getMessageHandlerStart and getMessageHandlerEnd. Hardware frames go out as id 1
 * events, and hardware replies come back as id 2 byte lists. Progress is posted as id 7 events,
 * which this same subscriber reads to update the screen. The fields thoroughfare, state,
 * first_weight, cser and codeFlag carry the sequence between these callbacks, and the mHandler and
 * BackgroundTasks delays fix the order in which they run.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.callback.ICameraStateCallBack;
import com.jiangdg.ausbc.widget.AspectRatioTextureView;
import com.jiangdg.ausbc.widget.IAspectRatio;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.KeyWordUtil;
import com.tt.demo.lib_common.util.LoadingUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.demo.lib_common.zxing.ScanCodeConfig;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.MqttBean;
import com.tt.recycle.boxes.databinding.FragmentQcOpenBinding;
import com.tt.recycle.boxes.function.RawAudioPlayer;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Builds on BaseCameraFragment for camera preview and capture. Every event is ignored unless
 * AppConfigs.fragment_state equals "QcOpenFragment", which is set on init and on show and cleared
 * on hide.
 */
public class QcOpenFragment extends BaseCameraFragment {
    private static final String TAG = QcOpenFragment.class.getSimpleName();
    /**
     * Counts the close-status frames sent through mHandler what 1 since the cleaning started. Once
     * it reaches 5, the countdown starts whatever the door reports, and id 2 "21"/"01" replies stop
     * re-polling.
     */
    int codeFlag = 0;
    /**
     * Zero-based port index, 0 to 7, set by getMessageHandlerStart.
     */
    int thoroughfare = 0;
    /**
     * Raw weight from the first "05" reply while state is "1", kept as the baseline for the net
     * weight computed when state is "2".
     */
    int first_weight = 0;
    FragmentQcOpenBinding binding;
    String cser = "";
    String order_num_start = "";
    String order_num_end = "";
    /**
     * Sequence phase: "1" after a start command, "2" after an end command. It decides how weight
     * replies and upload results are handled.
     */
    String state = "";
    private Context mContext;
    private MainActivity activity;
    private LoadingUtils loadingUtils;
    private Bitmap currentBitmap;
    private CountDownTimer countDownTimer;
    /**
     * The pending QR refresh runnable, so it can be removed before rescheduling and when hidden.
     */
    private Runnable task;
    // 定义一个Handler实例
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so posts from BackgroundTasks or delayed sends touch the views
        // on the UI thread.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Frame for what 1 maps the port to its board byte, as sendData does.
                byte[] bytes = new byte[]{(byte) 0xAA, Utils.getIntTobyte(thoroughfare), (byte) 0x21};
                EventBus.getDefault().post(new EventBean(1,
                        bytes));
                codeFlag++;
                // Each poll increments codeFlag. On the fifth poll, for example, the countdown
                // starts even if the door never reported closed.
                if (codeFlag >= 5) {
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                    setCountDownTimer();
                }
            } else if (msg.what == 2) {
                // Requests a weight frame. getThoroughfareData reads thoroughfare at send time, so
                // the 200 ms delay lets the caller set the fields first.
                getThoroughfareData(3);
            }
        }
    };
    /**
     * Delay in milliseconds between re-polls while the door reports open.
     */
    private static final long DOOR_POLL_DELAY = 5000;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and every caller shares
     * that one fragment.
     */
    private static class SingletonHolder {
        private static final QcOpenFragment INSTANCE = new QcOpenFragment();
    }

    public static QcOpenFragment getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentQcOpenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        // The guard avoids a duplicate registration if initView runs again on the shared
        // singleton.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 初始化当前上下文环境
        this.mContext = getActivity();
        // Assumes the hosting activity is MainActivity. The countdown's onFinish uses it to switch
        // screens.
        this.activity = (MainActivity) mContext;

        // 更新当前应用状态
        AppConfigs.fragment_state = "QcOpenFragment";

        // 共用信息布局
        InfoFragment.getInstance().initInfo("客服电话", "机器编号",
                AppConfigs.kefu_phone, AppConfigs.device_code);

        // 更新界面元素
        binding.clQc.setVisibility(View.VISIBLE);
        // Starts in the QR state. clState and tvDoor appear only once id 7 events arrive.
        binding.clState.setVisibility(View.GONE);
        binding.tvDoor.setVisibility(View.GONE);

        // 初始化加载
        loadingUtils = new LoadingUtils(getActivity());

        // 设置返回按钮文本
        InfoFragment.getInstance().setFinishText("返回主页");

        // 生成二维码
        initQrImg();

        // 点击重新生成二维码
        RxView.clicks(binding.tvClickQc)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The click is throttled to one per 2 s. The old refresh is removed before
                    // initQrImg schedules a new one, so only one timer chain stays alive.
                    removeTask();
                    initQrImg();
                });
    }

    /**
     * Only unschedules the runnable. task keeps its reference, so a later initQrImg can still
     * remove it again.
     */
    public void removeTask() {
        if (task != null) {
            BackgroundTasks.getInstance().removeCallbacks(task);
        }
    }

    @Override
    protected void initData() {
    }

    // 生成二维码
    private void initQrImg() {
        // Frees the previous QR bitmap before making a new one, so repeated refreshes do not pile
        // up native memory.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        // Content is the current time in milliseconds, a comma and the device code, for example
        // "1700000000000,D01" for device code D01. Each refresh therefore yields a different code
        // at 500 px.
        currentBitmap = ScanCodeConfig.createQRCode(System.currentTimeMillis() + "," +
                AppConfigs.device_code, 500, Color.BLACK, Color.WHITE);
        Glide.with(mContext)
                .load(currentBitmap).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide go on with its default
                        // handling. The listener only adds a log and a toast on failure.
                        if (e != null) {
                            e.logRootCauses("QRCodeLoadError");
                            ToastUtils.toastMessage("图片加载异常: " + e.getMessage());
                        }
                        return false; // 不拦截默认异常处理
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(binding.ivQc);

        // 10s延迟
        if (task != null) {
            BackgroundTasks.getInstance().removeCallbacks(task); // 如果存在旧任务，先移除
        }
        // The task calls initQrImg, which reposts a new task. This makes the QR refresh every 10 s
        // until removeTask or hiding breaks the chain.
        task = () -> {
            initQrImg(); // 重新生成二维码
        };
        BackgroundTasks.getInstance().postDelayed(task, 10000);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 共用信息布局
        InfoFragment.getInstance().initInfo("客服电话", "机器编号",
                AppConfigs.kefu_phone, AppConfigs.device_code);
        // Re-arms the one-shot camera preview in getCameraState on every show or hide.
        running = true;
        if (hidden) {
            // Hiding stops the QR refresh, the countdown and the camera, and clears fragment_state
            // so that later bus events are ignored.
            removeTask();
            // 更新当前应用状态
            AppConfigs.fragment_state = "";
            cancelCountdown();
            unRegisterMultiCamera();

            // task is also nulled here, unlike in removeTask, so the next initQrImg starts a fresh
            // chain.
            if (task != null) {
                BackgroundTasks.getInstance().removeCallbacks(task);
                task = null;
            }

            if (currentBitmap != null && !currentBitmap.isRecycled()) {
                currentBitmap.recycle();
                currentBitmap = null;
            }
        } else {
            // Showing resets the screen to its first QR state and restarts the refresh chain
            // before the camera is registered again.
            binding.tvCameraState.setVisibility(View.GONE);
            initQrImg();
            // 更新界面元素
            binding.clQc.setVisibility(View.VISIBLE);
            binding.clState.setVisibility(View.GONE);
            binding.tvDoor.setVisibility(View.GONE);

            binding.tvCountdown.setVisibility(View.GONE);
            binding.tvDescribe.setText("清运门已打开，请开始清理");
            // 更新当前应用状态
            AppConfigs.fragment_state = "QcOpenFragment";

            // 设置返回按钮文本
            InfoFragment.getInstance().setFinishText("返回主页");

            registerMultiCamera();
        }
    }

    /**
     * Runs on the main thread, so the view updates inside each branch are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean message) {
        if (AppConfigs.fragment_state.equals("QcOpenFragment")) {
            // Id 7 events are progress steps that this fragment posts to itself, and each step
            // moves the door panel forward.
            if (message.id == 7) {
                if (message.result.equals("开启清运门")) {
                    // Once a start command arrives, the QR refresh stops and the status panel
                    // replaces the QR panel.
                    removeTask();
                    // 更新界面元素
                    binding.clQc.setVisibility(View.GONE);
                    binding.clState.setVisibility(View.VISIBLE);
                } else if (message.result.equals("清运门打开")) {
                    binding.tvDoor.setVisibility(View.VISIBLE);
                    binding.tvDoor.setText("门已打开");
                    binding.tvDoor.setTextColor(getResources().getColor(com.tt.demo.app_view.R.color.red0));

                    RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music10);
                } else if (message.result.equals("清运结束")) {
                    binding.tvDoor.setVisibility(View.VISIBLE);
                    binding.tvDescribe.setText("清运已完成，请记得关门");

                    RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music11);

                    // Sends a what 1 message right away, which begins the door-close polling.
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            } else if (message.id == 2) {
                // Id 2 payloads are hex strings. Index 2 selects the reply kind, and index 3
                // onward holds its data.
                if (message.list.get(2).equals("21")) {
                    if (message.list.get(3).equals("01")) {
                        // The door is still open: one more poll is scheduled after DOOR_POLL_DELAY, 5 s. The
                        // codeFlag < 5 check stops re-scheduling after the fifth poll, because
                        // mHandler starts the countdown at that point.
                        if (codeFlag < 5) {
                            Message msg = new Message();
                            msg.what = 1;
                            mHandler.sendMessageDelayed(msg, DOOR_POLL_DELAY);
                            binding.tvDoor.setText("门未关闭");
                            binding.tvDoor.setTextColor(getResources().getColor(com.tt.demo.app_view.R.color.red0));
                        }
                    } else if (message.list.get(3).equals("00")) {
                        binding.tvCountdown.setVisibility(View.VISIBLE);
                        binding.tvDoor.setText("门已关");
                        binding.tvDoor.setTextColor(getResources().getColor(com.tt.demo.app_view.R.color.green0));
                        // 开启倒计时
                        setCountDownTimer();
                    }
                }
                if (message.list.get(2).equals("05")) {
                    // Three hex bytes joined as one number, for example "00","3A","98" gives
                    // 0x003A98 = 15000.
                    int weightData = Integer.parseInt(message.list.get(3) + message.list.get(4) + message.list.get(5), 16);
                    if (state.equals("1")) {
                        // Start phase: the reading becomes the baseline, and
                        // getThoroughfareData(1) then sends the "18" frame whose reply becomes the
                        // door-open event.
                        first_weight = weightData;
                        getThoroughfareData(1);
                    } else if (state.equals("2")) {
                        // End phase: net weight in thousands of raw units, rounded to three
                        // decimals. Raw 15000 against a baseline of 12000 gives (15000 - 12000) /
                        // 1000.0 = 3.0.
                        double netWeight = Utils.formatToDecimalPlaces((weightData - first_weight) / 1000.0);
                        Log.d(TAG, "onMessageEvent: " + weightData + "  第一次重量：" + first_weight);
                        getPushDoor(netWeight);
                    }
                } else if (message.list.get(2).equals("18")) {
                    // Turns the "18" reply into the id 7 door-open step, passing list[3] along
                    // with it.
                    EventBus.getDefault().post(new EventBean(7, message.list.get(3), "清运门打开"));
                }
            } else if (message.id == 6) {
                if (message.result.equals("结束拍照")) {
                    // message.type is used as the image file path to upload.
                    upDoctorAvatar(message.type);
                }
            } else if (message.id == 8) {
                // Item codes follow a pattern: 40N1 starts port N-1 and 40N0 ends it. For example,
                // 4021 starts port 1 and 4020 ends it.
                if (message.item == 4011) {
                    // 开启照明灯
                    getCameraState(0);
                    // Ports 0 to 3 show a loading dialog and wait 5 s after switching on before
                    // the start handler runs.
                    loadingUtils.showLoading(getString(2131755066));
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        loadingUtils.dismissLoading();
                        getMessageHandlerStart(4011, message.bean, 0);
                    }, 5000);
                } else if (message.item == 4010) {
                    getMessageHandlerEnd(0, message.bean);
                } else if (message.item == 4021) {
                    // 开启照明灯
                    getCameraState(1);
                    loadingUtils.showLoading(getString(2131755066));
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        loadingUtils.dismissLoading();
                        getMessageHandlerStart(4021, message.bean, 1);
                    }, 5000);
                } else if (message.item == 4020) {
                    getMessageHandlerEnd(1, message.bean);
                } else if (message.item == 4031) {
                    // 开启照明灯
                    getCameraState(2);
                    loadingUtils.showLoading(getString(2131755066));
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        loadingUtils.dismissLoading();
                        getMessageHandlerStart(4031, message.bean, 2);
                    }, 5000);
                } else if (message.item == 4030) {
                    getMessageHandlerEnd(2, message.bean);
                } else if (message.item == 4041) {
                    getCameraState(3);
                    loadingUtils.showLoading(getString(2131755066));
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        loadingUtils.dismissLoading();
                        getMessageHandlerStart(4041, message.bean, 3);
                    }, 5000);
                } else if (message.item == 4040) {
                    getMessageHandlerEnd(3, message.bean);
                } else if (message.item == 4051) {
                    // Ports 4 to 7 skip the loading dialog and wait only 1 s.
                    getCameraState(4);
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        getMessageHandlerStart(4051, message.bean, 4);
                    }, 1 * 1000);
                } else if (message.item == 4050) {
                    getMessageHandlerEnd(4, message.bean);
                } else if (message.item == 4061) {
                    getCameraState(5);
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        getMessageHandlerStart(4061, message.bean, 5);
                    }, 1 * 1000);
                } else if (message.item == 4060) {
                    getMessageHandlerEnd(5, message.bean);
                } else if (message.item == 4071) {
                    getCameraState(6);
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        getMessageHandlerStart(4071, message.bean, 6);
                    }, 1 * 1000);
                } else if (message.item == 4070) {
                    getMessageHandlerEnd(6, message.bean);
                } else if (message.item == 4081) {
                    getCameraState(7);
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        getMessageHandlerStart(4081, message.bean, 7);
                    }, 1 * 1000);
                } else if (message.item == 4080) {
                    getMessageHandlerEnd(7, message.bean);
                }
            }
        }
    }

    /**
     * 20 s countdown with 1 s ticks. Each tick shows the whole seconds left, for example 12 for
     * 12,400 ms remaining. A countdown already running is cancelled first.
     */
    public void setCountDownTimer() {
        cancelCountdown();
        // 创建倒计时器
        countDownTimer = new CountDownTimer(20 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新UI显示剩余时间
                int seconds = (int) (millisUntilFinished / 1000);
                binding.tvCountdown.setText(seconds + "返回主页");
            }

            @Override
            public void onFinish() {
                // 倒计时结束后执行的操作
                com.tt.recycle.boxes.function.Context.report_state = "1";
                // After setting report_state to "1", the activity switches to screen 1.
                activity.showUI(1);
            }
        }.start();
    }


    /**
     * Nulls the field after cancelling, so a second call does nothing.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    private void upDoctorAvatar(String path) {
        // Uploads the file. The reply is parsed as BaseBean, and on "Success" its data goes to the
        // before or after handler according to state.
        BoxesApi.upDoctorAvatar(new File(path), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExceptionUtils.addMessage(TAG, "接口：upDoctorAvatar 成功：" + result);
                BaseBean bean = GsonUtil.fromJsonStringToObject(result, BaseBean.class);
                if (bean.message.equals("Success")) {
                    if (state.equals("1")) {
                        updateBeforeImg(bean.data);
                        Log.d(TAG, "onSuccess: 清运前" + state);
                    } else if (state.equals("2")) {
                        updateAfterImg(bean.data);
                        Log.d(TAG, "onSuccess: 清运后" + state);
                    }
                } else {
                    // Any other message shows the text that DataUtils maps from the reply code.
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ExceptionUtils.addMessage(TAG, "接口：upDoctorAvatar 失败：" + errorMsg);
            }
        }));
    }

    private void updateBeforeImg(String img) {
    }

    private void updateAfterImg(String img) {
    }

    /**
     * The absolute value of the net weight is sent, so a drop of 3.0 also reports 3.0.
     */
    private void getPushDoor(double netWeight) {
        List<Integer> list = new ArrayList<>();
        list.add(1205);
        list.add(thoroughfare + 1);
        // cser comes from the start command, and parseInt throws if it is not numeric.
        list.add(Integer.parseInt(cser));
        String jsonStr = GsonUtil.fromObjectToJsonString(DataUtils.getMqttDataState(list, Math.abs(netWeight)));
        // All backslashes and then the first and last characters are removed before the text is
        // posted as an id 3 event.
        jsonStr = jsonStr.replace("\\", "");
        Log.d(TAG, "getPushDoor: " + jsonStr);
        ExceptionUtils.addMessage(TAG, "getPushDoor: " + jsonStr);
        EventBus.getDefault().post(new EventBean(3, jsonStr.substring(1, jsonStr.length() - 1)));
    }


    /**
     * Maps the zero-based port to a one-based byte, for example port 2 becomes 0x03. Values
     * outside 0 to 7 send nothing.
     */
    public void getThoroughfareData(int step) {
        if (thoroughfare == 0) {
            sendData(step, (byte) 0x01);
        } else if (thoroughfare == 1) {
            sendData(step, (byte) 0x02);
        } else if (thoroughfare == 2) {
            sendData(step, (byte) 0x03);
        } else if (thoroughfare == 3) {
            sendData(step, (byte) 0x04);
        } else if (thoroughfare == 4) {
            sendData(step, (byte) 0x05);
        } else if (thoroughfare == 5) {
            sendData(step, (byte) 0x06);
        } else if (thoroughfare == 6) {
            sendData(step, (byte) 0x07);
        } else if (thoroughfare == 7) {
            sendData(step, (byte) 0x08);
        }
    }

    /**
     * step 1 sends the "18" frame and step 3 the "05" frame. Any other step posts an empty byte
     * array.
     */
    private void sendData(int step, byte port) {
        byte[] bytes = new byte[]{};
        if (step == 1) {
            bytes = new byte[]{(byte) 0xAA, port, (byte) 0x18};
        } else if (step == 3) {
            bytes = new byte[]{(byte) 0xAA, port, (byte) 0x05};
        }
        EventBus.getDefault().post(new EventBean(1,
                bytes));
    }

    /**
     * Start sequence: reply with r = item, post the open step, capture images on ports 0 to 3
     * while the camera is not offline, then request a weight 200 ms later.
     */
    public void getMessageHandlerStart(Integer item, MqttBean mqttBean, int port) {
        Log.d(TAG, "getMessageHandlerStart: 开启清运门");
        getPushHeartbeat1101(2, item);
        EventBus.getDefault().post(new EventBean(7, "开启清运门"));
        // 拍照上传
        if (port < 4 && !AppConfigs.camera_state.equals("离线")) {
            captureImages();
        }

        Message msg = new Message();
        msg.what = 2;
        mHandler.sendMessageDelayed(msg, 200);

        // These fields are set after the delayed send but before it runs, so the weight request
        // uses the new port and the "1" phase.
        this.cser = mqttBean.d.cser;
        this.order_num_start = mqttBean.d.order_num;
        // Resets the baseline so the "05" reply in phase "1" sets it again.
        this.first_weight = 0;
        this.codeFlag = 0;
        this.thoroughfare = port;
        this.state = "1";
    }

    private void getMessageHandlerEnd(int port, MqttBean mqttBean) {
        // 拍照上传
        if (thoroughfare < 4 && !AppConfigs.camera_state.equals("离线")) {
            captureImages();
        }
        // 关闭照明灯
        BackgroundTasks.getInstance().postDelayed(() -> {
            ExceptionUtils.addMessage(TAG, "关灯" + port);
            postLight(Utils.getIntTobyte(port), (byte) 0);
        }, 3500);
        BackgroundTasks.getInstance().postDelayed(() -> {
            // Posts the end step 500 ms later, carrying thoroughfare + 1 as the event's third
            // argument.
            EventBus.getDefault().post(new EventBean(7, "清运结束", thoroughfare + 1));
        }, 500);

        Message msg = new Message();
        msg.what = 2;
        mHandler.sendMessageDelayed(msg, 200);

        // Phase "2" makes the next weight reply compute the net weight and post it through
        // getPushDoor.
        this.state = "2";
        this.order_num_end = mqttBean.d.order_num;
        // Hides the finish button once the end command arrives.
        InfoFragment.getInstance().setFinishVisibility(View.GONE);
    }

    private void postLight(byte port, byte status) {
        // Four-byte frame. The last byte is 1 when getCameraState switches a port on and 0 when
        // the end sequence switches it off.
        byte[] bytes = new byte[]{(byte) 0xAA, port, 0x15, status};
        EventBus.getDefault().post(new EventBean(1, bytes));
    }

    /**
     * Only status 1 or 2 fills a field (o or r). Any other status posts an empty MqttBean.
     */
    private void getPushHeartbeat1101(int status, Integer item) {
        MqttBean mqttBean = new MqttBean();
        if (status == 1) {
            mqttBean.o = item;
        } else if (status == 2) {
            mqttBean.r = item;
        }
        String jsonStr = GsonUtil.fromObjectToJsonString(mqttBean);
        EventBus.getDefault().post(new EventBean(3, jsonStr));
    }

    private void getCameraState(int index) {
        // 读取摄像头状态显示开关
        String deviceCameraSwitch = MMKV.defaultMMKV().decodeString("FACE_CAMERA_SWITCH_STATE", "1");
        binding.tvCameraState.setVisibility(deviceCameraSwitch.equals("1") ? View.VISIBLE : View.GONE);

        String str;
        ExceptionUtils.addMessage(TAG, "开灯" + index);
        // The switch-on frame is sent before any early return, so it goes out even when no label
        // is shown.
        postLight(Utils.getIntTobyte(index), (byte) 1);
        // With a single entry in mListToukou, the label uses the globally configured port instead
        // of index.
        if (com.tt.recycle.boxes.function.Context.mListToukou.size() == 1) {
            int onePort = DataUtils.getStringThoroughfareInt(DataUtils.getIntThoroughfareString(com.tt.recycle.boxes.function.Context.thoroughfare));
            str = "摄像头状态: " + AppConfigs.camera_state + "投口：" + (onePort + 1) + "号";
        } else {
            // Ports 4 to 7 get a fixed network-camera label, and the offline check is skipped.
            if (index >= 4) {
                str = "摄像头状态: " + "网络摄像头";
            } else {
                if (getDeviceList() != null) {
                    // running makes the preview open at most once per show, 1 s later.
                    // onHiddenChanged sets it back to true.
                    if (running) {
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            getAfterShowCamera(getDeviceList());
                        }, 1000);
                        running = false;
                    }
                    int port = DataUtils.getStringThoroughfareInt(DataUtils.getIntThoroughfareString(index));
                    str = "摄像头状态: " + AppConfigs.camera_state + "投口：" + (port + 1) + "号";
                } else {
                    // If there is no device list, the method returns here and the label text is
                    // not updated.
                    return;
                }
            }
        }
        int color;
        // The camera_state text is highlighted in red when it reads offline and in green
        // otherwise.
        if (AppConfigs.camera_state.equals("离线")) {
            color = getResources().getColor(com.tt.demo.app_view.R.color.red0);
        } else {
            color = getResources().getColor(com.tt.demo.app_view.R.color.green0);
        }

        SpannableString spannableString = KeyWordUtil.matcherSearchTitle(color, str, AppConfigs.camera_state, false);
        binding.tvCameraState.setText(spannableString);
    }

    /**
     * Starts as true so the first getCameraState after creation can open the preview.
     */
    private boolean running = true;

    @Override
    protected IAspectRatio getCameraView() {
        // A new texture view is returned on each call. BaseCameraFragment places it in the
        // container below.
        return new AspectRatioTextureView(requireContext());
    }

    @Override
    protected ViewGroup getCameraViewContainer() {
        return binding.cameraViewContainer;
    }

    @Override
    public void onCameraState(MultiCameraClient.ICamera self, ICameraStateCallBack.State state, String msg) {
        // Passes camera lifecycle states to the base handlers. Any other state is ignored.
        if (state == ICameraStateCallBack.State.OPENED) {
            handleCameraOpened();
        } else if (state == ICameraStateCallBack.State.CLOSED) {
            handleCameraClosed(1);
        } else if (state == ICameraStateCallBack.State.ERROR) {
            handleCameraError(TAG, msg, 1);
        }
    }
}
