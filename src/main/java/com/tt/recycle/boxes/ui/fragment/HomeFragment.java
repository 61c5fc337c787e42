/*
 * Runs the home screen of a device with one or more delivery ports (Toukou). Through BoxesApi it
 * fetches banners, the Kefu phone, a login QR code and the device detail (port list, MQTT host and
 * port), and renders them into the FragmentHomeBinding views. Phone-button, card-scan and EventBus
 * item 1302 logins all pass the same checks on the full cover, Context.mListToukou and full_value
 * before MainActivity shows UI 2 and a deferred InfoFragment call runs. Box replies arrive as
 * EventBean id 2 hex-string lists and are routed only while AppConfigs.fragment_state is
 * "HomeFragment"; outgoing commands leave as EventBean id 1 byte arrays. Two CountDownTimers
 * refresh the QR code and re-show the advertisement dialog, two main-looper Handlers poll network
 * state and fire delayed per-port compression, and onDestroy cancels all four.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mmkv.MMKV;
import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.AppUtils;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.DisplayUtil;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.StringUtils;
import com.tt.demo.lib_common.util.TimeUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.adapter.BannerImagerAdapter;
import com.tt.recycle.boxes.bean.BannerBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.KefuBean;
import com.tt.recycle.boxes.bean.LoginBean;
import com.tt.recycle.boxes.bean.ProfileBean;
import com.tt.recycle.boxes.bean.RecyclTypeBean;
import com.tt.recycle.boxes.bean.WxImageBean;
import com.tt.recycle.boxes.databinding.FragmentHomeBinding;
import com.tt.recycle.boxes.function.Context;
import com.tt.recycle.boxes.function.RawAudioPlayer;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.ui.service.HeartbeatService;
import com.tt.recycle.boxes.utils.DataListUtils;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.DialogUtil;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.utils.ImageProcessor;
import com.tt.recycle.boxes.utils.Utils;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseDataBindFragment<FragmentHomeBinding> {
    /**
     * Read once when the fragment is constructed; onHiddenChanged reads FACE_CHECK again each
     * time, so a changed setting takes effect the next time the screen is shown. "0" hides the
     * face entry and any other value shows it.
     */
    String face_check = kv.decodeString("FACE_CHECK", "0");
    private BannerImagerAdapter mLoopAdapter;
    MainActivity activity;
    /**
     * Grid adapter for the ports; initState creates it empty and getDeviceDetail fills it only
     * when the device reports more than one port.
     */
    AddViewAdapterForRecyclerView<RecyclTypeBean.DataBean.ToukouBean> mAdapter;

    /**
     * QR refresh timer; null means not running, which lets setCountDownReturnHomeTimer refuse to
     * start a second one.
     */
    private CountDownTimer countDownTimer;
    private static final long TIMEOUT_DURATION = 3 * 60 * 1000;

    /**
     * Same null-means-idle rule as countDownTimer; it is cancelled when the screen is hidden and
     * rescheduled when it is shown.
     */
    private CountDownTimer countDownDialogTimer;      //视频广告开启 设置倒计时关闭倒计时
    /**
     * Scan latch: "1" means idle and "2" means a card lookup is in flight, so repeated
     * 15-character scans do not start parallel getProfileByCard calls; every response path sets it
     * back to "1".
     */
    String textByCard = "1";

    /**
     * Network poll loop: a what==1 message updates the status dot and starts or stops
     * HeartbeatService, then posts itself again, so once started it repeats every 5 s until
     * onDestroy removes the messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int netType = Utils.getNetWorkType();
                // Utils.getNetWorkType returning -1 is the offline case here; any other value is
                // treated as online and starts the heartbeat.
                if (netType == -1) {
                    binding.ievView6.setText("");
                    binding.viewBg.setBackgroundResource(R.drawable.tl_view_oval_red_bg);
                    HeartbeatService.stop(mContext);
                } else {
                    binding.ievView6.setText("设备状态: 在线");
                    binding.viewBg.setBackgroundResource(R.drawable.tl_view_oval_green_bg);
                    HeartbeatService.start(mContext);
                }
                /*二次调用*/
                Message message = new Message();
                message.what = 1;
                // 5 * 1000 = 5000 ms between polls; this self-post is what keeps the loop alive
                // after the first message from getConnectState.
                mHandler.sendMessageDelayed(message, 5 * 1000);
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = getActivity();
        // The fragment assumes its host is MainActivity; the cast throws ClassCastException under
        // any other activity.
        activity = (MainActivity) mContext;
        // getIdentifier looks the resources up by name at run time and returns 0 when no such
        // mipmap exists, so these globals stay 0 if the icons are missing.
        AppConfigs.mipmap_kefu = getResources().getIdentifier("icon_kf", "mipmap", mContext.getPackageName());
        AppConfigs.mipmap_box = getResources().getIdentifier("icon_box", "mipmap", mContext.getPackageName());
        // onMessageEvent ignores all events unless this value is "HomeFragment"; onHiddenChanged
        // clears it on hide and restores it on show.
        AppConfigs.fragment_state = "HomeFragment";
        TAG = "HomeFragment";

        initBanner();   //轮播图
        // throttleFirst passes the first click and drops further clicks for 2 s. The handler stops
        // the QR timer at once, and the new QR request goes out 1 s later.
        RxView.clicks(binding.tvWxLogin)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        binding.tvTime.setText("00:00");
                        cancelCountdownReturnHome();
                    });
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        initWxQr("");
                    }, 1000);

                });//按钮刷新

        // Without a device code the QR request cannot be made, so the screen switches to UI 2 and
        // opens hardware setup in InfoFragment instead.
        if (!StringUtils.isNullOrEmpty(AppConfigs.device_code)) {
            initWxQr("进入页面刷新");  //微信二维码
        } else {
            activity.showUI(2);
            BackgroundTasks.getInstance().postDelayed(() -> {
                InfoFragment.getInstance().showHardwareSetup();
            }, 100);
        }
        /*版本号*/
        initInfo();
        /*空闲状态显示*/
        initState();
        /*广告栏*/
        initBanner3();
        //获取设备详情
        getDeviceDetail();
        // Order here matters: initState must create mAdapter before getDeviceDetail's response
        // calls mAdapter.setData.
        getKefu();   //客服电话

        /*日志打印手机型号*/
        ExceptionUtils.addMessage(TAG, "当前设备的型号: " + Build.MODEL + AppUtils.getVersionName(mContext) + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts an empty id 1 event after 200 ms and checks connection state after 1
        // s; these share the same BackgroundTasks delay queue as the other deferred UI calls.
        BackgroundTasks.getInstance().postDelayed(() -> {
            EventBus.getDefault().post(new EventBean(1, new byte[]{}));
        }, 200);
        /*获取网络状态*/
        BackgroundTasks.getInstance().postDelayed(this::getConnectState, 1000);
    }

    /**
     * 点击 处理
     */
    @Override
    protected void initData() {
        // Applies the face_check value read at construction; onHiddenChanged repeats this with a
        // freshly read value.
        binding.clFace.setVisibility(face_check.equals("0") ? View.GONE : View.VISIBLE);
        //客服
        RxView.clicks(binding.clGuide)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    ExceptionUtils.addMessage(TAG, "");
                    // The same pattern recurs across the file: switch MainActivity to UI 2, then
                    // call InfoFragment from a delayed post rather than in the same pass.
                    activity.showUI(2);
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        InfoFragment.getInstance().showWebView();
                    }, 100);
                });
        //手机号码登录
        RxView.clicks(binding.clPhoneLogin)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    // Checks run in this order: the single-port full cover (ivDImage visible),
                    // then an empty port list (which triggers a refetch), then full_value == 2
                    // (also a refetch). Only when all three pass does the login screen open with
                    // mode "1".
                    if (binding.ivDImage.getVisibility() == View.VISIBLE) {
                        ToastUtils.toastMessage("投口已满无法投递");
                        //语音播放
                        RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music8);
                    } else {
                        if (Context.mListToukou.isEmpty()) {
                            showToast("正在获取数据请稍后...");
                            getDeviceDetail();
                        } else {
                            if (full_value == 2) {
                                ToastUtils.toastMessage("登录成功,投口已满无法投递");
                                getDeviceDetail();
                            } else {
                                ExceptionUtils.addMessage(TAG, "点击手机号码登录");
                                activity.showUI(2);
                                BackgroundTasks.getInstance().postDelayed(() -> {
                                    InfoFragment instance = InfoFragment.getInstance();
                                    // Returns silently when InfoFragment is not attached or its
                                    // child FragmentManager has saved state, because a fragment
                                    // transaction committed after state is saved throws
                                    // IllegalStateException.
                                    if (!instance.isAdded() || instance.getChildFragmentManager().isStateSaved()) return;  //添加堆栈错误的校验
                                    instance.showLogin("1");
                                }, 200);
                            }
                        }
                    }

                });
        //人脸注册 存在判断
        RxView.clicks(binding.clFace)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    ExceptionUtils.addMessage(TAG, "点击人脸登录-注册");
                    activity.showUI(2);
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        InfoFragment.getInstance().showFace();
                    }, 100);
                });
        //点击管理员页面
        binding.ievView1.setOnClickListener(v -> {
            // The admin login ("2") opens from the Kefu phone text only when
            // DataListUtils.ShowServerSetting() returns true; otherwise the tap does nothing.
            if (DataListUtils.ShowServerSetting()) {
                ExceptionUtils.addMessage(TAG, "点击管理员页面");
                activity.showUI(2);
                BackgroundTasks.getInstance().postDelayed(() -> {
                    InfoFragment instance = InfoFragment.getInstance();
                    if (!instance.isAdded() || instance.getChildFragmentManager().isStateSaved()) return;  //添加堆栈错误的校验
                    instance.showLogin("2");
                }, 200);
            }
        });
        //外接二维码
        binding.ievView2.setOnClickListener(v -> {
            // Tapping the device code opens the external QR screen with the fixed argument "345".
            activity.showUI(2);
            BackgroundTasks.getInstance().postDelayed(() -> {
                InfoFragment.getInstance().showNewQcOpen("345");
            }, 200);
        });
    }

    /**
     * 界面隐藏/ 展示回调
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on every hide and show because screens are swapped with hide/show rather than being
        // replaced.
        super.onHiddenChanged(hidden);
        Log.d(TAG, "onHiddenChanged: " + hidden);
        /*人脸入口是否显示*/
        face_check = kv.decodeString("FACE_CHECK", "0");
        ExceptionUtils.addMessage(TAG, "人脸入口的状态" + face_check);
        // Checked on both hide and show; on a model-3 device each call posts one more what==1
        // message into mHandler.
        getConnectState();
        if (hidden) {
            // Clearing the state makes onMessageEvent drop box events while another screen is in
            // front.
            AppConfigs.fragment_state = "";
            cancelCountdownDialog();
        } else {
            /*人脸入口是否显示*/
            binding.clFace.setVisibility(face_check.equals("0") ? View.GONE : View.VISIBLE);
            AppConfigs.fragment_state = "HomeFragment";
            // The cached phone is used when present; an empty cache triggers a new getKefu
            // request.
            String kefu_phone = MMKV.defaultMMKV().decodeString("KEFU_PHONE", "");   //获取客服电话
            if (StringUtils.isNullOrEmpty(kefu_phone)) {   //没有获取 重新获取
                getKefu();
            } else {
                AppConfigs.kefu_phone = kefu_phone;
                binding.ievView1.setText("" + kefu_phone);
            }
            // With no device code the port count is unknown, so the images are sized for the
            // single-port layout.
            if (StringUtils.isNullOrEmpty(AppConfigs.device_code)) {
                getImageHeight(1);  //设置图片的大小
            } else {
                // report_state "1" is reset before postBarrelState(2) runs, so the status query is
                // sent only once per show.
                if (Context.report_state.equals("1")) {  //上面的状态没有获取到
                    Context.report_state = "";
                    postBarrelState(2);
                }
            }
            setCountDownDialogTimer();  //设置定时关闭弹框
            /*关闭软键盘*/
            binding.ievView5.setFocusable(true);
            // Focusable-in-touch-mode with TYPE_NULL input lets ievView5 keep focus and receive
            // scanner keystrokes while no soft keyboard appears.
            binding.ievView5.setFocusableInTouchMode(true);
            binding.ievView5.requestFocus();
            //false 表示不需要软键盘
            binding.ievView5.setShowSoftInputOnFocus(false);
            //隐藏软键盘
            binding.ievView5.setInputType(InputType.TYPE_NULL);
            /*更新日志数据*/
            String time = kv.decodeString("LOG_TIME", "48");
            String timeOfY = TimeUtils.getStringTimeOfYMD(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            // LOG_TIME defaults to "48" and is passed as an int together with the current time as
            // a "yyyy-MM-dd HH:mm:ss" string; Integer.parseInt throws NumberFormatException if the
            // stored value is not numeric.
            MyApplication.getInstance().getRepository().projectDao_deleteTime(timeOfY, Integer.parseInt(time));

        }

    }

    /**
     * 轮播图图片
     */
    private void initBanner() {
        // Type "2" banners. URLs are appended to the shared AppConfigs.mListBanner, and the
        // adapter is built on that same list.
        BoxesApi.getBanner("2", AppConfigs.device_code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExceptionUtils.addMessage(TAG, "" + result);
                BannerBean bean = GsonUtil.fromJsonStringToObject(result, BannerBean.class);
                // A parsed bean whose message is not "Success" gets a toast mapped from its code
                // by DataUtils.getCodeMessage; the banner is left unconfigured.
                if (bean.message.equals("Success")) {
                    for (BannerBean.DataBean datum : bean.data) {
                        AppConfigs.mListBanner.add(datum.url);
                    }
                    // The chained setters configure the banner: start at item 0 without animation,
                    // 20 px converted to dp for the corner radius, bound to the host lifecycle
                    // (mContext must be a LifecycleOwner), and a circle indicator.
                    mLoopAdapter = new BannerImagerAdapter(AppConfigs.mListBanner);
                    binding.bannerView.setAdapter(mLoopAdapter)
                            .setCurrentItem(0, false)
                            .setBannerRound(DisplayUtil.px2dp(mContext, 20))//圆角
                            .addBannerLifecycleObserver((LifecycleOwner) mContext)
                            .setIndicator(new CircleIndicator(mContext));
                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d(TAG, "onFault: " + errorMsg);
                // INVISIBLE rather than GONE keeps the banner's space in the layout after a failed
                // request.
                binding.bannerView.setVisibility(View.INVISIBLE);
                ExceptionUtils.addMessage(TAG, "" + errorMsg);
            }
        }));
    }

    /**
     * 获取客服电话
     */
    private void getKefu() {
        // A successful lookup updates both the text and AppConfigs.kefu_phone, but this method
        // never writes the KEFU_PHONE cache that onHiddenChanged reads.
        BoxesApi.getKefu(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "onSuccess: " + result);
                ExceptionUtils.addMessage(TAG, "接口：getKefu 成功：" + result);
                KefuBean bean = GsonUtil.fromJsonStringToObject(result, KefuBean.class);
                if (bean.message.equals("Success")) {
                    binding.ievView1.setText("" + bean.data.service_tel);
                    AppConfigs.kefu_phone = bean.data.service_tel;
                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                    // On a non-Success reply the cached phone (possibly empty) replaces the
                    // displayed one.
                    String kefu_phone = MMKV.defaultMMKV().decodeString("KEFU_PHONE", "");   //获取客服电话
                    AppConfigs.kefu_phone = kefu_phone;
                    binding.ievView1.setText("" + kefu_phone);
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // A network failure only logs; the previous text and AppConfigs.kefu_phone stay
                // unchanged.
                Log.d(TAG, "onFault: " + errorMsg);
                ExceptionUtils.addMessage(TAG, "" + errorMsg);
            }
        }));
    }

    /**
     * 设备id 版本号详情
     */
    private void initInfo() {
        // The hide-keyboard call is delayed 100 ms so it runs after the current layout pass.
        BackgroundTasks.getInstance().postDelayed(() -> {
            AppUtils.hideKeyboard(mContext);
        }, 100);
        /*关闭软键盘*/
        binding.ievView5.setFocusable(true);
        // Same focus and TYPE_NULL setup as in onHiddenChanged; it makes ievView5 the scanner sink
        // from the first show.
        binding.ievView5.setFocusableInTouchMode(true);
        binding.ievView5.requestFocus();
        //false 表示不需要软键盘
        binding.ievView5.setShowSoftInputOnFocus(false);
        //隐藏软键盘
        binding.ievView5.setInputType(InputType.TYPE_NULL);

        binding.ievView2.setText("" + AppConfigs.device_code); //设备编号

        binding.ievView3.setText(AppUtils.getVersionName(mContext) + ""); //app版本号

        // Clears the field before the watcher is attached, so the watcher never sees this initial
        // clear.
        binding.ievView5.setText("");
        /*接收扫想登录 回调*/
        binding.ievView5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher fires on every keystroke from the scanner; only a text of exactly 15
                // characters triggers a lookup, so partial input and longer input are ignored.
                String str = s.toString();
                Log.d(TAG, "afterTextChanged11111: " + str + "---" + str.length());
                if (str.length() == 15) {
                    Log.d(TAG, "afterTextChanged222: " + str + "---" + str.length());
                    String scanned = binding.ievView5.getText().toString().trim();
                    Log.d(TAG, "afterTextChanged333: " + scanned);
                    // The latch prevents a second lookup while one is pending; the field is still
                    // cleared 1 s later either way.
                    if (textByCard.equals("1")) {
                        textByCard = "2";
                        getProfileByCard();  //获取 会员登录的详情
                    }
                    // Clearing after 1 s also makes the watcher fire on an empty string, which the
                    // length check ignores, and the cursor is moved to the end.
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        binding.ievView5.setText("");
                        binding.ievView5.setSelection(binding.ievView5.getText().length());
                    }, 1000);
                }
            }
        });
    }

    /**
     * 扫码直接登录
     */
    private void getProfileByCard() {
        // getProfileByCard reads the field itself instead of taking the scanned text as a
        // parameter, so it relies on running before the 1 s clear.
        String cardInfoHex = binding.ievView5.getText().toString().trim();
        // Keeps the last 10 characters, e.g. a 15-character scan "ABCDE1234567890" gives card
        // number "1234567890"; the length check before the call guarantees at least 10 characters.
        String cardNumber = cardInfoHex.substring(cardInfoHex.length() - 10, cardInfoHex.length());
        BoxesApi.getProfileByCard(cardNumber.trim(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // Resetting the latch as soon as the first reply arrives lets the next card be
                // scanned while the phone login request is still pending.
                textByCard = "1";
                ExceptionUtils.addMessage(TAG, "接口：getProfileById 成功：" + result);
                Log.d(TAG, "onSuccess: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The reply is read with JSONObject first, so a missing "message" or "code"
                    // key throws JSONException and is caught below without a toast.
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    if (message.equals("Success")) {
                        ProfileBean bean = GsonUtil.fromJsonStringToObject(result, ProfileBean.class);
                        //手机号登录
                        BoxesApi.phoneLogin(bean.data.phone, AppConfigs.device_code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result) {
                                textByCard = "1";
                                ExceptionUtils.addMessage(TAG, "接口：phoneLogin 成功：" + result);
                                LoginBean loginBean = GsonUtil.fromJsonStringToObject(result, LoginBean.class);
                                if (loginBean.message.equals("Success")) {
                                    try {
                                        // The token field is itself a JSON string with escaping
                                        // backslashes; removing them before parsing yields an
                                        // object whose access_token goes into
                                        // AppConfigs.APP_TOKEN, or "" if that key is absent.
                                        JSONObject object = new JSONObject(loginBean.data.token.trim().replace("\\", ""));
                                        AppConfigs.APP_TOKEN = object.optString("access_token");
                                        // Same full/empty/full_value checks as the phone-login
                                        // button, but on success it opens the recycle-type screen
                                        // for the profile's numeric id.
                                        if (binding.ivDImage.getVisibility() == View.VISIBLE) {
                                            ToastUtils.toastMessage("登录成功,投口已满无法投递");
                                            //语音播放
                                            RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music8);
                                        } else {
                                            if (Context.mListToukou.isEmpty()) {
                                                showToast("正在获取数据请稍后...");
                                                getDeviceDetail();
                                            } else {
                                                if (full_value == 2) {
                                                    ToastUtils.toastMessage("登录成功,投口已满无法投递");
                                                    getDeviceDetail();
                                                } else {
                                                    ToastUtils.toastMessage("");
                                                    activity.showUI(2);
                                                    BackgroundTasks.getInstance().postDelayed(() -> {
                                                        InfoFragment.getInstance().showRecyclType(String.valueOf(bean.data.id));
                                                    }, 100);
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastUtils.toastMessage(DataUtils.getCodeMessage(loginBean.code));
                                }
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                textByCard = "1";
                                ExceptionUtils.addMessage(TAG, "" + errorMsg);
                            }
                        }));

                    } else {
                        // A non-Success profile reply shows the mapped error message, and no login
                        // is attempted.
                        ToastUtils.toastMessage(DataUtils.getCodeMessage(code));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFault(String errorMsg) {
                // Clearing the latch on failure lets the user retry by scanning again.
                textByCard = "1";
                ExceptionUtils.addMessage(TAG, "" + errorMsg);
                Log.d(TAG, "onFault: " + errorMsg);
            }
        }));
    }

    /**
     * 二维码链接地址
     *
     * @param message 日志
     */
    private void initWxQr(String message) {
        //设置按钮不点击,获取二维码成功后再开启点击
        binding.tvWxLogin.setEnabled(false);
        // The button is disabled until a reply (success or fault) re-enables it, so throttled
        // clicks cannot overlap requests.
        BoxesApi.getWechatQrCode(AppConfigs.device_code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // Re-enabled as soon as any parsed reply arrives, even one whose message is not
                // "Success".
                binding.tvWxLogin.setText("新人微信登录");
                binding.tvWxLogin.setEnabled(true);
                Log.d(TAG, "111onSuccess: " + result);
                ExceptionUtils.addMessage(TAG, result + message);
                WxImageBean bean = GsonUtil.fromJsonStringToObject(result, WxImageBean.class);
                if (bean.message.equals("Success")) {
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        // DiskCacheStrategy.ALL caches both the source and the transformed image,
                        // and skipMemoryCache(false) keeps the memory cache on; ic_load_error is
                        // shown if loading fails.
                        RequestBuilder requestBuilder = Glide.with(mContext)
                                .load(bean.data.qrCode)
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)  //全缓存（包括原始图片和转换后图片）
                                        .skipMemoryCache(false))   //允许内存缓存（true不缓存，false缓存）
                                .error(R.mipmap.ic_load_error);
                        // Returning false from both callbacks lets Glide go on to show the error
                        // drawable or the resource.
                        requestBuilder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                        binding.tvWxLogin.setText("");
                                        binding.tvWxLogin.setEnabled(true);
                                        ExceptionUtils.addMessage(TAG, "" + e.toString());
                                        // A failed direct load falls back to showWxImage, which
                                        // downloads the same URL as a file with retries.
                                        showWxImage(bean.data.qrCode);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .into(binding.ivLogin1);
                        // The timer is cancelled first because setCountDownReturnHomeTimer does
                        // nothing while a timer exists; cancel-then-start therefore restarts the
                        // countdown from full length.
                        cancelCountdownReturnHome();
                        setCountDownReturnHomeTimer();   //倒计时结束后刷新二维码
                        binding.tvTime.setVisibility(View.VISIBLE);
                    });
                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // Hiding the timer text on failure; the button is re-enabled so the user can
                // request a new code.
                binding.tvTime.setVisibility(View.GONE);
                Log.d(TAG, "111onFault: " + errorMsg);
                ExceptionUtils.addMessage(TAG, "" + errorMsg);
                // Memory and disk caching are turned off here, so no cached code image is reused
                // for ivLogin1.
                Glide.with(mContext).load("").skipMemoryCache(true).error(R.mipmap.ic_load_error).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivLogin1);
                binding.tvWxLogin.setText("");
                binding.tvWxLogin.setEnabled(true);
            }
        }));
    }

    /**
     * 展示微信二维码
     *
     * @param url
     */
    private void showWxImage(String url) {
        // Fetches the URL as a file through Glide's blocking submit().get() on the io scheduler,
        // then displays the file on the main thread.
        Observable.just(url)
                .flatMap(imageUrl -> Observable.fromCallable(() -> {
                    try {
                        // submit().get() blocks the calling io thread until the download finishes
                        // or fails.
                        return Glide.with(mContext)
                                .asFile()
                                .load(imageUrl)
                                .submit()
                                .get();
                    } catch (Exception e) {
                        ExceptionUtils.addMessage(TAG, "" + e.toString());
                        // Wrapping in RuntimeException sends the failure down the stream as an
                        // error, which retryWhen intercepts.
                        throw new RuntimeException("" + e.getMessage(), e);
                    }
                }))
                .retryWhen(attempts ->
                        attempts.zipWith(Observable.range(1, 3), (e, i) -> {
                                    // Each error is paired with the next number from range(1, 3),
                                    // so at most three pairs are produced.
                                    ExceptionUtils.addMessage(TAG, i + "" + e.getMessage());  // 记录重试日志
                                    return i;
                                })
                                .flatMap(i -> Observable.timer(i * 2, TimeUnit.SECONDS))
                )
                // Glide's blocking fetch runs off the main thread; the file is shown on it.
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        file -> {
                            // Loading the downloaded file lets Glide decode it from local storage
                            // instead of the network.
                            Glide.with(mContext)
                                    .load(file)
                                    .into(binding.ivLogin1);
                        },
                        error -> {
                            // 错误处理逻辑
                            Throwable rootCause = error;
                            // Walks the cause chain to the innermost exception, stopping at null
                            // or at a self-referencing cause, so the logged message is the
                            // underlying fetch error rather than the RuntimeException wrapper.
                            while (rootCause.getCause() != null && rootCause.getCause() != rootCause) {
                                rootCause = rootCause.getCause();
                            }
                            ExceptionUtils.addMessage(TAG, "" + rootCause.getMessage());
                        }
                );
    }

    /**
     * 回到首页 倒计时
     */
    public void setCountDownReturnHomeTimer() {
        // A running timer is left alone; callers that want a restart call
        // cancelCountdownReturnHome first.
        if (countDownTimer == null) {
            // AppConfigs.xcx_skip is in minutes, e.g. 3 gives 3 * 60 * 1000 = 180000 ms, ticking
            // once per second.
            countDownTimer = new CountDownTimer(AppConfigs.xcx_skip * 60 * 1000L, 1000) {  //当前页面的 关闭时间 60*1000 == 一分钟
                public void onTick(long millisUntilFinished) {
                    // The remaining milliseconds are formatted as "mm:ss" by TimeUtils and posted
                    // to the view, e.g. 125000 ms shows 02:05.
                    binding.tvTime.post(() -> {
                        String stringTimeOfYMD = TimeUtils.getStringTimeOfYMD(millisUntilFinished, "mm:ss");
                        binding.tvTime.setText(stringTimeOfYMD);
                    });
                }

                public void onFinish() {
                    // onFinish nulls the timer so that a successful initWxQr 1 s later can create
                    // a new one; this is the refresh cycle.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        binding.tvTime.setText("00:00");
                        cancelCountdownReturnHome();
                    });
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        initWxQr("倒计时结束,刷新");
                    }, 1000);
                }
            }.start();
        }
    }

    /**
     * 回到首页 倒计时 取消
     */
    public void cancelCountdownReturnHome() {
        // Nulling after cancel is what lets setCountDownReturnHomeTimer create a fresh timer next
        // time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 二维码返回携带参数
     *
     * @param access_token
     */
    private void getWxAcodeunLimit(String access_token) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "pages/login/login");
        map.put("width", 430);
        map.put("scene", AppConfigs.device_code);

        String s = GsonUtil.fromObjectToJsonString(map);
        Future<Bitmap> future = ImageProcessor.getInstance().getThreadPoolExecutor().submit(() -> {
            try {
                String requestUrl = "https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=" + access_token;
                OkHttpClient client = new OkHttpClient();
                RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), s);
                Request request = new Request.Builder().url(requestUrl).post(body).build();

                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        InputStream inputStream = response.body().byteStream();
                        return BitmapFactory.decodeStream(inputStream);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        });

        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Bitmap bitmap = future.get();
                binding.ivLogin1.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取用户详情
     *
     * @param userId 用户的id
     */
    private void getProfileById(String userId) {
        // Entry point for EventBus item 1302; the user id from the event is used both for the
        // profile lookup and for the recycle-type screen.
        BoxesApi.getProfileById(userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExceptionUtils.addMessage(TAG, "接口：getProfileById 成功：" + result);
                ProfileBean bean = GsonUtil.fromJsonStringToObject(result, ProfileBean.class);
                if (bean.message.equals("Success")) {
                    //手机号登录
                    BoxesApi.phoneLogin(bean.data.phone, AppConfigs.device_code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                        @Override
                        public void onSuccess(String result) {
                            ExceptionUtils.addMessage(TAG, "接口：phoneLogin 成功：" + result);
                            LoginBean bean = GsonUtil.fromJsonStringToObject(result, LoginBean.class);
                            if (bean.message.equals("Success")) {
                                try {
                                    // A token that fails to parse is only logged; the port checks
                                    // below still run with the old APP_TOKEN.
                                    AppConfigs.APP_TOKEN = new JSONObject(bean.data.token.trim().replace("\\", "")).optString("access_token");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Unlike the card path, the full-cover case here also refetches
                                // the device detail before playing the audio.
                                if (binding.ivDImage.getVisibility() == View.VISIBLE) {
                                    ToastUtils.toastMessage("登录成功,投口已满无法投递");
                                    getDeviceDetail();
                                    //语音播放
                                    RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music8);
                                } else {
                                    if (Context.mListToukou.isEmpty()) {
                                        showToast("正在获取数据请稍后...");
                                        getDeviceDetail();
                                    } else {
                                        if (full_value == 2) {
                                            ToastUtils.toastMessage("登录成功,投口已满无法投递");
                                            getDeviceDetail();
                                        } else {
                                            ExceptionUtils.addMessage(TAG, "小程序扫码登录");
                                            ToastUtils.toastMessage("");
                                            activity.showUI(2);
                                            // Opens the recycle-type screen with the event's user
                                            // id string rather than the profile's id.
                                            BackgroundTasks.getInstance().postDelayed(() -> {
                                                InfoFragment.getInstance().showRecyclType(userId);
                                            }, 100);
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                            }
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            ExceptionUtils.addMessage(TAG, "" + result);
                        }
                    }));
                } else {
                    // A non-Success profile reply stops the flow with the mapped error toast.
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ExceptionUtils.addMessage(TAG, "" + errorMsg);
                Log.d(TAG, "onFault: " + errorMsg);
            }
        }));
    }

    /**
     * 准备
     */
    private void initState() {
//获取投口列表
        mAdapter = new AddViewAdapterForRecyclerView<RecyclTypeBean.DataBean.ToukouBean>(mContext, R.layout.item_image, new ArrayList<RecyclTypeBean.DataBean.ToukouBean>()) {
            @Override
            public void convert(AddViewHolderForRecyclerView helper, RecyclTypeBean.DataBean.ToukouBean item, int position) {
                // Binds name and price. The port image falls back to icon_no_img when img is
                // empty; otherwise overflow_img, when set, is shown instead of img.
                helper.setText(R.id.tv_title, item.type_name).setText(R.id.tv_price, item.price + "");
                AppCompatImageView imageView = helper.itemView.findViewById(R.id.iv_image);
                if (StringUtils.isNullOrEmpty(item.img)) {
                    imageView.setImageResource(R.mipmap.icon_no_img);
                } else {
                    // overflow_img is set to a mipmap id by showUiSwitch and postFullState and
                    // cleared to null when the port empties, which switches the item back to its
                    // own image.
                    if (item.overflow_img == null) {
                        Glide.with(mContext).load(item.img).into(imageView);
                    } else {
                        Glide.with(mContext).load(item.overflow_img).into(imageView);
                    }
                }

            }
        };
        // The adapter starts with an empty list; getDeviceDetail later supplies the ports and the
        // column count.
        binding.arvData.setAdapter(mAdapter);

    }

    /**
     * ivFace 人脸详情  ivLogin1 二维码  ivLogin2 手机号登录
     */

    private void getImageHeight(int portCount) {
        /*大于1显示5个以内*/
        binding.arvData.setVisibility(portCount == 1 ? View.GONE : View.VISIBLE);
        // Visibility is set before these calls because postImageLayoutParams reads arvData's
        // visibility to pick the size.
        postImageLayoutParams(binding.ivFace);
        postImageLayoutParams(binding.ivLogin1);
        postImageLayoutParams(binding.ivLogin2);

    }

    /*计算规则*/
    private void postImageLayoutParams(AppCompatImageView image1) {
        // 70 dp when the port grid is shown and 130 dp otherwise, applied to both width and height
        // so the images stay square.
        int dp = binding.arvData.getVisibility() == View.VISIBLE ? 70 : 130;
        // applyDimension converts dp to pixels with the display density, e.g. 130 dp at density
        // 2.0 gives 260 px.
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

        // The existing LayoutParams are modified and set back so the new size takes effect on the
        // next layout.
        ViewGroup.LayoutParams layoutParams = image1.getLayoutParams();
        layoutParams.width = pixels;
        layoutParams.height = pixels;

        image1.setLayoutParams(layoutParams);
    }


    /**
     * 获取连接状况
     */
    public void getConnectState() {
        // On model 3 the state comes from the polling Handler loop; other models read
        // MainActivity's connect flag once per call.
        if (Utils.getDeviceMODEL() == 3) {
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessageDelayed(message, 500);
        } else {
            // The flag is compared as the string "1"; any other value, including empty, shows
            // offline.
            if (activity.getIsConnect().equals("1")) {
                binding.ievView6.setText("设备状态: 在线");
                binding.viewBg.setBackgroundResource(R.drawable.tl_view_oval_green_bg);
            } else {
                binding.ievView6.setText("");
                binding.viewBg.setBackgroundResource(R.drawable.tl_view_oval_red_bg);
            }

        }
    }

    /**
     * 获取接口返回信息
     */
    public void getDeviceDetail() {
        // Called on start, after some logins and after full-port refusals, so the port list and
        // grid are refreshed from the server each time.
        BoxesApi.getDeviceDetail(AppConfigs.device_code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "getDeviceDetail onSuccess 详情: " + result);
                ExceptionUtils.addMessage(TAG, "接口：getDeviceDetail 成功：" + result);
                RecyclTypeBean bean = GsonUtil.fromJsonStringToObject(result, RecyclTypeBean.class);
                if (bean.message.equals("Success")) {
                    // MQTT host and port are stored before getConnectivityReceiver so the host
                    // activity sees the new values.
                    AppConfigs.mqtt_host = bean.data.mqtt_host;
                    AppConfigs.mqtt_port = bean.data.mqtt_port;
                    // Replaces the shared port list; the login checks and the box-reply handlers
                    // index into this list.
                    Context.mListToukou = bean.data.toukou;
                    /*开启连接*/
                    activity.getConnectivityReceiver();
                    // One port gives the single-port layout (no grid, 130 dp images); more ports
                    // show the grid with 70 dp images.
                    getImageHeight(bean.data.toukou.size());
                    // The grid is filled only for two or more ports, with one column per port,
                    // e.g. 4 ports give 4 columns.
                    if (Context.mListToukou.size() > 1) {
                        mAdapter.setData(bean.data.toukou);
                        binding.arvData.setColumn(bean.data.toukou.size());
                        binding.arvData.notifyViewChanged();
                    }

                    // The advertisement dialog is attempted after each successful detail fetch,
                    // subject to FACE_ADVERTISEMENT.
                    showAdvertisement();  //开启广告弹框

                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                    // Both failure paths fall back to the single-port image size; the previous
                    // port list stays in Context.mListToukou.
                    getImageHeight(1);
                }


            }

            @Override
            public void onFault(String errorMsg) {
                Log.d(TAG, "getDeviceDetail onFault 详情: " + errorMsg);
                ExceptionUtils.addMessage(TAG, "" + errorMsg);
                // A network fault only logs and resizes; no toast is shown.
                getImageHeight(1);
            }
        }));
    }

    /**
     * 控制指令 AA 02 02 01 01 01010101 0101 010101010101010101010101010101
     * 1.功能导航类 2.参数设置类，3.参数查询返回类，4.工作类，5.故障中止类
     * AA 01 00 00 00 00(密码)       0101(投口投递标识 全零解绑) 010101010101010101010101010101
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Runs on the main thread (ThreadMode.MAIN); events arriving while another screen has
        // cleared fragment_state are dropped, not queued.
        if (AppConfigs.fragment_state.equals("HomeFragment")) {
            // id 4 carries app-level items with a string result; id 2 carries a box reply split
            // into a list of two-digit hex strings.
            if (event.id == 4) { //额外操作
                if (event.item == 1302) {  //扫码登录返回参数
                    // Item 1302 passes a user id into the scan-login flow.
                    getProfileById(event.result); //用户简单详情
                } else if (event.item == 1301) {
                    // Item 1301 stores the port-full value that later blocks logins when it equals
                    // 2; Integer.parseInt throws if the result is not numeric.
                    full_value = Integer.parseInt(event.result);
                } else if (event.item == 4011) {
                    Log.d(TAG, "onMessageEvent: 40111");
                    activity.showUI(2);
                    // Item 4011 opens the external QR screen with the event's result, deferred 200
                    // ms after showUI(2).
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        InfoFragment.getInstance().showNewQcOpen(event.result);
                    }, 200);

                }
            } else if (event.id == 2) {  //接收盒子的指令
                // Matching checks the second entry first ("86", "14", "58"), then the third ("14",
                // "01"), so a list matching an earlier test never reaches a later one.
                if (event.list.get(1).equals("86")) { //AA 05 02 86 00 00 06 00（AA 02 02 86 00 00 00 00 重量库存 ） sendzhilin
                    // Each part drops one leading zero unless it is "00", e.g. entries "01", "00",
                    // "07" at positions 2, 4 and 5 give version "1.0.7", and "12" stays "12".
                    String major = event.list.get(2).equals("00") ? "0" : event.list.get(2).replaceFirst("^0", "");
                    String minor = event.list.get(4).equals("00") ? "0" : event.list.get(4).replaceFirst("^0", "");
                    String patch = event.list.get(5).equals("00") ? "0" : event.list.get(5).replaceFirst("^0", "");
                    String version = major + "." + minor + "." + patch;
                    // AA 02 01 86 00 123 0022 00 00 00 00 CA 控制板版本号
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        binding.ievView4.setText("" + version);
                        // After the version is shown, postBarrelState(1) sends the status query
                        // without the delayed repeat used for state 2.
                        postBarrelState(1);
                    });
                } else if (event.list.get(1).equals("14")) {  //小桶
                    // "14" replies are read as the first group (ports 0 to 3), and "58" replies
                    // below as the second group (ports 4 to 7).
                    getBarrelNumber(1, event.list);
                    // A null item marks a reply to the home screen's own query, and only then is
                    // the list forwarded to HeartbeatService as id 20 with the current port count.
                    if (event.item == null) {   //小桶
                        ExceptionUtils.addMessage(TAG, "首页主动发送一件查询后的结果，item为null");
                        EventBus.getDefault().post(new EventBean("HeartbeatService", 20, event.list, Context.mListToukou.size()));
                    } else {
                        ExceptionUtils.addMessage(TAG, "首页要发送一件查询后的结果，item不为null");
                    }

                } else if (event.list.get(1).equals("58")) { //aa 06 02 58 000002 00 0000aee6  重量库存状态 遍
                    getBarrelNumber(2, event.list);
                    if (event.item == null) { //大桶
                        ExceptionUtils.addMessage(TAG, "首页主动发送一件查询后的结果，item为null");
                        EventBus.getDefault().post(new EventBean("HeartbeatService", 20, event.list, Context.mListToukou.size()));
                    } else {
                        ExceptionUtils.addMessage(TAG, "首页要发送一件查询后的结果，item不为null");
                    }

                } else if (event.list.get(2).equals("14")) {  //压缩作继
                    // "00" in the fourth entry starts the compress animation and "01" ends it; on
                    // "01" the port byte from entry 1 is converted and reported through
                    // postOverflow.
                    if (event.list.get(3).equals("00")) {
                        DialogUtil.getInstance().showCompressAnimation(mContext);
                    } else if (event.list.get(3).equals("01")) {
                        DialogUtil.getInstance().disCompressAnimation();
                        byte item = Utils.getStringToByte(event.list.get(1));
                        postOverflow(item); //溢满投口-100发送到 MQTT
                    }

                } else if (event.list.get(2).equals("01")) {  //一件
                    // Remaining replies with "01" as the third entry are single-port status
                    // reports handled by the list-only getBarrelNumber.
                    getBarrelNumber(event.list);
                }
            }


        }

    }

    /**
     * 溢满投口-100
     *
     * @param item 投口
     */
    private void postOverflow(byte item) {
        // Three bytes: 0xAA, the port byte, then 0x01, posted as an id 1 event for the sending
        // side.
        byte[] sends = new byte[]{(byte) 0xAA, item, (byte) 0x01};
        EventBus.getDefault().post(new EventBean(1, sends));
    }

    /**
     * 投递结束后 回到首页发送一件查询指令
     *
     * @param barrel 回调结果
     */

    private void getBarrelNumber(List<String> barrel) {
        // The second entry picks the port, "01" to "08" mapping to indices 0 to 7, and the fourth
        // entry is the full/empty code passed to showUiSwitch; any other port value is ignored.
        if (barrel.get(1).equals("01")) {
            showUiSwitch(barrel.get(3), 0);
        } else if (barrel.get(1).equals("02")) {
            showUiSwitch(barrel.get(3), 1);
        } else if (barrel.get(1).equals("03")) {
            showUiSwitch(barrel.get(3), 2);
        } else if (barrel.get(1).equals("04")) {
            showUiSwitch(barrel.get(3), 3);
        } else if (barrel.get(1).equals("05")) {
            showUiSwitch(barrel.get(3), 4);
        } else if (barrel.get(1).equals("06")) {
            showUiSwitch(barrel.get(3), 5);
        } else if (barrel.get(1).equals("07")) {
            showUiSwitch(barrel.get(3), 6);
        } else if (barrel.get(1).equals("08")) {
            showUiSwitch(barrel.get(3), 7);
        }
    }

    /**
     * 切换界面 压缩
     *
     * @param code 指令
     * @param what 投口
     */
    private void showUiSwitch(String code, int what) {
        //广告标志
        int covers1 = mContext.getResources().getIdentifier("icon13", "mipmap", mContext.getPackageName());
        //压缩标志
        int covers = mContext.getResources().getIdentifier("icon11", "mipmap", mContext.getPackageName());
        // Compression delay in minutes from MMKV, default "10"; it is parsed below, so a
        // non-numeric value throws NumberFormatException.
        String time = MMKV.defaultMMKV().decodeString("COMPRESS_TIME", "10");  //压缩时间
        // "01" marks the port full and "00" marks it emptied; other codes change nothing.
        if (code.equals("01")) {
            // A single-port device shows the full cover over the banner; multi-port devices swap
            // that port's grid image to icon11 through overflow_img.
            if (Context.mListToukou.size() == 1) {
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    binding.ivDImage.setImageResource(covers1);
                    binding.ivDImage.setVisibility(View.VISIBLE);
                    binding.bannerView.setVisibility(View.GONE);
                });
            } else {
                // Index comes from the port byte, so a reply naming a port beyond the list size
                // throws IndexOutOfBoundsException here.
                Context.mListToukou.get(what).overflow_img = covers;
                mAdapter.setItem(what, Context.mListToukou.get(what));
            }
            ExceptionUtils.addMessage(TAG, "开始压缩投口: " + what + ",延迟的时间是: " + time);
            /*超过十分钟展示压缩状态并且记录*/
            Message message = new Message();
            message.what = what;
            // Schedules compression for this port after the delay, e.g. "10" gives 10 * 60 * 1000
            // = 600000 ms; the message's what carries the port index to mCompressHandler.
            mCompressHandler.sendMessageDelayed(message, Integer.parseInt(time) * 60 * 1000);  //投口下标压缩


        } else if (code.equals("00")) {
            if (Context.mListToukou.size() == 1) {
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    binding.ivDImage.setVisibility(View.GONE);
                    binding.bannerView.setVisibility(View.VISIBLE);
                });

            } else {
                Context.mListToukou.get(what).overflow_img = null;
                mAdapter.setItem(what, Context.mListToukou.get(what));
            }
            ExceptionUtils.addMessage(TAG, what + "");
            // Emptying the port removes its pending compression message, so compression fires only
            // if the port stays full for the whole delay.
            mCompressHandler.removeMessages(what);

        }
    }


    /**
     * Port-full value from EventBus item 1301; 2 makes each login path refuse delivery and refetch
     * the device detail.
     */
    private int full_value = 0;

    /**
     * 状态上报
     * aa 03 00 00 00 00 00 00 （发送一件主动查询）
     */
    private void postBarrelState(int state) {
        /*返回首页上报一件*/
        ExceptionUtils.addMessage(TAG, "投递完成后回到首页发送一件查询指令状态" + "<-- " + Context.report_state + "" + state + " -->");
        // Up to four ports get one immediate query; with state 2 a single-port device gets a
        // second query 5 s later.
        if (Context.mListToukou.size() <= 4) {
            EventBus.getDefault().post(new EventBean(1, new byte[]{}));
            // State 2 comes from onHiddenChanged when report_state was "1"; state 1 comes from the
            // version reply.
            if (state == 2) {
                BackgroundTasks.getInstance().postDelayed(() -> {
                    if (Context.mListToukou.size() == 1) {
                        EventBus.getDefault().post(new EventBean(1, new byte[]{}));
                    }
                }, 5 * 1000);
            }

        } else {
            // More than four ports get two queries 3 s apart, matching the two reply groups ("14"
            // and "58").
            EventBus.getDefault().post(new EventBean(1, new byte[]{}));
            BackgroundTasks.getInstance().postDelayed(() -> {
                EventBus.getDefault().post(new EventBean(1, new byte[]{}));
            }, 3 * 1000);
        }
    }

    /**
     * Each port's status sits every 10 entries from index 4 (4, 14, 24, 34). Group 1 covers ports
     * 0 to 3 and group 2 covers ports 4 to 7, with the port count deciding how many are read.
     */
    private void getBarrelNumber(int item, List<String> list) {
        if (item == 1) {
            // One, two or three ports read that many entries; any other count reads all four slots
            // of the group.
            if (Context.mListToukou.size() == 1) {
                postFullState(list.get(4), 0);
            } else if (Context.mListToukou.size() == 2) {
                postFullState(list.get(4), 0);
                postFullState(list.get(14), 1);
            } else if (Context.mListToukou.size() == 3) {
                postFullState(list.get(4), 0);
                postFullState(list.get(14), 1);
                postFullState(list.get(24), 2);
            } else {
                postFullState(list.get(4), 0);
                postFullState(list.get(14), 1);
                postFullState(list.get(24), 2);
                postFullState(list.get(34), 3);
            }
        } else if (item == 2) {
            // Group 2 reads one, two or three extra ports for counts 5, 6 and 7, and all four
            // slots for any other count.
            if (Context.mListToukou.size() == 5) {
                postFullState(list.get(4), 4);
            } else if (Context.mListToukou.size() == 6) {
                postFullState(list.get(4), 4);
                postFullState(list.get(14), 5);
            } else if (Context.mListToukou.size() == 7) {
                postFullState(list.get(4), 4);
                postFullState(list.get(14), 5);
                postFullState(list.get(24), 6);
            } else {
                postFullState(list.get(4), 4);
                postFullState(list.get(14), 5);
                postFullState(list.get(24), 6);
                postFullState(list.get(34), 7);
            }
        }

    }

    private void postFullState(String state, int position) {
        Log.d(TAG, "postFullState: " + state + "<---->" + position);
        // An empty port list means the device detail has not arrived, so status replies are
        // dropped.
        if (Context.mListToukou.size() == 0) {
            return;
        }
        //广告标志
        int covers1 = mContext.getResources().getIdentifier("icon13", "mipmap", mContext.getPackageName());
        //压缩标志
        int covers = mContext.getResources().getIdentifier("icon11", "mipmap", mContext.getPackageName());
        // "01" shows the full state and "00" clears it; the grid item is updated only while the
        // grid is visible, and single-port devices toggle the cover over the banner.
        if (state.equals("01")) {
            //修改指定投口投口的状态：
            if (binding.arvData.getVisibility() == View.VISIBLE) {
                // The position is not checked against the list size, so it relies on the
                // port-count branching in getBarrelNumber.
                ExceptionUtils.addMessage(TAG, position + "");
                Context.mListToukou.get(position).overflow_img = covers;
                mAdapter.setItem(position, Context.mListToukou.get(position));
            }
            // With one port the grid is hidden, so the cover image is the only full indicator.
            if (Context.mListToukou.size() == 1) {
                ExceptionUtils.addMessage(TAG, "");
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    binding.ivDImage.setImageResource(covers1);
                    binding.ivDImage.setVisibility(View.VISIBLE);
                    binding.bannerView.setVisibility(View.GONE);
                });
            }


        } else if (state.equals("00")) {
            // Clearing overflow_img returns the grid item to its own image through the adapter's
            // convert.
            if (binding.arvData.getVisibility() == View.VISIBLE) {
                ExceptionUtils.addMessage(TAG, position + "");
                Context.mListToukou.get(position).overflow_img = null;
                mAdapter.setItem(position, Context.mListToukou.get(position));
            }
            if (Context.mListToukou.size() == 1) {
                ExceptionUtils.addMessage(TAG, "");
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    binding.ivDImage.setVisibility(View.GONE);
                    binding.bannerView.setVisibility(View.VISIBLE);
                });
            }


        }


    }

    /**
     * Delayed compression trigger: a message's what is the port index scheduled by showUiSwitch,
     * converted to a byte for postCompress.
     */
    private Handler mCompressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ExceptionUtils.addMessage(TAG, "");
            // Utils.getIntTobyte turns the index into the port byte that postCompress places in
            // the command.
            byte item = Utils.getIntTobyte(msg.what);//超过10分钟后压缩
            postCompress(item);
        }
    };
    /*压缩作继*/

    private void postCompress(byte item) {
        // Compression is sent only when FACE_COMPRESS is "1"; otherwise the expired delay is
        // dropped silently.
        String face_compress = kv.decodeString("FACE_COMPRESS", "0");
        if (face_compress.equals("1")) {   //是否开启压缩作继
            byte[] sends = new byte[]{(byte) 0xAA, item, (byte) 0x14};
            EventBus.getDefault().post(new EventBean(1, sends));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, which ends the 5 s network loop and any
        // scheduled compressions.
        mHandler.removeCallbacksAndMessages(null);
        mCompressHandler.removeCallbacksAndMessages(null);
        cancelCountdownReturnHome();
        cancelCountdownDialog();
    }

    /***
     * 广告轮播图图片
     */
    private void initBanner3() {
        // Type "3" banners only fill AppConfigs.mListBanner3; no view here displays them.
        BoxesApi.getBanner("3", AppConfigs.device_code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {

                ExceptionUtils.addMessage(TAG, "" + result);
                BannerBean bean = GsonUtil.fromJsonStringToObject(result, BannerBean.class);
                if (bean.message.equals("Success")) {
                    // URLs are appended to the shared list and are not deduplicated.
                    for (BannerBean.DataBean datum : bean.data) {
                        AppConfigs.mListBanner3.add(datum.url);
                    }
                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d(TAG, "onFault: " + errorMsg);
                ExceptionUtils.addMessage(TAG, "" + errorMsg);
            }
        }));
    }

    /**
     * 获取广告弹框
     */
    private void showAdvertisement() {
        // The dialog appears only when FACE_ADVERTISEMENT is "1". Its dismissal restarts the
        // dialog timer, whose onFinish calls showAdvertisement again, giving a repeating cycle
        // until the screen is hidden or destroyed.
        ExceptionUtils.addMessage(TAG, "开启弹框广告3秒后自动关闭");
        String face_advertisement = kv.decodeString("FACE_ADVERTISEMENT", "0");
        if (face_advertisement.equals("1")) {
            DialogUtil.getInstance().showAdvertisementDialog(mContext, new DialogUtil.OnDialogDismissListener() {
                @Override
                public void onDialogDismiss(Dialog dialog) {
                    // The timer is restarted before the dialog is dismissed; if a timer is already
                    // running this call does nothing.
                    setCountDownDialogTimer();
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * 视频广告 倒计时
     */
    public void setCountDownDialogTimer() {
        if (countDownDialogTimer == null) {
            // AppConfigs.dialog_skip is in seconds here, e.g. 30 gives 30000 ms; onTick is unused,
            // and only onFinish matters.
            countDownDialogTimer = new CountDownTimer(AppConfigs.dialog_skip * 1000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    // Nulling the timer first lets the dismiss handler of the next dialog start a
                    // new one.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        cancelCountdownDialog();
                    });
                    // The next advertisement is shown 500 ms after the timer ends, still subject
                    // to the FACE_ADVERTISEMENT setting.
                    BackgroundTasks.getInstance().postDelayed(() -> {
                        showAdvertisement();
                    }, 500);
                }
            }.start();
        }
    }

    /**
     * 视频广告 倒计时 取消
     */
    public void cancelCountdownDialog() {
        // Called on hide and destroy; nulling lets setCountDownDialogTimer create a new timer on
        // the next show.
        if (countDownDialogTimer != null) {
            countDownDialogTimer.cancel();
            countDownDialogTimer = null;
        }
    }


}
