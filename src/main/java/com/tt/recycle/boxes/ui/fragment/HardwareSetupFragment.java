/*
 * Builds a hardware setup screen whose list rows send configuration commands to numbered channels
 * and whose header edits device settings. Row buttons read a number from the row's input and may
 * store it in MMKV. They then call getThoroughfareData, which turns the row position into a
 * channel byte, and sendData, which builds a byte frame and posts it on EventBus as an EventBean
 * with id 1. Replies come back as EventBeans with id 2 in onMessageEvent. It acts only while the
 * shared AppConfigs.fragment_state names this fragment, and turns the result code into a sound and
 * a toast. Binding a device code, or confirming a restart, starts a five-second countdown that
 * relaunches the app.
 */
package com.tt.recycle.boxes.ui.fragment;

import ZtlApi.ZtlManager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mmkv.MMKV;
import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.StringUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.HardwareBean;
import com.tt.recycle.boxes.databinding.FragmentHardwareSetupBinding;
import com.tt.recycle.boxes.function.Context;
import com.tt.recycle.boxes.function.RawAudioPlayer;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.ui.service.SerialPortService;
import com.tt.recycle.boxes.utils.DataListUtils;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.DialogUtil;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.utils.Utils;
import com.tt.recycle.boxes.view.EditKeyView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HardwareSetupFragment extends BaseDataBindFragment<FragmentHardwareSetupBinding> {
    /**
     * Outer adapter over DataListUtils.getHardwareList(). initData wraps it with a header and
     * footer, so binding.rvData shows the header, then these rows, then the footer.
     */
    AddViewAdapterForRecyclerView<HardwareBean> mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Set here from the hosting activity because initData and every listener below use
        // mContext for adapters, dialogs, audio and services.
        mContext = getActivity();
        // onMessageEvent ignores replies unless this shared value still equals this exact string.
        // onHiddenChanged clears it and restores it.
        AppConfigs.fragment_state = "HardwareSetupFragment";
        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
        InfoFragment.getInstance().setFinishText("返回主页");
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
    }

    @Override
    protected void initData() {
        // Each outer row is a HardwareBean whose type picks the labels and the command for every
        // inner row. Its dataBeans become a nested list with one inner row per channel.
        mAdapter = new AddViewAdapterForRecyclerView<HardwareBean>(mContext, R.layout.item_hardware_setup, DataListUtils.getHardwareList()) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, HardwareBean item, int position) {
                holder.setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_text, item.text)
                        .setViewVisibility(R.id.tv_text, StringUtils.isNullOrEmpty(item.text) ? View.GONE : View.VISIBLE);

                AddViewRecyclerView mRecyclerView = holder.itemView.findViewById(R.id.rv_data);
                mRecyclerView.setAdapter(new AddViewAdapterForRecyclerView<HardwareBean.DataBean>(HardwareSetupFragment.this.mContext, R.layout.item_hardware_weight, item.dataBeans) {
                    @Override
                    public void convert(AddViewHolderForRecyclerView holder, HardwareBean.DataBean mBean, int position) {
                        // Labels are 1-based, so the inner row at position 0 shows "1" before its
                        // button text.
                        int index = position + 1;
                        holder.setText(R.id.et_text, mBean.num);
                        // Type 1 shows two buttons, and types 2 to 7 hide the second one. Any
                        // other type leaves both labels as inflated.
                        switch (item.type) {
                            case 1:
                                holder.setText(R.id.tv_state1, index + "归零")
                                        .setText(R.id.tv_state2, index + "校准");
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                holder.setText(R.id.tv_state1, index + "确定")
                                        .setViewVisibility(R.id.tv_state2, View.GONE);
                                break;
                        }
                        AppCompatEditText editText = holder.itemView.findViewById(R.id.et_text);
                        // The command type is 1 for item type 1 and item.type + 1 for types 2 to
                        // 7. For example, type 4 at position 2 stores the text under "FACE_STAY2"
                        // and sends type 5, giving the frame {0xAA, 3, 0x10, temp[0]}.
                        holder.itemView.findViewById(R.id.tv_state1).setOnClickListener(v -> {
                            String trim = editText.getText().toString().trim();
                            // temp is built for every type, but type 1 sends a three-byte frame
                            // that carries no payload, so its value is not used there.
                            byte[] temp = Utils.getIntToBytes(item.type, StringUtils.isNullOrInt(trim));
                            if (item.type == 1) {
                                getThoroughfareData(1, position, temp);
                            } else if (item.type == 2) {
                                // The MMKV key is suffixed with the inner row position so each
                                // channel keeps its own value, e.g. "FACE_RETRACT0" for the first
                                // channel.
                                MMKV.defaultMMKV().encode("FACE_RETRACT" + position, trim);
                                getThoroughfareData(3, position, temp);
                            } else if (item.type == 3) {
                                MMKV.defaultMMKV().encode("FACE_STRETCH_OUT" + position, trim);
                                getThoroughfareData(4, position, temp);
                            } else if (item.type == 4) {
                                MMKV.defaultMMKV().encode("FACE_STAY" + position, trim);
                                getThoroughfareData(5, position, temp);
                            } else if (item.type == 5) {
                                MMKV.defaultMMKV().encode("FACE_STALL" + position, trim);
                                getThoroughfareData(6, position, temp);
                            } else if (item.type == 6) {
                                MMKV.defaultMMKV().encode("FACE_COMPRESSION" + position, trim);
                                getThoroughfareData(7, position, temp);
                            } else if (item.type == 7) {
                                MMKV.defaultMMKV().encode("FACE_COMPRESSION_TIME" + position, trim);
                                getThoroughfareData(8, position, temp);
                            }
                        });
                        // Only visible for type 1 rows. The trimmed text is parsed (empty or not
                        // a number gives 0) into two bytes and sent as type 2, giving the
                        // five-byte frame {0xAA, channel, 0x19, temp[0], temp[1]}.
                        holder.itemView.findViewById(R.id.tv_state2).setOnClickListener(v -> {
                            String trim = editText.getText().toString();
                            byte[] temp = Utils.intToTwoBytes(StringUtils.isNullOrInt(trim));
                            getThoroughfareData(2, position, temp);
                        });
                    }
                });
            }
        };
        // Header and footer are inflated without a parent and registered before the wrapped
        // adapter is attached, so both appear from the first layout.
        View mHeaderView = View.inflate(mContext, R.layout.header_hardware_setup, null);
        initHeaderView(mHeaderView);
        mAdapter.addHeaderView(mHeaderView);

        View mFooterView = View.inflate(mContext, R.layout.footer_hardware_setup, null);
        initFooterView(mFooterView);
        mAdapter.addFooterView(mFooterView);
        // The list shows the wrapper from getHeaderAndFooterAdapter, not mAdapter itself.
        binding.rvData.setAdapter(mAdapter.getHeaderAndFooterAdapter());
    }

    private void initHeaderView(View mHeaderView) {
        AppCompatEditText tv_phone = mHeaderView.findViewById(R.id.tv_phone);
        // With no device code yet, the number field is editable and the QR button is hidden. Once
        // a code exists, the field is locked to it and the QR button shown.
        if (StringUtils.isNullOrEmpty(AppConfigs.device_code)) {
            tv_phone.setEnabled(true);
            tv_phone.setFocusable(true);
            tv_phone.setFocusableInTouchMode(true);
            mHeaderView.findViewById(R.id.tv_qr).setVisibility(View.GONE);
        } else {
            tv_phone.setText(AppConfigs.device_code);
            tv_phone.setEnabled(false);
            tv_phone.setFocusable(false);
            tv_phone.setFocusableInTouchMode(false);
            mHeaderView.findViewById(R.id.tv_qr).setVisibility(View.VISIBLE);
        }
        // throttleFirst keeps the first tap in each two-second window and drops the rest; every
        // header button below uses the same guard.
        RxView.clicks(mHeaderView.findViewById(R.id.tv_device_num))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    String id;
                    // The ID source depends on Utils.getDeviceMODEL(): model 3 uses ZtlManager,
                    // model 4 uses the IMEI from the Phx manager, and anything else uses
                    // Build.SERIAL. Only the last seven characters are kept, so "ABCDEFGHIJ"
                    // becomes "DEFGHIJ". An ID of seven or fewer characters is used whole.
                    if (Utils.getDeviceMODEL() == 3) {
                        id = ZtlManager.GetInstance().getDeviceID();
                        if (id.length() > 7) {
                            id = id.substring(id.length() - 7, id.length());
                        }
                    } else if (Utils.getDeviceMODEL() == 4) {
                        id = MyApplication.getInstance().getPhxManager().getMobileIMEI();
                        if (id.length() > 7) {
                            id = id.substring(id.length() - 7, id.length());
                        }
                    } else {
                        id = Build.SERIAL;
                        if (id.length() > 7) {
                            id = id.substring(id.length() - 7, id.length());
                        }
                    }
                    tv_phone.setText(id);
                });

        RxView.clicks(mHeaderView.findViewById(R.id.tv_qr))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The QR dialog uses whatever text the field holds at tap time.
                    DialogUtil.getInstance().showQrDialog(mContext, tv_phone.getText().toString());
                });

        RxView.clicks(mHeaderView.findViewById(R.id.cl_phone))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The password dialog opens only once a device code is bound. Before that, the
                    // field is edited directly.
                    if (!StringUtils.isNullOrEmpty(AppConfigs.device_code)) {
                        DialogUtil.getInstance().showDevicePassword(mContext, tv_phone);
                    }
                });

        RxView.clicks(mHeaderView.findViewById(R.id.tv_config))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Submits the field text as the device code to bind; getSearchDevice decides
                    // success from the server reply.
                    getSearchDevice(tv_phone.getText().toString(), mHeaderView, tv_phone);
                });

        AppCompatTextView et_phone2 = mHeaderView.findViewById(R.id.et_phone2);
        ConstraintLayout cl_phone2 = mHeaderView.findViewById(R.id.cl_phone2);
        AppCompatTextView tv_config2 = mHeaderView.findViewById(R.id.tv_config2);
        // Shows the current serial path. showEchoText offers Utils.getDeviceSerialPath() choices
        // into et_phone2, and nothing is applied until tv_config2 is tapped.
        et_phone2.setText(AppConfigs.path);
        RxView.clicks(cl_phone2).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            DialogUtil.getInstance().showEchoText(mContext, cl_phone2, Utils.getDeviceSerialPath(), et_phone2, 1);
        });
        RxView.clicks(tv_config2).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The in-memory path is updated regardless of the MMKV result, so the toast reports
            // only whether it was persisted. The service is restarted either way.
            AppConfigs.path = et_phone2.getText().toString();
            boolean isSuccess = MMKV.defaultMMKV().encode("SERIALPORT_PATH", AppConfigs.path);
            ToastUtils.toastMessage(isSuccess ? "设置成功" : "设置失败");
            // The service is stopped at once and started again 500 ms later through
            // BackgroundTasks, so the start runs as a separate step after the stop.
            SerialPortService.stop(mContext);
            BackgroundTasks.getInstance().postDelayed(() -> {
                SerialPortService.start(mContext);
            }, 500);
        });


        AppCompatTextView et_speed2 = mHeaderView.findViewById(R.id.et_speed2);
        ConstraintLayout cl_speed = mHeaderView.findViewById(R.id.cl_speed);
        AppCompatTextView tv_speed2 = mHeaderView.findViewById(R.id.tv_speed2);
        // Same pick-then-save pattern as the serial path. Saving here only updates
        // AppConfigs.thoroughfare and the THOROUGHFARE_CODE entry, with no toast or service
        // restart.
        et_speed2.setText(AppConfigs.thoroughfare);
        RxView.clicks(cl_speed).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            DialogUtil.getInstance().showEchoText(mContext, cl_speed, Utils.getDeviceThoroughfare(), et_speed2, 1);
        });
        RxView.clicks(tv_speed2).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            AppConfigs.thoroughfare = et_speed2.getText().toString();
            MMKV.defaultMMKV().encode("THOROUGHFARE_CODE", AppConfigs.thoroughfare);
        });

        EditKeyView ekv_view3 = mHeaderView.findViewById(R.id.ekv_view3);
        ekv_view3.showStateText("设置客服电话");
        // Shows the stored KEFU_PHONE value, defaulting to an empty string. Saving writes only
        // that MMKV entry; AppConfigs.kefu_phone is not changed by this listener.
        ekv_view3.showValueText(MMKV.defaultMMKV().decodeString("KEFU_PHONE", ""));
        ekv_view3.setOnClickListener((EditKeyView.OnClickListener) editValue -> {
            MMKV.defaultMMKV().encode("KEFU_PHONE", editValue);
            ToastUtils.toastMessage("设置成功");
            RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music3);
        });

        RxView.clicks(mHeaderView.findViewById(R.id.tv_restart))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // On confirmation, the callback closes the dialog, logs the restart through
                    // ExceptionUtils and starts the five-second countdown.
                    DialogUtil.getInstance().showRestartDialog(mContext, 1, new DialogUtil.OnDialogDismissListener() {
                        @Override
                        public void onDialogDismiss(Dialog dialog) {
                            dialog.dismiss();
                            ExceptionUtils.addMessage(TAG, "重启APP");
                            ToastUtils.toastMessage("5秒后重启APP");
                            setCountDown();
                        }
                    });
                });
    }


    /**
     * deviceCode is the code typed in the header. mHeaderView and tv_phone are passed in so a
     * successful reply can lock the same header views.
     */
    private void getSearchDevice(String deviceCode, View mHeaderView, AppCompatEditText tv_phone) {
        BoxesApi.getSearchDevice(deviceCode, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "onSuccess: " + result);
                ExceptionUtils.addMessage(TAG, "接口：getSearchDevice" + " 成功：" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.optString("message");
                    // If the reply lacks an integer code, getInt throws before the message check.
                    // The exception is only printed, so nothing changes on screen.
                    int code = jsonObject.getInt("code");
                    // Success is judged by the message text alone. code is used only to choose the
                    // error toast through DataUtils.getCodeMessage.
                    if (message.equals("Success")) {
                        // Binding order: in-memory code, persisted DEVICE_CODE, InfoFragment
                        // refresh, locked header controls, then the restart countdown.
                        AppConfigs.device_code = deviceCode;
                        MMKV.defaultMMKV().encode("DEVICE_CODE", deviceCode);
                        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
                        mHeaderView.findViewById(R.id.tv_config).setEnabled(false);
                        tv_phone.setEnabled(false);
                        tv_phone.setFocusable(false);
                        tv_phone.setFocusableInTouchMode(false);
                        mHeaderView.findViewById(R.id.tv_qr).setVisibility(View.VISIBLE);
                        ToastUtils.toastMessage("5秒后重启APP");
                        setCountDown();
                    } else {
                        ToastUtils.toastMessage(DataUtils.getCodeMessage(code));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // Failures are only logged; the header stays editable so the code can be submitted
                // again.
                ExceptionUtils.addMessage(TAG, "接口：getSearchDevice" + " 失败：" + errorMsg);
                Log.d(TAG, "onFault: " + errorMsg);
            }
        }));
    }

    private void initFooterView(View mFooterView) {
        AddViewRecyclerView mRecyclerView = mFooterView.findViewById(R.id.rv_data);
        // Footer rows come from DataListUtils.getHardwareLists(). Tapping a row sends type 9 for
        // its position, e.g. position 0 gives {0xAA, 1, 0x18}. Type 9 carries no payload, so a
        // null temp is never read.
        mRecyclerView.setAdapter(new AddViewAdapterForRecyclerView<HardwareBean>(mContext, R.layout.item_hardware_text, DataListUtils.getHardwareLists()) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, HardwareBean item, int position) {
                holder.setText(R.id.tv_state2, item.name);
                holder.itemView.setOnClickListener(v -> {
                    getThoroughfareData(9, position, null);
                });
            }
        });
    }

    /**
     * Maps a zero-based row position to channel byte position + 1, e.g. position 3 sends channel
     * 4. Positions outside 0 to 7 send nothing.
     */
    public void getThoroughfareData(int type, int position, byte[] temp) {
        if (position == 0) {
            sendData(type, (byte) 1, temp);
        } else if (position == 1) {
            sendData(type, (byte) 2, temp);
        } else if (position == 2) {
            sendData(type, (byte) 3, temp);
        } else if (position == 3) {
            sendData(type, (byte) 4, temp);
        } else if (position == 4) {
            sendData(type, (byte) 5, temp);
        } else if (position == 5) {
            sendData(type, (byte) 6, temp);
        } else if (position == 6) {
            sendData(type, (byte) 7, temp);
        } else if (position == 7) {
            sendData(type, (byte) 8, temp);
        }
    }

    private void sendData(int type, byte channel, byte[] temp) {
        // Starts empty, so a type outside 1 to 9 posts an empty array.
        byte[] bsend = new byte[]{};
        switch (type) {
            // 归零
            case 1:
                // Every frame starts with 0xAA, then the channel byte, then a command byte. Types
                // 1 and 9 stop there.
                bsend = new byte[]{(byte) 0xAA, channel, 0x12};
                break;
            // 校准
            case 2:
                // Two-byte payloads read temp[0] and temp[1], and one-byte payloads read only
                // temp[0], so temp must hold at least that many bytes.
                bsend = new byte[]{(byte) 0xAA, channel, 0x19, temp[0], temp[1]};
                break;
            // 缩回
            case 3:
                bsend = new byte[]{(byte) 0xAA, channel, 0x08, temp[0]};
                break;
            // 伸出
            case 4:
                bsend = new byte[]{(byte) 0xAA, channel, 0x09, temp[0]};
                break;
            // 停留
            case 5:
                bsend = new byte[]{(byte) 0xAA, channel, 0x10, temp[0]};
                break;
            // 堵转
            case 6:
                bsend = new byte[]{(byte) 0xAA, channel, 0x11, temp[0], temp[1]};
                break;
            // 压缩
            case 7:
                bsend = new byte[]{(byte) 0xAA, channel, 0x17, temp[0], temp[1]};
                break;
            // 压缩时间
            case 8:
                bsend = new byte[]{(byte) 0xAA, channel, 0x23, temp[0]};
                break;
            case 9:
                // Type 9 also sets the shared Context.report_state to "1" before the frame is
                // posted.
                Context.report_state = "1";
                bsend = new byte[]{(byte) 0xAA, channel, 0x18};
                break;
        }
        // Every frame leaves as an EventBean with id 1; this class never writes to the serial port
        // itself.
        EventBus.getDefault().post(new EventBean(1, bsend));
    }

    /**
     * 收到广播
     *
     * @param eventBean 事件消息体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Replies are handled only while this fragment is the active one. Only id 2 events are
        // read, using list index 2 and index 3 as its fields.
        if (AppConfigs.fragment_state.equals("HardwareSetupFragment")) {
            if (eventBean.id == 2) {
                // A reply whose element 2 is "18" sets report_state to "1", the same value
                // sendData sets for type 9.
                if (eventBean.list.get(2).equals("18")) {
                    Context.report_state = "1";
                }
                setResultState(eventBean.list.get(3));
            }
        }

    }

    //设置结果状态
    private void setResultState(String state) {
        // Only "01" and "00" give feedback; any other result string is ignored without sound or
        // toast.
        if (state.equals("01")) {  //设置成功
            RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music3);
            ToastUtils.toastMessage("设置成功");
            return;
        }
        if (state.equals("00")) { //设置失败
            RawAudioPlayer.getInstance(mContext).play(R.raw.mp3_music4);
            ToastUtils.toastMessage("设置失败");
            return;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // InfoFragment is refreshed on both hide and show, so it always reflects the current kefu
        // phone and device code.
        super.onHiddenChanged(hidden);
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        if (hidden) {
            // Clearing the state while hidden makes onMessageEvent ignore replies meant for other
            // screens.
            AppConfigs.fragment_state = "";
        } else {
            AppConfigs.fragment_state = "HardwareSetupFragment";
            InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
            InfoFragment.getInstance().setFinishText("返回主页");
        }
    }

    private CountDownTimer countDown;

    public void setCountDown() {
        // Only one timer exists at a time. A second call while it is running is ignored, so
        // repeated triggers never stack countdowns.
        if (countDown == null) {
            countDown = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 3999 ms left shows as 3.
                    ToastUtils.toastMessage((int) (millisUntilFinished / 1000) + "秒后重启APP");
                }

                @Override
                public void onFinish() {
                    // Clears the field first so the timer is not left referenced while the process
                    // is relaunched.
                    cancelCountdown();
                    // The launcher intent is started with CLEAR_TOP and NEW_TASK, then the current
                    // process is killed, so the app returns as a fresh process.
                    Intent mStartActivity = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mStartActivity);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }.start();
        }
    }

    public void cancelCountdown() {
        if (countDown != null) {
            // The null check is repeated inside the lock so two callers cannot both cancel and
            // clear the same timer.
            synchronized (this) {
                if (countDown != null) {
                    countDown.cancel();
                    countDown = null;
                }
            }
        }

    }
}
