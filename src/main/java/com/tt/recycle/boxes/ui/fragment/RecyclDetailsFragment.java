/*
 * Runs one recycling drop-off at a chosen port. It sends byte commands to the box over EventBus,
 * reads the box's replies, prices the weight difference and files an order with up to four
 * uploaded photos. A string flag moves the door and weighing cycle from first weight, to door open
 * and polling, to door closed and final weight. stateRunning separately steps through four photo
 * uploads, whose results fill the order's image fields. Weight polls go through a main-looper
 * Handler, and three CountDownTimers limit door time, time on the result screen and total time on
 * the page.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.jiangdg.ausbc.MultiCameraClient;
import com.jiangdg.ausbc.callback.ICameraStateCallBack;
import com.jiangdg.ausbc.widget.AspectRatioTextureView;
import com.jiangdg.ausbc.widget.IAspectRatio;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.R;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.KeyWordUtil;
import com.tt.demo.lib_common.util.TimeUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.databinding.FragmentRecyclDetailsBinding;
import com.tt.recycle.boxes.function.RawAudioPlayer;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.DialogUtil;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen shown while a user drops items into one port. The port index, user id, port type and
 * price come from the static fields of com.tt.recycle.boxes.function.Context. Camera setup,
 * capture and the device list come from BaseCameraFragment.
 */
public class RecyclDetailsFragment extends BaseCameraFragment {
    private static final String TAG = RecyclDetailsFragment.class.getSimpleName();
    FragmentRecyclDetailsBinding binding;
    private MainActivity activity;
    private Context mContext;
    /**
     * Each timer is created only when its field is null, and each cancel method sets it back to
     * null so the matching set method can start a fresh one.
     */
    private CountDownTimer countDownCloseDoorTimer, countDownReturnHomeTimer, countFinishHomeTimer;
    /**
     * Door and weight state. "1" waits for the first weight reading, "2" polls while the door is
     * open, "4" means the door has closed and the next reading is final, and "5" means the final
     * reading was taken. "0" is set by the close button until the close reply arrives.
     */
    private String flag = "1";
    /**
     * Scale reading taken before the door opens. Every later reading is priced as the difference
     * from this value.
     */
    private double first_weight = 0;
    private final static String priceMsg = "当前回收价格";
    /**
     * Which photo the next successful upload belongs to. 1 is outside_front_img, 2 is
     * inside_front_img, 3 is inside_after_img, and 4 sends the order with the uploaded path as
     * outside_after_img.
     */
    private int stateRunning = 1;
    /**
     * These hold the paths the server returned for this cycle's uploads, and postCreateOrder reads
     * them. Each visit and each single-port continue clears them, so an upload that failed or
     * never ran leaves the empty string.
     */
    private String outside_front_img = "";
    private String inside_front_img = "";
    private String inside_after_img = "";
    /**
     * Runs on the main looper, so a delayed weight poll runs on the UI thread. Every sender calls
     * removeCallbacksAndMessages(null) first, so at most one what == 1 poll is ever pending.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                getThoroughfareData(3);
            }
        }
    };
    /**
     * Guards postCreateOrder so one drop-off files only one order. It is reset to 0 when the final
     * weight is taken and when the page timer reaches 10 seconds left.
     */
    private int mOrderState = 0;// 0 允许访问 1 不允许访问
    /**
     * Lets getCameraState switch cameras only once per photo step. getCameraState clears it, and
     * each upload or exit path sets it again.
     */
    private boolean running = true;

    /**
     * First display of the page. It registers for EventBus only once, asks for a weight so the
     * first reply can record the starting reading and open the door, and disables all three
     * buttons until the cycle enables them. The camera state is read after 3 s and the outside
     * photo is taken after 8 s, so the camera has time to come up.
     */
    @Override
    protected void initView() {
        super.initView();
        mContext = getActivity();
        activity = (MainActivity) mContext;
        // Setting this before any command is sent lets onMessageEvent accept the replies to those
        // commands.
        AppConfigs.fragment_state = RecyclDetailsFragment.class.getSimpleName();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        flag = "1";
        InfoFragment.getInstance().setFinishVisibility(View.GONE);
        getThoroughfareData(3);
        stateRunning = 1;
        running = true;
        BackgroundTasks.getInstance().postDelayed(this::getCameraState, 3000);
        BackgroundTasks.getInstance().postDelayed(this::captureImages, 8000);
        binding.tvCurrentPrice.setText(priceMsg + com.tt.recycle.boxes.function.Context.toukouBean.price + "元/kg");
        binding.tvCloseDoor.setText("关闭仓门");
        binding.tvCloseDoor.setEnabled(false);
        binding.tvCloseDoor.setBackgroundResource(R.drawable.gradient_background_no_30);
        binding.tvContinueDeliver.setEnabled(false);
        binding.tvReturnHome.setEnabled(false);
        binding.tvContinueDeliver.setBackgroundResource(R.drawable.gradient_background_no_30);
        binding.tvReturnHome.setBackgroundResource(R.drawable.gradient_background_no_30);
        setFinishHomeTimer("第一次进来,向外拍照");
    }

    /**
     * 页面可见性变化
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHandler.removeCallbacksAndMessages(null);
        flag = "1";
        if (hidden) {
            cancelCountdownCloseDoor(1);
            cancelFinishHome("离开投递页面");
            binding.tvReturnHome.setText("返回主页");
            cancelCountdownReturnHome();
            AppConfigs.fragment_state = "";
            ExceptionUtils.addMessage(TAG, "投递页面不可见");
        } else {
            binding.tvWeight.setText("");
            binding.tvPrice.setText("");
            binding.tvCurrentPrice.setText(priceMsg + com.tt.recycle.boxes.function.Context.toukouBean.price + "元/kg");
            AppConfigs.fragment_state = RecyclDetailsFragment.class.getSimpleName();
            InfoFragment.getInstance().setFinishVisibility(View.GONE);
            getThoroughfareData(3);
            stateRunning = 1;
            running = true;
            outside_front_img = inside_front_img = inside_after_img = "";
            BackgroundTasks.getInstance().postDelayed(this::getCameraState, 3000);
            BackgroundTasks.getInstance().postDelayed(this::captureImages, 8000);
            binding.tvCurrentPrice.setText(priceMsg + com.tt.recycle.boxes.function.Context.toukouBean.price + "元/kg");
            binding.tvCloseDoor.setText("关闭仓门");
            binding.tvCloseDoor.setEnabled(false);
            binding.tvCloseDoor.setBackgroundResource(R.drawable.gradient_background_no_30);
            binding.tvContinueDeliver.setEnabled(false);
            binding.tvReturnHome.setEnabled(false);
            binding.tvContinueDeliver.setBackgroundResource(R.drawable.gradient_background_no_30);
            binding.tvReturnHome.setBackgroundResource(R.drawable.gradient_background_no_30);
            // The camera is unregistered on the continue and return-home paths, so it is
            // registered again each time the page reappears.
            registerMultiCamera();// 订阅摄像头
            setFinishHomeTimer("该页面没有被销毁，走这个方法显示页面");
            ExceptionUtils.addMessage(TAG, "投递页面可见,箱外拍照");
        }
    }

    /**
     * Wires the three buttons. throttleFirst(2, SECONDS) passes the first click and drops any
     * further clicks within the next two seconds, so the door or a navigation step cannot be
     * triggered twice by a double tap.
     */
    @Override
    protected void initData() {
        RxView.clicks(binding.tvCloseDoor).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            ExceptionUtils.addMessage(TAG, "点击关门按钮");
            // "0" keeps a weight reply that arrives before the close reply from being treated as
            // the final reading. Only the close reply or the dialog callback moves flag on to "4".
            flag = "0";
            cancelCountdownCloseDoor(2);
            RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music7);
            // 禁用关门按钮
            BackgroundTasks.getInstance().postDelayed(() -> {
                binding.tvCloseDoor.setText("关闭仓门");
                binding.tvCloseDoor.setEnabled(false);
                binding.tvCloseDoor.setBackgroundResource(R.drawable.gradient_background_no_30);
            }, 100);
            BackgroundTasks.getInstance().postDelayed(() -> mHandler.removeCallbacksAndMessages(null), 500);
            BackgroundTasks.getInstance().postDelayed(() -> getThoroughfareData(2), 2250);
        });
        RxView.clicks(binding.tvContinueDeliver).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            // Type 1 is a single-port box. It restarts the cycle on the same port: flag "1" and a
            // fresh weight query make the next reply record a new starting weight and reopen the
            // door, and the photos start again from the first step, as on a new visit.
            if (com.tt.recycle.boxes.function.Context.type == 1) {
                ExceptionUtils.addMessage(TAG, "单投口继续投递");
                getThoroughfareData(3);
                flag = "1";
                stateRunning = 1;
                running = true;
                outside_front_img = inside_front_img = inside_after_img = "";
                BackgroundTasks.getInstance().postDelayed(this::getCameraState, 3000);
                BackgroundTasks.getInstance().postDelayed(this::captureImages, 8000);
                binding.tvCloseDoor.setEnabled(false);
                binding.tvCloseDoor.setText("关闭仓门");
                binding.tvContinueDeliver.setEnabled(false);
                binding.tvReturnHome.setEnabled(false);
                binding.tvContinueDeliver.setBackgroundResource(R.drawable.gradient_background_no_30);
                binding.tvReturnHome.setBackgroundResource(R.drawable.gradient_background_no_30);
                binding.tvReturnHome.setText("返回主页");
                RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music2);
                // The staggered cancels at 20, 40 and 60 ms finish before the page timer is
                // restarted at 80 ms. setFinishHomeTimer does nothing while the old timer is still
                // set.
                BackgroundTasks.getInstance().postDelayed(() -> cancelCountdownCloseDoor(3), 20);
                BackgroundTasks.getInstance().postDelayed(() -> cancelCountdownReturnHome(), 40);
                BackgroundTasks.getInstance().postDelayed(() -> cancelFinishHome("单投口要重置时间"), 60);
                BackgroundTasks.getInstance().postDelayed(() -> setFinishHomeTimer("单投口要重置时间"), 80);
            } else {
                // Other types release the camera and hand the user back to the type picker instead
                // of reopening this port.
                ExceptionUtils.addMessage(TAG, "多投口继续投递");
                running = true;
                unRegisterMultiCamera();// 取消订阅摄像头
                InfoFragment.getInstance().showRecyclType(com.tt.recycle.boxes.function.Context.bae_user_id);
            }
        });
        // Leaves the drop-off at once. It releases the camera, sets report_state to "1" and stops
        // the return and page timers before showUI(1).
        RxView.clicks(binding.tvReturnHome).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            running = true;
            unRegisterMultiCamera();// 取消订阅摄像头
            com.tt.recycle.boxes.function.Context.report_state = "1";
            binding.tvReturnHome.setText("返回主页");
            cancelCountdownReturnHome();
            ExceptionUtils.addMessage(TAG, "点击返回按钮回到首页");
            cancelFinishHome("点击返回按钮回到首页,且关闭定时器");
            activity.showUI(1);
        });
    }

    /**
     * 事件监听回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if (AppConfigs.fragment_state.equals(RecyclDetailsFragment.class.getSimpleName())) {
            getEventMessage(event);
        }
    }

    /**
     * 事件的信息
     */
    private void getEventMessage(EventBean event) {
        ExceptionUtils.addMessage(TAG, "当前标记位：" + flag);
        if (event.id == 2) {
            if (event.list.get(0).equals("bb")) {
                if (event.list.size() > 3) {
                    if (event.list.get(2).equals("05")) {// 上报重量指令
                        // The three weight entries are joined as hex and parsed together. For
                        // example "00","03","E8" becomes "0003E8", which is 1000, and getMoney
                        // turns that into 1.0 after dividing by 1000.
                        double weight = Integer.parseInt(event.list.get(3) + event.list.get(4)
                                + event.list.get(5), 16);
                        Log.d(TAG, "getEventMessage重量: " + weight);
                        // The first reading on a new cycle is stored as the base and triggers the
                        // open-door command (step 1). So a reading is always taken before the door
                        // opens.
                        if (flag.equals("1")) {
                            // 存储第一次过秤重量
                            first_weight = weight;
                            getThoroughfareData(1);
                            flag = "2";// 1  -> 2
                        }
                        // Every reading updates the live weight and price shown as the difference
                        // from first_weight, whatever flag holds.
                        getMoney(weight, 1);
                        // While the door is open, each reading schedules the next query 1.5 s
                        // later, which keeps the display updating until the close reply arrives.
                        if (flag.equals("2")) {
                            // 1.5秒后再次查询重量
                            mHandler.removeCallbacksAndMessages(null);
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessageDelayed(message, 1500);
                        }
                        // Final reading after the door has closed. flag becomes "5" so a later
                        // close reply or dialog callback cannot put it back to "4".
                        if (flag.equals("4")) {// 重量指令，根据关闭仓门成功标志位判断
                            // 请求接口，拍照
                            mOrderState = 0;
                            flag = "5";
                            double currentWeight = weight - first_weight;
                            // 取消关闭仓门的定时器
                            cancelCountdownCloseDoor(4);
                            // FACE_GRAMMAGE gives a symmetric dead band. With the default "10", a
                            // difference from -10 to 10 counts as nothing dropped, so 8 shows
                            // "未检测到重量" and enables the buttons, while 250 is priced and leads to
                            // an order.
                            int weightRange = Integer.parseInt(MMKV.defaultMMKV().decodeString("FACE_GRAMMAGE", "10"));
                            int negativeWeightRange = Math.negateExact(weightRange);
                            ExceptionUtils.addMessage(TAG, "上报数据的范围: " + weightRange + "----" + negativeWeightRange);
                            if (currentWeight >= negativeWeightRange && currentWeight <= weightRange) {
                                binding.tvCloseDoor.setText("关闭仓门");
                                binding.tvCloseDoor.setEnabled(false);
                                binding.tvCloseDoor.setBackgroundResource(R.drawable.gradient_background_no_30);
                                RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music9);
                                ToastUtils.toastMessage("未检测到重量");
                                binding.tvContinueDeliver.setEnabled(true);
                                binding.tvReturnHome.setEnabled(true);
                                binding.tvContinueDeliver.setBackgroundResource(R.drawable.gradient_background_30);
                                binding.tvReturnHome.setBackgroundResource(R.drawable.gradient_background_30);
                                setCountDownReturnHomeTimer(20);
                            } else {
                                getMoney(currentWeight, 2);
                            }
                        }
                    } else if (event.list.get(2).equals("13")) {// 开关门判断
                        // Open-lock reply. The fifth entry "01" means success, which starts
                        // polling and the close countdown. FACE_STAY plus the port index gives the
                        // seconds to stay open, 120 by default. "00" gives up and returns home.
                        if (event.list.get(3).equals("01")) {// 开锁
                            DialogUtil.getInstance().disOpenMenAnimation();// 取消开锁动画
                            if (event.list.get(4).equals("01")) {
                                // 开门成功
                                mHandler.removeCallbacksAndMessages(null);
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessageDelayed(message, 1500);
                                setCountDownCloseDoorTimer(Integer.parseInt(MMKV.defaultMMKV()
                                        .decodeString("FACE_STAY" + com.tt.recycle.boxes.function.Context.thoroughfare, "120")));
                            } else if (event.list.get(4).equals("00")) {
                                ExceptionUtils.addMessage(TAG, "开门失败回到首页");
                                cancelFinishHome("开门失败回到首页,且关闭定时器");
                                activity.showUI(1);
                            }
                        } else if (event.list.get(3).equals("00")) {//关锁
                            DialogUtil.getInstance().disCloseMenAnimation();// 取消关锁动画
                            if (event.list.get(4).equals("01")) {
                                ExceptionUtils.addMessage(TAG, "关门成功 " + flag + " 状态变成 4");
                                if (!flag.equals("5")) {
                                    flag = "4";
                                }
                                mHandler.removeCallbacksAndMessages(null);
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessageDelayed(message, 1500);
                            } else if (event.list.get(4).equals("00")) {
                                ExceptionUtils.addMessage(TAG, "关门失败回到首页");
                                cancelFinishHome("关门失败回到首页,且关闭定时器");
                                activity.showUI(1);
                            }
                        }
                    } else if (event.list.get(2).equals("20")) {// 报警
                        DialogUtil.getInstance().disCloseMenAnimation();// 取消关锁动画
                        flag = "2";
                        cancelCountdownCloseDoor(5);
                    }
                } else {
                    ExceptionUtils.addMessage(TAG, "获取到异常数据: " + Utils.getListToString(event.list) + ",只能发送重量指令,当前发送的投口是: " + com.tt.recycle.boxes.function.Context.thoroughfare);
                    getThoroughfareData(3);
                }
            } else {
                ExceptionUtils.addMessage(TAG, "获取到异常数据: " + Utils.getListToString(event.list) + "应该是第二段数据不做处理");
                getThoroughfareData(3);
            }
        } else if (event.id == 6) {
            if (event.result.equals("结束拍照")) {
                upDoctorAvatar(event.type);
            }
        }
    }

    /**
     * Prices a reading and shows weight and money. State 1 takes an absolute reading and subtracts
     * first_weight; state 2 takes a difference that is already final and also moves on to the photo
     * or order step. FACE_DECIMAL (default "3") is passed as the decimal count to both results.
     * Example: price "2.5", difference 1500, three decimals gives 1.5 and 3.75.
     */
    private void getMoney(double weight, int state) {
        String decimalPlaces = MMKV.defaultMMKV().decodeString("FACE_DECIMAL", "3");
        ExceptionUtils.addMessage(TAG, "设置上报小数的位数: " + decimalPlaces);
        StringBuffer buffer = new StringBuffer();
        if (state == 2) {
            double kgWeight = Utils.formatToDecimalPlaces(weight / 1000.0, Integer.parseInt(decimalPlaces));
            double money1 = Double.parseDouble(com.tt.recycle.boxes.function.Context.toukouBean.price) * kgWeight;
            binding.tvPrice.setText(Utils.formatToDecimalPlaces(money1, Integer.parseInt(decimalPlaces)) + "");
            binding.tvWeight.setText(kgWeight + "");
            // 请求接口
            if (AppConfigs.camera_state.equals("离线")) {
                postCreateOrder("");
            } else {
                captureImages();
            }
            ExceptionUtils.addMessage(TAG, "金额的信息:"
                    + buffer.append("2当前判断状态: ").append(flag)
                    .append("第一次重量: ").append(first_weight + "")
                    .append("相差的重量: ").append(weight + "")
                    .append("相差的重量转化成千克: ").append(kgWeight + "")
                    .append("金额: ").append(money1 + "")
                    .toString());
        } else {
            double weightDiff = weight - first_weight;
            double kgWeight = Utils.formatToDecimalPlaces(weightDiff / 1000.0, Integer.parseInt(decimalPlaces));
            double money1 = Double.parseDouble(com.tt.recycle.boxes.function.Context.toukouBean.price) * kgWeight;
            binding.tvPrice.setText(Utils.formatToDecimalPlaces(money1, Integer.parseInt(decimalPlaces)) + "");
            binding.tvWeight.setText(kgWeight + "");
            ExceptionUtils.addMessage(TAG, "金额的信息:"
                    + buffer.append("其他判断状态: ").append(flag)
                    .append("第一次重量: ").append(first_weight + "")
                    .append("不断循环的重量: ").append(weight + "")
                    .append("相差的重量: ").append(weightDiff + "")
                    .append("相差的重量转化成千克: ").append(kgWeight + "")
                    .append("金额: ").append(money1 + "")
                    .toString());
        }
    }

    /**
     * 上传拍照图片
     */
    private void upDoctorAvatar(String path) {
        BoxesApi.upDoctorAvatar(new File(path), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d(TAG, "拍照 onSuccess: " + string);
                ExceptionUtils.addMessage(TAG, "接口：upDoctorAvatar 成功：" + string + ": 状态: " + stateRunning);
                BaseBean bean = GsonUtil.fromJsonStringToObject(string, BaseBean.class);
                // Only the message "Success" counts as a good upload. Any other result shows the
                // mapped code message and keeps the current step.
                if (bean.message.equals("Success")) {
                    if (stateRunning == 1) {
                        outside_front_img = bean.data;
                        stateRunning = 2;
                        running = true;
                        getCameraState();// 显示摄像头状态
                        BackgroundTasks.getInstance().postDelayed(() -> captureImages(), 5000);// 五秒钟后拍照
                    } else if (stateRunning == 2) {
                        inside_front_img = bean.data;
                        stateRunning = 3;
                        running = true;
                    } else if (stateRunning == 3) {
                        inside_after_img = bean.data;
                        stateRunning = 4;
                        running = true;
                        getCameraState();// 显示摄像头状态
                        BackgroundTasks.getInstance().postDelayed(() -> captureImages(), 5000);// 五秒钟后拍照
                    } else if (stateRunning == 4) {
                        postCreateOrder(bean.data);
                    }
                } else {
                    ExceptionUtils.addMessage(TAG, "接口：upDoctorAvatar 失败：" + bean.message + ",当前状态: " + stateRunning);
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                    // Failures at steps 1 and 2 give up only that photo. At steps 3 and 4 the
                    // weighing is already done, so the order is still filed without the failed
                    // image.
                    if (stateRunning == 3 || stateRunning == 4) {// 放进来的拍照、回收完成之后拍照
                        postCreateOrder("");
                    }
                }
            }

            @Override
            public void onFault(String errorCode) {
                ExceptionUtils.addMessage(TAG, "接口：upDoctorAvatar 异常：" + errorCode + ",当前状态: " + stateRunning);
                // A network fault during the last two steps is not retried here. On confirming the
                // dialog, the photo path and an order body with empty image fields are saved in
                // MMKV under NETWORK_EXCEPTION_IMAGE_PATH and NETWORK_EXCEPTION_B before returning
                // home.
                if (stateRunning == 3 || stateRunning == 4) {// 放进来的拍照、回收完成之后拍照
                    DialogUtil.getInstance().showNetworkExceptionCountdownDialog(mContext, new DialogUtil.OnDialogNetworkExceptionCountdownListener() {
                        @Override
                        public void onDialogNetworkExceptionSure(Dialog dialog) {
                            MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_IMAGE_PATH", path);
                            Map<String, Object> map = new HashMap<>();
                            map.put("user_id", com.tt.recycle.boxes.function.Context.bae_user_id);
                            map.put("device_code", AppConfigs.device_code);
                            map.put("device_no", com.tt.recycle.boxes.function.Context.toukouBean.no);
                            // Weight and money are read back from the text views, so they are the
                            // values getMoney last displayed.
                            map.put("weight", binding.tvWeight.getText().toString());
                            map.put("money", binding.tvPrice.getText().toString());
                            map.put("outside_front_img", "");
                            map.put("inside_front_img", "");
                            map.put("outside_after_img", "");
                            map.put("inside_after_img", "");
                            String s = GsonUtil.fromObjectToJsonString(map);
                            MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_B", s);
                            dialog.dismiss();
                            ExceptionUtils.addMessage(TAG, "拍照接口失败回到首页");
                            cancelFinishHome("拍照接口失败回到首页,且关闭定时器");
                            activity.showUI(1);
                        }
                    });
                }
            }
        }));
    }

    /**
     * 生成订单,上报重量
     */
    private void postCreateOrder(String outside_after_img) {
        if (mOrderState == 0) {
            mOrderState = 1;
            Map<String, Object> maps = new HashMap<>();
            maps.put("user_id", com.tt.recycle.boxes.function.Context.bae_user_id);
            maps.put("device_code", AppConfigs.device_code);
            maps.put("device_no", com.tt.recycle.boxes.function.Context.toukouBean.no);
            maps.put("weight", binding.tvWeight.getText().toString());
            maps.put("money", binding.tvPrice.getText().toString());
            maps.put("outside_front_img", outside_front_img);
            maps.put("inside_front_img", inside_front_img);
            maps.put("outside_after_img", outside_after_img);
            maps.put("inside_after_img", inside_after_img);
            BoxesApi.postCreateOrder(maps, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String s) {
                    Log.d(TAG, "getProfile onSuccess: " + s);
                    ExceptionUtils.addMessage(TAG, "接口：postCreateOrder 成功：" + s);
                    JSONObject o = null;
                    try {
                        o = new JSONObject(s);
                        String message = o.optString("message");
                        int code = o.getInt("code");
                        if (message.equals("Success")) {
                            RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music5);
                            ToastUtils.toastMessage(message);
                            binding.tvContinueDeliver.setEnabled(true);
                            binding.tvReturnHome.setEnabled(true);
                            binding.tvContinueDeliver.setBackgroundResource(R.drawable.gradient_background_30);
                            binding.tvReturnHome.setBackgroundResource(R.drawable.gradient_background_30);
                            setCountDownReturnHomeTimer(20);
                        } else {
                            ToastUtils.toastMessage(DataUtils.getCodeMessage(code) + " :订单生成失败,请联系管理员");
                            ExceptionUtils.addMessage(TAG, "订单生成接口失败回到首页");
                            cancelFinishHome("订单生成接口失败回到首页,且关闭定时器");
                            activity.showUI(1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFault(String s) {
                    ExceptionUtils.addMessage(TAG, "接口：getProfileById 失败：" + s);
                    Log.d(TAG, "getProfile onFault: " + s);
                    DialogUtil.getInstance().showNetworkExceptionCountdownDialog(mContext, new DialogUtil.OnDialogNetworkExceptionCountdownListener() {
                        @Override
                        public void onDialogNetworkExceptionSure(Dialog dialog) {
                            // The unsent order body is saved as JSON under NETWORK_EXCEPTION_A
                            // before the page returns home.
                            String s = GsonUtil.fromObjectToJsonString(maps);
                            MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_A", s);
                            dialog.dismiss();
                            ExceptionUtils.addMessage(TAG, "订单生成接口失败回到首页");
                            cancelFinishHome("订单生成接口失败回到首页,且关闭定时器");
                            activity.showUI(1);
                        }
                    });
                }
            }));
        } else {
            ExceptionUtils.addMessage(TAG, "投递访问接口状态: " + mOrderState + ",不为0代表访问多次");
        }
    }

    /**
     * 开始倒计时 确认关锁
     */
    public void setCountDownCloseDoorTimer(int stayTime) {
        if (countDownCloseDoorTimer == null) {
            countDownCloseDoorTimer = new CountDownTimer(stayTime * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Tick and finish work is posted through runOnUiThread before it touches the
                    // binding.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        int currentSecond = (int) (millisUntilFinished / 1000);
                        binding.tvCloseDoor.setText("关闭仓门" + "(" + currentSecond + ")");
                        binding.tvCloseDoor.setEnabled(true);
                        binding.tvCloseDoor.setBackgroundResource(R.drawable.gradient_background_30);
                    });
                }

                @Override
                public void onFinish() {
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music7);
                        binding.tvCloseDoor.setText("关闭仓门");
                        DialogUtil.getInstance().showCloseMenAnimation(mContext, com.tt.recycle.boxes.function.Context.thoroughfare, new DialogUtil.OnDialogCloseMenListener() {
                            @Override
                            public void onDialogCloseMenSure() {
                                ExceptionUtils.addMessage(TAG, "关门倒计时自动结束的回调 状态：" + flag);
                                if (!flag.equals("5")) {
                                    flag = "4";
                                }
                                mHandler.removeCallbacksAndMessages(null);
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessageDelayed(message, 1500);
                            }
                        });
                        binding.tvCloseDoor.setBackgroundResource(R.drawable.gradient_background_no_30);
                    });
                }
            }.start();
        }
    }

    /**
     * 取消确认关锁倒计时
     */
    public void cancelCountdownCloseDoor(int position) {
        ExceptionUtils.addMessage(TAG, "关闭关闭仓门定时器状态:" + position);
        if (countDownCloseDoorTimer != null) {
            synchronized (this) {
                if (countDownCloseDoorTimer != null) {
                    countDownCloseDoorTimer.cancel();
                    countDownCloseDoorTimer = null;
                }
            }
        }
    }

    /**
     * 开始倒计时 返回首页
     */
    public void setCountDownReturnHomeTimer(int stayTime) {
        if (countDownReturnHomeTimer == null) {
            countDownReturnHomeTimer = new CountDownTimer(AppConfigs.warehouse_door_time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining whole seconds are shown on the return button, for example
                    // "返回主页(19)".
                    int currentSecond = (int) (millisUntilFinished / 1000);
                    binding.tvReturnHome.setText("返回主页" + "(" + currentSecond + ")");
                }

                @Override
                public void onFinish() {
                    running = true;
                    unRegisterMultiCamera();// 取消订阅摄像头
                    CameraImageFragment.getInstance().stopCamera();
                    com.tt.recycle.boxes.function.Context.report_state = "1";
                    ExceptionUtils.addMessage(TAG, "倒计时结束回到首页");
                    cancelFinishHome("倒计时结束回到首页,且关闭定时器");
                    activity.showUI(1);
                }
            }.start();
        }
    }

    /**
     * 取消返回首页定时器
     */
    public void cancelCountdownReturnHome() {
        ExceptionUtils.addMessage(TAG, "关闭返回主页定时器");
        if (countDownReturnHomeTimer != null) {
            synchronized (this) {
                if (countDownReturnHomeTimer != null) {
                    countDownReturnHomeTimer.cancel();
                    countDownReturnHomeTimer = null;
                }
            }
        }
    }

    /**
     * 投口选择 step 是指步骤
     */
    public void getThoroughfareData(int step) {
        if (com.tt.recycle.boxes.function.Context.thoroughfare == 0) {//1号投口
            sendData(step, (byte) 1);
        } else if (com.tt.recycle.boxes.function.Context.thoroughfare == 1) {//2号投口
            sendData(step, (byte) 2);
        } else if (com.tt.recycle.boxes.function.Context.thoroughfare == 2) {//3号投口
            sendData(step, (byte) 3);
        } else if (com.tt.recycle.boxes.function.Context.thoroughfare == 3) {//4号投口
            sendData(step, (byte) 4);
        } else if (com.tt.recycle.boxes.function.Context.thoroughfare == 4) {//5号投口
            sendData(step, (byte) 5);
        } else if (com.tt.recycle.boxes.function.Context.thoroughfare == 5) {//6号投口
            sendData(step, (byte) 6);
        } else if (com.tt.recycle.boxes.function.Context.thoroughfare == 6) {//7号投口
            sendData(step, (byte) 7);
        } else if (com.tt.recycle.boxes.function.Context.thoroughfare == 7) {//8号投口
            sendData(step, (byte) 8);
        }
    }

    /**
     * 作用：step步骤,port投口
     */
    private void sendData(int step, byte port) {
        byte[] sendData = {};
        switch (step) {
            case 1://开门
                DialogUtil.getInstance().showOpenMenAnimation(mContext);
                sendData = new byte[]{(byte) 0xaa, port, (byte) 0x13, (byte) 0x01};
                break;
            case 2://关门
                // The close dialog's callback follows the same rule as the close-lock reply: flag
                // becomes "4" unless it is already "5", and a weight poll is queued 1.5 s later.
                DialogUtil.getInstance().showCloseMenAnimation(mContext, com.tt.recycle.boxes.function.Context.thoroughfare, new DialogUtil.OnDialogCloseMenListener() {
                    @Override
                    public void onDialogCloseMenSure() {
                        ExceptionUtils.addMessage(TAG, "关门倒计时自动结束的回调状态: " + flag);
                        if (!flag.equals("5")) {
                            flag = "4";
                        }
                        mHandler.removeCallbacksAndMessages(null);
                        Message message = new Message();
                        message.what = 1;
                        mHandler.sendMessageDelayed(message, 1500);
                    }
                });
                sendData = new byte[]{(byte) 0xaa, port, (byte) 0x13, (byte) 0x00};
                break;
            case 3://重量
                sendData = new byte[]{(byte) 0xaa, port, (byte) 0x05};
                break;
        }
        EventBus.getDefault().post(new EventBean(1, sendData));
    }

    /**
     * 获取摄像头状态
     */
    private void getCameraState() {
        String cameraSwitchState = MMKV.defaultMMKV().decodeString("FACE_CAMERA_SWITCH_STATE", "1");
        binding.tvCameraState.setVisibility(cameraSwitchState.equals("1") ? View.VISIBLE : View.GONE);
        if (getDeviceList() == null) {
            ExceptionUtils.addMessage(TAG, "getDeviceList数据为空");
            return;
        }
        if (running) {// 防止摄向头多次操作
            // stateRunning 1 or 4 selects getBeforeShowCamera, and 2 selects getAfterShowCamera.
            // Step 3 has no switch here. The switch is delayed 1 s, and running is cleared so
            // repeated calls do not switch again.
            if (stateRunning == 1 || stateRunning == 4) {
                BackgroundTasks.getInstance().postDelayed(() -> getBeforeShowCamera(getDeviceList()), 1000);
            } else if (stateRunning == 2) {
                BackgroundTasks.getInstance().postDelayed(() -> getAfterShowCamera(getDeviceList()), 1000);
            }
            running = false;
        }
        // The port index is passed through the DataUtils string form and back, and then shown one
        // higher, so index 0 reads as port 1.
        int thoroughfare = DataUtils.getStringThoroughfareInt(DataUtils.getIntThoroughfareString(com.tt.recycle.boxes.function.Context.thoroughfare));
        String cameraStateString = "摄像头状态: " + AppConfigs.camera_state + "投口：" + (thoroughfare + 1) + "号";
        Resources resources = getResources();
        // Only the camera state text inside the line is coloured: red when it equals "离线", green
        // otherwise.
        SpannableString spannableString = KeyWordUtil.matcherSearchTitle(AppConfigs.camera_state.equals("离线") ? resources.getColor(com.tt.demo.app_view.R.color.red0) : resources.getColor(com.tt.demo.app_view.R.color.green0),
                cameraStateString, AppConfigs.camera_state, false);
        binding.tvCameraState.setText(spannableString);
    }

    /**
     * 摄像头过程----------------------------------------------------------------------------------------------
     */

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRecyclDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected IAspectRatio getCameraView() {
        return new AspectRatioTextureView(requireContext());
    }

    @Override
    protected ViewGroup getCameraViewContainer() {
        return binding.cameraViewContainer;
    }

    @Override
    public void onCameraState(MultiCameraClient.ICamera self, ICameraStateCallBack.State state, String msg) {
        if (state == ICameraStateCallBack.State.OPENED) {
            handleCameraOpened();
        } else if (state == ICameraStateCallBack.State.CLOSED) {
            handleCameraClosed(2);
        } else if (state == ICameraStateCallBack.State.ERROR) {
            handleCameraError(TAG, msg, 2);
        }
    }

    /**
     * 倒计时 默认10分钟回到首页
     */
    public void setFinishHomeTimer(String remark) {
        String minutes = MMKV.defaultMMKV().decodeString("FINISH_HOME_TIME", "10");
        ExceptionUtils.addMessage(TAG, remark + ",倒计时的时间: " + minutes);
        if (minutes.equals("0")) {
            return;
        }
        if (countFinishHomeTimer == null) {
            countFinishHomeTimer = new CountDownTimer(Integer.parseInt(minutes) * 60 * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int currentSecond = (int) (millisUntilFinished / 1000);
                    binding.ievView.post(() -> {// 时间的更换
                        binding.ievView.setText(TimeUtils.getStringTimeOfYMD(millisUntilFinished, "mm:ss"));
                    });
                    // With 10 seconds left, the order guard is reset and the order is filed
                    // (offline) or a photo is taken. The timer then cancels itself, so onFinish is
                    // not reached through this path.
                    if (currentSecond == 10) {
                        mOrderState = 0;
                        if (AppConfigs.camera_state.equals("离线")) {
                            postCreateOrder("");
                        } else {
                            captureImages();
                        }
                        cancelFinishHome("倒计时剩余10秒，关闭定时器");
                    }
                }

                @Override
                public void onFinish() {
                    ExceptionUtils.addMessage(TAG, "回到首页的倒计时时间结束");
                    running = true;
                    unRegisterMultiCamera();// 取消订阅摄像头
                    CameraImageFragment.getInstance().stopCamera();
                    com.tt.recycle.boxes.function.Context.report_state = "1";
                    cancelFinishHome("回到首页的倒计时时间结束,且关闭定时器");
                    activity.showUI(1);
                }
            }.start();
        }
    }

    /**
     * 取消回到首页的倒计时
     */
    public void cancelFinishHome(String remark) {
        ExceptionUtils.addMessage(TAG, remark);
        if (countFinishHomeTimer != null) {
            synchronized (this) {
                if (countFinishHomeTimer != null) {
                    countFinishHomeTimer.cancel();
                    countFinishHomeTimer = null;
                }
            }
        }
    }

}
