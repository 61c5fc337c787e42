/*
 * Runs the bin-emptying screen of a recycling box. The operator types a bag number and confirms;
 * the fragment then posts byte frames on the event bus, takes photos through the inherited camera
 * support, and handles hardware replies in onMessageEvent. The shared string state tells each
 * reply and photo event which phase it belongs to: "1" after confirm, "2" after the end button. In
 * phase "1" the reply stores a first reading. In phase "2" the reply yields a net weight, which is
 * submitted, and then the before and after images are uploaded and attached in a fixed chain that
 * ends by returning home.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.tt.demo.lib_common.util.AppUtils;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.KeyWordUtil;
import com.tt.demo.lib_common.util.LoadingUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.TransportBean;
import com.tt.recycle.boxes.databinding.FragmentNewQcOpenBinding;
import com.tt.recycle.boxes.function.RawAudioPlayer;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.utils.Utils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 清运开门界面
 */
public class NewQcOpenFragment extends BaseCameraFragment {
    private static final String TAG = "NewQcOpenFragment";
    /**
     * Read from the input box when confirm is clicked and sent with the weight in getPushDoor; the
     * input box is cleared whenever the screen returns home.
     */
    private String bag_no = "";
    private MainActivity activity;
    /**
     * Delay in milliseconds before the "21" frame is posted again while the reply still reports
     * "01".
     */
    private static final long DOOR_POLL_DELAY = 5000;
    /**
     * Lets getCameraState schedule getAfterShowCamera only once per visit; it is set back to true
     * on cancel and on every visibility change.
     */
    private boolean running = true;
    private Context mContext;
    private LoadingUtils loadingUtils;
    /**
     * Assigned in getRootView, so it is null until the base class inflates the view; every UI step
     * below depends on that having happened.
     */
    FragmentNewQcOpenBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        super.initView();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = getActivity();
        activity = (MainActivity) mContext;
        // onMessageEvent ignores every event unless this global equals "NewQcOpenFragment", so it
        // must be set before any hardware reply can arrive.
        AppConfigs.fragment_state = "NewQcOpenFragment";
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        binding.clNumber.setVisibility(View.VISIBLE);
        binding.clState.setVisibility(View.GONE);
        loadingUtils = new LoadingUtils(getActivity());
        InfoFragment.getInstance().setFinishText("返回主页");
        // throttleFirst passes only the first click in each 2-second window, so a double tap
        // cannot run the handler twice.
        RxView.clicks(binding.tvCancel)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    running = true;
                    AppConfigs.canShowNewQcOpen = true;
                    unRegisterMultiCamera();
                    ExceptionUtils.addMessage(TAG, "点击取消按钮回到首页");
                    binding.etValue.setText("");
                    activity.showUI(1);
                });
        RxView.clicks(binding.tvConfig)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The dialog is closed by a fixed 3.5 s timer, not by any reply from the
                    // hardware.
                    loadingUtils.showLoading("仓门正在打开....");
                    BackgroundTasks.getInstance().postDelayed(() -> loadingUtils.dismissLoading(), 3500);
                    // The bag number is captured now, so the later delayed submission uses the
                    // text that was in the box at confirm time.
                    bag_no = binding.etValue.getText().toString().trim();
                    BackgroundTasks.getInstance().runOnUiThread(() -> AppUtils.hideKeyboard(mContext));
                    Log.d(TAG, "getMessageHandlerStart: 开启清运门");
                    ExceptionUtils.addMessage(TAG, "发送开启清运门指令，延迟500毫秒发送称重指令,清运前拍照");
                    // Timeline after confirm at t=0: photos are requested at once, the handler
                    // posts the code-3 frame at 200 ms, the code-1 frame goes at 3000 ms, and the
                    // dialog closes at 3500 ms.
                    BackgroundTasks.getInstance().postDelayed(() -> getThoroughfareData(1), 3000);
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessageDelayed(message, 200);
                    // Set synchronously before either delayed frame goes out, so the matching
                    // reading reply and the photo-end event are stored as the "before" values.
                    state = "1";
                    codeFlag = 0;
                    mBeforeImg = mAfterImg = "";
                    captureImages();//清运前拍照
                });
        RxView.clicks(binding.tvReturnHome)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(s -> {
                    // The button stays disabled until an "18" reply, or a failed weight
                    // submission, enables it again, so the end sequence runs once per opening
                    // unless the weight has to be sent again.
                    binding.tvReturnHome.setEnabled(false);
                    binding.tvReturnHome.setBackgroundResource(R.drawable.gradient_background_no_30);
                    ExceptionUtils.addMessage(TAG, "点击结束清运按钮，延迟500毫秒发送称重指令");
                    getMessageHandlerEnd(0);
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        running = true;
        Log.d(TAG, "当前状态: " + hidden);
        ExceptionUtils.addMessage(TAG, "当前状态: " + hidden);
        // When hidden, the global is cleared so onMessageEvent drops all further replies, and the
        // camera is released.
        if (hidden) {
            AppConfigs.fragment_state = "";
            unRegisterMultiCamera();
        } else {
            ExceptionUtils.addMessage(TAG, "又一次进入清运页面，页面布局通过线程方式来显示");
            // Each return to this screen resets the layout to the input panel and hides the camera
            // label.
            BackgroundTasks.getInstance().runOnUiThread(() -> {
                binding.clNumber.setVisibility(View.VISIBLE);
                binding.clState.setVisibility(View.GONE);
                binding.tvCameraState.setVisibility(View.GONE);
            });
            AppConfigs.fragment_state = "NewQcOpenFragment";
            InfoFragment.getInstance().setFinishText("返回主页");
            // 注册摄像头
            registerMultiCamera();
        }
    }

    /**
     * 处理清运门、称重及拍照消息事件
     *
     * @param eventBean 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Events with id 7 are skipped, including the one this method posts itself for an "18"
        // reply, so it never consumes its own output. In list, field 2 selects the reply kind and
        // fields 3 onward are the payload, all as hex strings.
        if (AppConfigs.fragment_state.equals("NewQcOpenFragment") && eventBean.id != 7) {
            if (eventBean.id == 2) {
                if (eventBean.list.get(2).equals("21")) {
                    if (eventBean.list.get(3).equals("01")) {
                        // codeFlag counts the re-queries since confirm was tapped; after five
                        // no further "21" frame is scheduled.
                        if (codeFlag < 5) {
                            BackgroundTasks.getInstance().postDelayed(() -> {
                                        // The target byte here comes from
                                        // Utils.getIntTobyte(thoroughfare).
                                        byte[] bytes = {(byte) 0xAA, Utils.getIntTobyte(thoroughfare), 0x21};
                                        EventBus.getDefault().post(new EventBean(1, bytes));
                                    }
                                    , DOOR_POLL_DELAY);
                            codeFlag++;
                            binding.tvDoor.setText("门未关闭");
                            binding.tvDoor.setTextColor(getResources().getColor(com.tt.demo.app_view.R.color.red0));
                        }
                    } else if (eventBean.list.get(3).equals("00")) {
                        binding.tvDoor.setVisibility(View.GONE);
                        ToastUtils.toastMessage("清运门已关闭,即将回到首页");
                        com.tt.recycle.boxes.function.Context.report_state = "1";
                        ExceptionUtils.addMessage(TAG, "清运回到首页");
                        AppConfigs.canShowNewQcOpen = true;
                        binding.etValue.setText("");
                        activity.showUI(1);
                    }
                } else if (eventBean.list.get(2).equals("05")) {
                    // The three payload fields are joined and parsed as one hex number, e.g.
                    // "00","27","10" gives "002710", which is 10000. Integer.parseInt throws
                    // NumberFormatException if the text is not hex.
                    String data = eventBean.list.get(3) + eventBean.list.get(4) + eventBean.list.get(5);
                    int number = Integer.parseInt(data, 16);
                    // Only states "1" and "2" use the value. For example, a first value of 10000
                    // and a second of 12500 give (12500-10000)/1000 = 2.5, rounded to three decimals
                    // and submitted as an absolute value, so an emptied bin reports the weight taken out.
                    if (state.equals("1")) {
                        first_weight = number;
                    } else if (state.equals("2")) {
                        double netWeight = Utils.formatToDecimalPlaces((double) (number - first_weight) / 1000);
                        Log.d(TAG, "onMessageEvent: " + number + "  第一次重量：" + first_weight);
                        getPushDoor(Math.abs(netWeight));
                    }
                } else if (eventBean.list.get(2).equals("18")) {
                    // Field 3 is forwarded as an event with id 7, which the filter above keeps
                    // this method from handling again. The input panel is then replaced by the
                    // status panel and the end button is enabled.
                    EventBus.getDefault().post(new EventBean(7, eventBean.list.get(3), "清运门打开"));
                    ExceptionUtils.addMessage(TAG, "隐藏输入页面，显示状态页面");
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        binding.clNumber.setVisibility(View.GONE);
                        binding.clState.setVisibility(View.VISIBLE);
                        binding.tvReturnHome.setEnabled(true);
                        binding.tvReturnHome.setBackgroundResource(R.drawable.gradient_background_30);
                    });
                    RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music10);
                }
            } else if (eventBean.id == 6) {
                // A photo-end event carries the saved image path in type. The current state
                // decides whether it becomes the before or the after path, and the upload chain
                // later reads whichever path was stored last.
                if (eventBean.result.equals("结束拍照")) {
                    if (state.equals("1")) {
                        mBeforeImg = eventBean.type;
                    } else if (state.equals("2")) {
                        mAfterImg = eventBean.type;
                        // The end weight is asked for once the after photo is there.
                        getThoroughfareData(3);
                    }
                }
            }
        }
    }

    /**
     * 上传图片文件
     *
     * @param path      图片本地路径
     * @param c_id      本次交互记录唯一标识
     * @param imageType 1上传清运前图片,2上传清运后图片
     */
    private void upDoctorAvatar(String path, int c_id, int imageType) {
        // Uploads the file and, on "Success", hands the returned data to updateBeforeImg
        // (imageType 1) or updateAfterImg (imageType 2). The chain is getPushDoor, then the before
        // upload, updateBeforeImg, the after upload and updateAfterImg. A fault is only logged,
        // and the chain stops there.
        BoxesApi.upDoctorAvatar(new File(path), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExceptionUtils.addMessage(TAG, "接口：upDoctorAvatar 成功：" + result + "状态: " + state);
                BaseBean baseBean = GsonUtil.fromJsonStringToObject(result, BaseBean.class);
                if (baseBean.message.equals("Success")) {
                    if (imageType == 1) {
                        //上传清运前图片
                        updateBeforeImg(baseBean.data, c_id);
                    } else if (imageType == 2) {
                        //上传清运后图片
                        updateAfterImg(baseBean.data, c_id);
                    }
                } else {
                    // A non-success reply shows the message mapped from its code, and the chain
                    // ends without attaching the image.
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(baseBean.code));
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFault(String errorMsg) {
                ExceptionUtils.addMessage(TAG, "接口：upDoctorAvatar 失败：" + errorMsg);
            }
        }));
    }

    /**
     * 提交清运称重数据
     *
     * @param weight 称重重量
     */
    private void getPushDoor(double weight) {
        // String.valueOf turns the weight into text such as "2.5". On success the door-check text
        // is shown and the before image is uploaded under the c_id returned by the server.
        BoxesApi.clearTransport(String.valueOf(weight), com.tt.recycle.boxes.function.Context.clear_id, bag_no, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExceptionUtils.addMessage(TAG, "接口：updateAfterImg 成功：" + result);
                TransportBean transportBean = GsonUtil.fromJsonStringToObject(result,
                        TransportBean.class);
                if (transportBean.message.equals("Success")) {
                    binding.tvDoor.setVisibility(View.VISIBLE);
                    binding.tvDoor.setText("正在检测清运门状态");
                    //上传清运前图片
                    upDoctorAvatar(mBeforeImg,
                            transportBean.data.c_id, 1);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ExceptionUtils.addMessage(TAG, "接口：updateAfterImg 失败：" + errorMsg);
                // The end button is enabled again, so the weight can be sent once more.
                binding.tvReturnHome.setEnabled(true);
                binding.tvReturnHome.setBackgroundResource(R.drawable.gradient_background_30);
            }
        }));
    }

    /**
     * Runs on the main looper. A message with what 2 posts the code-3 frame; both confirm and end
     * send it with a 200 ms delay.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                getThoroughfareData(3);
            }
        }
    };
    int codeFlag = 0;

    public void getThoroughfareData(int code) {
        // Maps thoroughfare 0 to 7 onto target bytes 0x01 to 0x08; any other value sends nothing.
        if (thoroughfare == 0) {
            sendData(code, (byte) 0x01);
        } else if (thoroughfare == 1) {
            sendData(code, (byte) 0x02);
        } else if (thoroughfare == 2) {
            sendData(code, (byte) 0x03);
        } else if (thoroughfare == 3) {
            sendData(code, (byte) 0x04);
        } else if (thoroughfare == 4) {
            sendData(code, (byte) 0x05);
        } else if (thoroughfare == 5) {
            sendData(code, (byte) 0x06);
        } else if (thoroughfare == 6) {
            sendData(code, (byte) 0x07);
        } else if (thoroughfare == 7) {
            sendData(code, (byte) 0x08);
        }
    }

    private void sendData(int code, byte port) {
        // A code other than 1 or 3 leaves this array empty, and the empty array is still posted as
        // an event with id 1.
        byte[] bytes = new byte[0];
        switch (code) {
            case 1:
                bytes = new byte[]{(byte) 0xAA, port, 0x18};
                break;
            case 3:
                bytes = new byte[]{(byte) 0xAA, port, 0x05};
                break;

        }
        EventBus.getDefault().post(new EventBean(1, bytes));
    }

    /**
     * Never changed in the code shown, so it stays 0, which gives target byte 0x01 in
     * getThoroughfareData.
     */
    int thoroughfare = 0;
    /**
     * Holds the value parsed from the "05" reply in state "1"; it is the baseline subtracted in
     * state "2".
     */
    int first_weight = 0;
    String cser = "";
    String order_num_start = "";
    String order_num_end = "";

    private void getCameraState(int thoroughfare) {
        // The key defaults to "1", so the camera label is shown unless a different value has been
        // stored.
        String cameraSwitch = MMKV.defaultMMKV().decodeString("FACE_CAMERA_SWITCH_STATE", "1");
        binding.tvCameraState.setVisibility(cameraSwitch.equals("1") ? View.VISIBLE : View.GONE);
        ExceptionUtils.addMessage(TAG, "开灯" + thoroughfare);
        // Sends the 0x15 frame with key 0x01, which the log records as turning the light on;
        // getMessageHandlerEnd later sends the same frame with key 0x00.
        postLight(Utils.getIntTobyte(thoroughfare), (byte) 0x01);
        String thoroughfareString;
        // With one entry in mListToukou, the label takes the port from the global
        // Context.thoroughfare and shows it as number+1.
        if (com.tt.recycle.boxes.function.Context.mListToukou.size() == 1) {
            //单主板状态
            int number = DataUtils.getStringThoroughfareInt(DataUtils.getIntThoroughfareString(com.tt.recycle.boxes.function.Context.thoroughfare));
            thoroughfareString = "摄像头状态: " + AppConfigs.camera_state + "投口：" + (number + 1) + "号";
        } else {
            //多主板状态
            if (thoroughfare >= 4) {
                thoroughfareString = "摄像头状态: 网络摄像头";
            } else {
                if (getDeviceList() == null) {
                    return;
                }
                // running limits this to one delayed getAfterShowCamera call, one second later,
                // per visit.
                if (running) {
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        getAfterShowCamera(getDeviceList());
                    }, 1000);
                    running = false;
                }
                int number = DataUtils.getStringThoroughfareInt(DataUtils.getIntThoroughfareString(thoroughfare));
                thoroughfareString = "摄像头状态: " + AppConfigs.camera_state + "投口：" + (number + 1) + "号";
            }
        }
        SpannableString spannableString;
        // The camera_state text inside the label is coloured red when it equals "离线" and green
        // otherwise.
        if (AppConfigs.camera_state.equals("离线")) {
            spannableString = KeyWordUtil.matcherSearchTitle(getResources().getColor(com.tt.demo.app_view.R.color.red0), thoroughfareString,
                    AppConfigs.camera_state, false);
        } else {
            spannableString = KeyWordUtil.matcherSearchTitle(getResources().getColor(com.tt.demo.app_view.R.color.green0), thoroughfareString,
                    AppConfigs.camera_state, false);
        }
        binding.tvCameraState.setText(spannableString);
    }

    private void getMessageHandlerEnd(int code) {
        // Photos are skipped when camera_state is "离线", so mAfterImg stays empty, as confirm left
        // it. The reading frame follows the after photo's event, or goes at 200 ms when no
        // photo comes.
        if (!AppConfigs.camera_state.equals("离线")) {
            captureImages();
        } else {
            Message message = new Message();
            message.what = 2;
            mHandler.sendMessageDelayed(message, 200);
        }
        // Timeline from the click at t=0: photos are taken at once, audio plays at 500 ms, and the
        // 0x15 frame with key 0x00 goes at 3500 ms, using code as its target byte.
        BackgroundTasks.getInstance().postDelayed(() -> {
            ExceptionUtils.addMessage(TAG, "关灯" + code);
            postLight(Utils.getIntTobyte(code), (byte) 0x00);
        }, 3500);
        BackgroundTasks.getInstance().postDelayed(() -> RawAudioPlayer.getInstance(mContext).play(com.tt.recycle.boxes.R.raw.mp3_music11), 500);
        // Set before the reading frame goes out, so the "05" reply is handled in phase "2" and
        // triggers getPushDoor.
        state = "2";
        InfoFragment.getInstance().setFinishVisibility(View.GONE);
    }

    private void postLight(byte port, byte key) {
        // The frame is laid out as 0xAA, then the target byte, then 0x15, then the key byte.
        byte[] bytes = new byte[]{(byte) 0xAA, port, 0x15, key};
        EventBus.getDefault().post(new EventBean(1, bytes));
    }


    private String mBeforeImg = "";
    private String mAfterImg = "";
    /**
     * Starts empty, becomes "1" on confirm and "2" on end, and keeps its last value across visits,
     * since nothing shown resets it.
     */
    String state = "";

    /**
     * 上传清运前图片
     */
    private void updateBeforeImg(String path, int c_id) {
        // Attaches the uploaded reference to c_id and, on success, starts uploading mAfterImg
        // under the same c_id. If "code" is missing, getInt throws JSONException; it is printed
        // and the chain stops.
        BoxesApi.updateBeforeImg(path, c_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExceptionUtils.addMessage(TAG, "接口：updateBeforeImg 成功：" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.optString("message");
                    int code = jsonObject.getInt("code");
                    if (message.equals("Success")) {
                        ToastUtils.toastMessage("上传成功");
                        //上传清运后图片
                        upDoctorAvatar(mAfterImg, c_id, 2);
                    } else {
                        ToastUtils.toastMessage(DataUtils.getCodeMessage(code));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ExceptionUtils.addMessage(TAG, "接口：updateBeforeImg 失败：" + errorMsg);
            }
        }));
    }

    /**
     * 上传清运后图片
     */
    private void updateAfterImg(String path, int c_id) {
        // On success this is the last link of the chain. After 500 ms it resets the panels, clears
        // the input, sets report_state and canShowNewQcOpen, and shows UI 1.
        BoxesApi.updateAfterImg(path, c_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExceptionUtils.addMessage(TAG, "接口：updateAfterImg 成功：" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.optString("message");
                    int code = jsonObject.getInt("code");
                    if (message.equals("Success")) {
                        ToastUtils.toastMessage("上传成功");
                        BackgroundTasks.getInstance().postDelayed(() -> {
                            BackgroundTasks.getInstance().runOnUiThread(() -> {
                                binding.clNumber.setVisibility(View.VISIBLE);
                                binding.clState.setVisibility(View.GONE);
                                binding.tvCameraState.setVisibility(View.GONE);
                            });
                            binding.tvDoor.setVisibility(View.GONE);
                            ToastUtils.toastMessage("清运门已关闭,即将回到首页");
                            com.tt.recycle.boxes.function.Context.report_state = "1";
                            ExceptionUtils.addMessage(TAG, "清运回到首页");
                            binding.etValue.setText("");
                            AppConfigs.canShowNewQcOpen = true;
                            activity.showUI(1);
                        }, 500);
                    } else {
                        ToastUtils.toastMessage(DataUtils.getCodeMessage(code));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ExceptionUtils.addMessage(TAG, "接口：updateAfterImg 失败：" + errorMsg);
            }
        }));
    }

    @Override
    protected IAspectRatio getCameraView() {
        // A new texture view is created on every call.
        return new AspectRatioTextureView(requireContext());
    }

    @Override
    protected ViewGroup getCameraViewContainer() {
        return binding.cameraViewContainer;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        // The root is not attached here; the container it is inflated against only supplies layout
        // parameters.
        binding = FragmentNewQcOpenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCameraState(@NonNull MultiCameraClient.ICamera self, @NonNull ICameraStateCallBack.State code, @Nullable String msg) {
        // OPENED always passes 0 to getCameraState, so with several boards the device-list branch
        // runs. CLOSED and ERROR pass 1 to the base class handlers.
        if (code == ICameraStateCallBack.State.OPENED) {
            handleCameraOpened();
            getCameraState(0);
        } else if (code == ICameraStateCallBack.State.CLOSED) {
            handleCameraClosed(1);
        } else if (code == ICameraStateCallBack.State.ERROR) {
            handleCameraError(TAG, msg, 1);
        }
    }
}
