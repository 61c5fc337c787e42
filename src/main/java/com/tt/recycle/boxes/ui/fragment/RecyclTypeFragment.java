/*
 * Runs the drop-port selection screen. Whenever it starts or is shown again, it first resends any
 * order that was left in local key-value storage after a failed upload, and only then loads the
 * user profile and the port list. When the user taps a port, or when the device has a single port,
 * it posts a three-byte command on the event bus as event id 1. Replies come back as event id 2 in
 * onMessageEvent, which either updates a port's full flag or passes the result to InfoFragment.
 * Event handling is gated on AppConfigs.fragment_state, so that value must hold this class's name
 * while visible and be cleared when hidden.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mmkv.MMKV;
import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.StringUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.bean.CreateOrderBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.ProfileBean;
import com.tt.recycle.boxes.bean.RecyclTypeBean;
import com.tt.recycle.boxes.databinding.FragmentRecyclTypeBinding;
import com.tt.recycle.boxes.function.Context;
import com.tt.recycle.boxes.function.RawAudioPlayer;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclTypeFragment extends BaseDataBindFragment<FragmentRecyclTypeBinding> {

    private MainActivity activity;
    /**
     * Once getDeviceDetail runs, the rows come from Context.mListToukou, so an adapter position is
     * the same index that showUiSwitch and onMessageEvent use on that list.
     */
    AddViewAdapterForRecyclerView<RecyclTypeBean.DataBean.ToukouBean> mAdapter;

    /**
     * Puts the given id in the arguments under the "user_id" key.
     */
    public static RecyclTypeFragment newInstance(String user_id) {
        RecyclTypeFragment fragment = new RecyclTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The host activity is cast to MainActivity, so hosting this fragment in any other
        // activity throws ClassCastException; getDeviceDetail needs the cast to call showUI.
        mContext = getActivity();
        activity = (MainActivity) mContext;
        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The state is set here, before the list exists, so that serial replies are accepted from
        // the start.
        InfoFragment.getInstance().setCountDownTimer();
        AppConfigs.fragment_state = "RecyclTypeFragment";
        mAdapter = new AddViewAdapterForRecyclerView<RecyclTypeBean.DataBean.ToukouBean>(mContext, R.layout.item_recycl_type, new ArrayList()) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, RecyclTypeBean.DataBean.ToukouBean item, int position) {
                holder.setText(R.id.tv_title, item.type_name)
                        .setText(R.id.tv_price, item.price + "元/kg");

                AppCompatImageView iv_image = holder.itemView.findViewById(R.id.iv_image);


                // Without an image URL the row shows a placeholder. Once showUiSwitch sets
                // overflow_img to a mipmap resource id, Glide loads that id instead of the URL, so
                // a full port shows the full icon.
                if (StringUtils.isNullOrEmpty(item.img)) {
                    iv_image.setImageResource(R.mipmap.icon_no_img);
                } else {
                    if (item.overflow_img == null) {
                        Glide.with(mContext).load(item.img).into(iv_image);
                    } else {
                        Glide.with(mContext).load(item.overflow_img).into(iv_image);
                    }
                }

                // throttleFirst keeps the first tap and drops any further taps within the next two
                // seconds, which stops repeated weigh commands from a double tap.
                RxView.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe(s -> {
                    if (item.overflow_img == null) {
                        showLoading();
                        // The loading indicator stays up until a "05" reply reaches
                        // onMessageEvent.
                        sendWeight(Utils.getIntTobyte(position));
                    } else {
                        //播放当前投放的口满的提示
                        RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music8);
                        ToastUtils.toastMessage("当前投口已满，无法投递");
                    }
                });
            }
        };
        binding.rvData.setAdapter(mAdapter);

        // Every branch of this check ends in postData, so the adapter is filled only after any
        // pending order has been handled.
        postAbnormalOrderUpload();

    }

    /**
     * 检测是否有异常订单没有上传成功
     */
    protected void postAbnormalOrderUpload() {
        //获取本地异常订单JSON
        String mNetworkExceptionA = kv.decodeString("NETWORK_EXCEPTION_A", "");
        //获取本地异常订单img
        String mNetworkExceptionImagePath = kv.decodeString("NETWORK_EXCEPTION_IMAGE_PATH", "");

        // There are four cases. If only the order JSON (A) is stored, it is resent with type 1. If
        // only the image path is stored, the image is uploaded and the order is rebuilt from key
        // B. If both are stored, A is sent now (type 3, which leaves loading to the image upload)
        // and the image upload starts 50 ms later on BackgroundTasks. If neither is stored, the
        // profile and the ports load directly.
        if (!StringUtils.isNullOrEmpty(mNetworkExceptionA) && StringUtils.isNullOrEmpty(mNetworkExceptionImagePath)) {
            ToastUtils.toastMessage("存在遗留订单,正在上传...");
            postExceptionCreateOrder(mNetworkExceptionA, 1);
        } else if (StringUtils.isNullOrEmpty(mNetworkExceptionA) && !StringUtils.isNullOrEmpty(mNetworkExceptionImagePath)) {
            ToastUtils.toastMessage("存在遗留订单,正在上传...");
            upDoctorExceptionAvatar(mNetworkExceptionImagePath, 2);
        } else if (!StringUtils.isNullOrEmpty(mNetworkExceptionA) && !StringUtils.isNullOrEmpty(mNetworkExceptionImagePath)) {
            ToastUtils.toastMessage("存在遗留订单,正在上传...");
            postExceptionCreateOrder(mNetworkExceptionA, 3);
            BackgroundTasks.getInstance().postDelayed(() -> upDoctorExceptionAvatar(mNetworkExceptionImagePath, 2), 50);
        } else if (StringUtils.isNullOrEmpty(mNetworkExceptionA) && StringUtils.isNullOrEmpty(mNetworkExceptionImagePath)) {
            postData();
        }
    }

    /**
     * Uploads the stored image file. On a "Success" reply it rebuilds the order from the
     * CreateOrderBean JSON stored under NETWORK_EXCEPTION_B, putting the returned data in
     * inside_after_img, then submits it with the given type (2 here), whose success clears the
     * stored path. This requires key B to hold that JSON. Any other reply, or a fault, keeps
     * the path for the next visit and loads the profile and the ports.
     */
    private void upDoctorExceptionAvatar(String mNetworkExceptionImagePath, int type) {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "拍照 onSuccess: " + result);
                ExceptionUtils.addMessage(TAG, "接口：upDoctorExceptionAvatar 成功：" + result);
                BaseBean baseBean = GsonUtil.fromJsonStringToObject(result, BaseBean.class);
                // The reply text is compared to the literal "Success", so a reply without a
                // message field fails here with a NullPointerException.
                if (baseBean.message.equals("Success")) {
                    CreateOrderBean createOrderBean = GsonUtil.fromJsonStringToObject(kv.decodeString("NETWORK_EXCEPTION_B", ""), CreateOrderBean.class);


                    Map<String, Object> map = new HashMap<>();
                    map.put("user_id", createOrderBean.user_id);
                    map.put("device_code", createOrderBean.device_code);
                    map.put("device_no", createOrderBean.device_no);
                    map.put("weight", createOrderBean.weight);
                    map.put("money", createOrderBean.money);
                    map.put("outside_front_img", createOrderBean.outside_front_img);
                    map.put("inside_front_img", createOrderBean.inside_front_img);
                    map.put("outside_after_img", createOrderBean.outside_after_img);
                    map.put("inside_after_img", baseBean.data);
                    String jsonString = GsonUtil.fromObjectToJsonString(map);
                    postExceptionCreateOrder(jsonString, type);
                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(baseBean.code));
                    postData();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                ExceptionUtils.addMessage(TAG, "接口：upDoctorExceptionAvatar 失败：" + errorMsg);
                postData();
            }

        });
        BoxesApi.upDoctorAvatar(new File(mNetworkExceptionImagePath), onSuccessAndFaultSub);
    }

    /**
     * The type decides which stored key a successful reply clears: 1 and 3 clear A, and 2 clears B
     * and the image path. Any other reply, or a fault, leaves the key in place, so the order is
     * tried again the next time this screen is shown. postData runs after every outcome, except
     * for type 3, where the image upload that follows runs it.
     */
    private void postExceptionCreateOrder(String json, int type) {
        showLoading();
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                ExceptionUtils.addMessage(TAG, "接口：postExceptionCreateOrder 成功：" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String messageType = jsonObject.optString("message");

                    // getInt throws when "code" is missing. The catch then skips the success check
                    // and the key clearing, but postData below still runs.
                    int code = jsonObject.getInt("code");
                    if (messageType.equals("Success")) {
                        showToast("订单创建成功");

                        if (type == 1 || type == 3) {
                            MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_A", "");
                        } else if (type == 2) {
                            MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_B", "");
                            kv.encode("NETWORK_EXCEPTION_IMAGE_PATH", "");
                        }

                    } else {
                        ToastUtils.toastMessage(DataUtils.getCodeMessage(code) + ":订单生成失败,请联系管理员");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //上传完订单后，继续请求 个人信息，语音，投递口状态等数据
                if (type != 3) {
                    postData();
                }

            }

            @Override
            public void onFault(String errorMsg) {
                dismissLoading();
                ExceptionUtils.addMessage(TAG, "接口：postExceptionCreateOrder 失败：" + errorMsg);

                showToast("异常订单: " + errorMsg);

                //上传完订单后，继续请求 个人信息，语音，投递口状态等数据
                if (type != 3) {
                    postData();
                }
            }
        });
        BoxesApi.postCreateOrder(json, onSuccessAndFaultSub);
    }


    /**
     * The two requests are independent: getDeviceDetail reads the cached port list at once and
     * does not wait for the profile reply.
     */
    private void postData() {
        getProfile();
        getDeviceDetail();
    }


    /**
     * 获取个人信息
     */
    public void getProfile() {
        // The profile is requested by Context.bae_user_id.
        Log.d(TAG, "getProfile: " + Context.bae_user_id);
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "getProfile onSuccess: " + result);
                ExceptionUtils.addMessage(TAG, "接口：getProfileById 成功：" + result);
                ProfileBean profileBean = GsonUtil.fromJsonStringToObject(result, ProfileBean.class);
                if (profileBean.message.equals("Success")) {
                    // A success reply with no data fills the header labels with empty values
                    // instead of leaving the previous user's phone and balance on screen.
                    if (profileBean.data == null) {
                        InfoFragment.getInstance().initInfo("账号: ", "余额: ", "", "");
                    } else {
                        String phone = Utils.getMaskedPhone(profileBean.data.phone);
                        InfoFragment.getInstance().initInfo("账号: ", "余额: ", phone, profileBean.data.balance + "元");
                    }

                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(profileBean.code));
                }


            }

            @Override
            public void onFault(String errorMsg) {
                ExceptionUtils.addMessage(TAG, "接口：getProfileById 失败：" + errorMsg);
                Log.d(TAG, "getProfile onFault: " + errorMsg);
            }
        });
        BoxesApi.getProfileById(Context.bae_user_id, onSuccessAndFaultSub);
    }


    /**
     * Reads the port list cached in Context.mListToukou. If it is null, the fragment shows a toast
     * and calls activity.showUI(1). If it has exactly one port, the picker is skipped and a weigh
     * command goes straight to index 0. Otherwise the adapter is filled and a prompt is played; an
     * empty list takes this last path and shows no rows.
     */
    public void getDeviceDetail() {
        if (Context.mListToukou == null) {
            showToast("获取投口接口失败");
            activity.showUI(1);
            return;
        }
        if (Context.mListToukou.size() == 1) {
            sendWeight(Utils.getIntTobyte(0));
        } else {
            mAdapter.setData(Context.mListToukou);
            RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music1);
        }
    }


    /**
     * 发送请求重量 命令 给串口
     */
    private void sendWeight(byte index) {
        ExceptionUtils.addMessage(TAG, "进入分类发送:" + index);
        // The frame is 0xAA, then the port index, then 0x05. The "05" checked in onMessageEvent is
        // the same value as this trailing byte.
        byte[] mByte = new byte[]{(byte) 0xAA, index, (byte) 0x05};
        EventBus.getDefault().post(new EventBean(1, mByte));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // This check drops replies while another screen is active, since onHiddenChanged clears
        // the state on hide.
        if (AppConfigs.fragment_state.equals("RecyclTypeFragment")) {
            ExceptionUtils.addMessage(TAG, "在分类接收:" + Utils.getListToString(event.list));
            // event.list holds two-character strings. list[2] picks the kind of reply: "01" is a
            // port status, which needs at least four entries, and "05" is a result. Other values
            // are ignored.
            if (event.id == 2) {
                if (event.list.get(2).equals("01")) {
                    //更新投口满状态
                    getBarrelNumber(event.list);
                } else if (event.list.get(2).equals("05")) {
                    dismissLoading();
                    //拿到结果,弹出结果
                    if (Context.mListToukou.size() == 1) {
                        //播放语音
                        RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music2);
                        InfoFragment.getInstance().showRecyclDetails(0, 1, Context.mListToukou.get(0), Context.bae_user_id);
                    } else {
                        int index = Utils.getStringToInt(event.list.get(1));
                        //播放语音
                        RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music6);
                        InfoFragment.getInstance().showRecyclDetails(index, 4, Context.mListToukou.get(index), Context.bae_user_id);
                    }
                }
            }
        }
    }

    /**
     * 获取投口 号及满状态
     */
    private void getBarrelNumber(List<String> list) {
        // Port codes "01" to "08" map to zero-based indexes 0 to 7, and list[3] carries the state.
        // For example, list[1]="03" and list[3]="01" become showUiSwitch("01", 2). Any other code
        // is ignored.
        if (list.get(1).equals("01")) {
            showUiSwitch(list.get(3), 0);
        } else if (list.get(1).equals("02")) {
            showUiSwitch(list.get(3), 1);
        } else if (list.get(1).equals("03")) {
            showUiSwitch(list.get(3), 2);
        } else if (list.get(1).equals("04")) {
            showUiSwitch(list.get(3), 3);
        } else if (list.get(1).equals("05")) {
            showUiSwitch(list.get(3), 4);
        } else if (list.get(1).equals("06")) {
            showUiSwitch(list.get(3), 5);
        } else if (list.get(1).equals("07")) {
            showUiSwitch(list.get(3), 6);
        } else if (list.get(1).equals("08")) {
            showUiSwitch(list.get(3), 7);
        }
    }

    /**
     * 展示 投口状态
     *
     * @param number 投口下标，0 为一号口
     * @param state  00- 未满
     *               01- 满
     */
    private void showUiSwitch(String state, int number) {
        // getIdentifier returns 0 if no mipmap named icon11 exists. Even then overflow_img becomes
        // non-null, so the port still counts as full.
        int fullIcon = mContext.getResources().getIdentifier("icon11", "mipmap", mContext.getPackageName());
        // "01" sets the flag, which makes a tap play the full prompt and the row show the icon.
        // "00" clears it. Any other state changes nothing. number must be within mListToukou, or
        // get throws.
        if (state.equals("01")) {
            Context.mListToukou.get(number).overflow_img = fullIcon;
            mAdapter.setItem(number, Context.mListToukou.get(number));
        } else if (state.equals("00")) {
            Context.mListToukou.get(number).overflow_img = null;
            mAdapter.setItem(number, Context.mListToukou.get(number));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            InfoFragment.getInstance().cancelCountdown();
            AppConfigs.fragment_state = "";
        } else {
            InfoFragment.getInstance().setCountDownTimer();
            AppConfigs.fragment_state = "RecyclTypeFragment";

            InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
            postAbnormalOrderUpload();

        }
    }

}
