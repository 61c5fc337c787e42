/*
 * Runs a kiosk login screen where all text comes from an on-screen digit pad instead of the system
 * keyboard. AppConfigs.loginCode picks the mode. With "1", an 11-digit phone number goes to
 * phoneLogin, which stores the token and user id, swaps in four code boxes and requests an SMS
 * code; a matching four-digit entry then opens the recycle-type screen through InfoFragment. Any
 * other non-empty value asks for an admin password, shown as asterisks, checked against a stored
 * value or the server, and leads to a debug screen. The state field, set by the focus listeners,
 * decides which field the pad's keys edit, and setData resets the screen each time it is shown.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.DetaUtils;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.StringUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.LoginBean;
import com.tt.recycle.boxes.bean.SmsBean;
import com.tt.recycle.boxes.databinding.FragmentLoginBinding;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.ExceptionUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BaseDataBindFragment<FragmentLoginBinding> {

    /**
     * Written only by the focus listeners in setFocusChangeListener; showEditDigit and the delete
     * key read it to pick their target, and any value outside 0–4 would make the pad keys do
     * nothing.
     */
    private int state = 0; // 当前焦点 0 手机号/密码输入框 1-4 验证码输入框
    /**
     * Set to true when the fragment is shown and cleared by a 1500 ms delayed post, so the guide
     * area ignores taps for the first 1.5 seconds.
     */
    private boolean guideClickBlocked = true; // 为 false 时点击引导区域打开二维码

    /**
     * Empty until getSendSms succeeds; a four-character entry can never equal the empty string, so
     * every code check fails until the server's code arrives.
     */
    private String smsCode = ""; // 服务器下发的验证码

    /**
     * Holds the real digits typed in admin mode while etPhone shows only asterisks; the delete key
     * and long-press clear keep it in step with the field.
     */
    private String password = ""; // 密码




    @Override
    protected void initView(Bundle savedInstanceState) {
        // disableSystemKeyboard reads mContext to look up the input method service.
        mContext = getActivity();
        setData();
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Password and field are cleared on both hide and show, so nothing typed survives a switch
        // away and back.
        super.onHiddenChanged(hidden);
        password = "";
        binding.etPhone.setText("");
        binding.etPhone.setVisibility(View.VISIBLE);

        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);

        if (hidden) {
            // The flag is cleared 1.5 s after hiding as well; on the next show it is set true
            // again, and setData re-opens it only in admin mode.
            BackgroundTasks.getInstance().postDelayed(() -> guideClickBlocked = false, 1500);
            InfoFragment.getInstance().cancelCountdown();
            // Emptied on hide; setData sets it back to "LoginFragment" when shown.
            AppConfigs.fragment_state = "";
        } else {
            guideClickBlocked = true;
            setData();
        }
    }


    private void setData() {

        // The reset runs through runOnUiThread; clearing smsCode here means a code from an earlier
        // session cannot match new entries.
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            // 设置初始显示状态
            binding.clPhoneLayout.setVisibility(View.VISIBLE);
            binding.clCode.setVisibility(View.GONE);
            binding.tvCode1.setText("");
            binding.tvCode2.setText("");
            binding.tvCode3.setText("");
            binding.tvCode4.setText("");
            smsCode = "";
        });


        AppConfigs.fragment_state = "LoginFragment";

        TAG = "LoginFragment";

        // 输入框获取焦点
        binding.etPhone.post(() -> binding.etPhone.requestFocus());

        // With no loginCode the mode labels, countdown and finish button are not set up.
        if (StringUtils.isNullOrEmpty(AppConfigs.loginCode)) return;

        // "1" selects phone mode; every other non-empty value selects admin mode, which also shows
        // the guide area.
        if (AppConfigs.loginCode.equals("1")) {
            binding.tvName.setText("手机号码登录");
            binding.tvRemindPhone.setText("该号码是您的注册手机号");
            binding.clGuide.setVisibility(View.GONE);
        } else {
            binding.tvName.setText("管理员登录");
            binding.tvRemindPhone.setText("键盘输入六位数密码");
            binding.clGuide.setVisibility(View.VISIBLE);

            BackgroundTasks.getInstance().postDelayed(() -> guideClickBlocked = false, 1500);
        }

        // InfoFragment's countdown starts on each show and is cancelled in onHiddenChanged when
        // hidden.
        InfoFragment.getInstance().setCountDownTimer();

        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // 登录
        RxView.clicks(binding.tvConfig).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            String phoneNumber = binding.etPhone.getText().toString();

            // Every exit path below calls dismissLoading: a bad phone number, a local password
            // match, and both server callbacks.
            showLoading();
            if (AppConfigs.loginCode.equals("1")) {
                if (!DetaUtils.isMobileNO(phoneNumber)) {
                    dismissLoading();
                    showToast("手机号格式错误");
                    return;
                }

                login(phoneNumber);
            } else {

                // The typed password is first compared with the value stored under ADMIN_PASSWORD
                // in the default MMKV, falling back to a built-in default when none is stored; a
                // match opens showDebug(1) with no network call.
                if (password.equals(MMKV.defaultMMKV().decodeString("ADMIN_PASSWORD", "333666999"))) {
                    dismissLoading();
                    InfoFragment.getInstance().showDebug(1);
                } else {
                    BoxesApi.androidAdminLogin(password, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                        @Override
                        public void onSuccess(String result) {
                            dismissLoading();

                            ExceptionUtils.addMessage(TAG, "接口：androidAdminLogin 成功：" + result);

                            BaseBean baseBean = GsonUtil.fromJsonStringToObject(result, BaseBean.class);

                            // Only the exact message "Success" counts; any other message shows the
                            // text DataUtils maps from the response code.
                            if (baseBean.message.equals("Success")) {
                                try {
                                    // 创建JSONObject对象
                                    JSONObject jsonObject = new JSONObject(baseBean.data.trim().replace("\\",""));
                                    jsonObject.optString("access_token");
                                    jsonObject.optString("refresh_token");

                                    jsonObject.optString("data");


                                    // Reached only when parsing succeeded; on JSONException the
                                    // toast and showDebug(4) are skipped and only the stack trace
                                    // is printed.
                                    ToastUtils.toastMessage("登录成功");
                                    InfoFragment.getInstance().showDebug(4);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.toastMessage(DataUtils.getCodeMessage(baseBean.code));
                            }
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            dismissLoading();
                            ExceptionUtils.addMessage(TAG, "接口：androidAdminLogin 失败：" + errorMsg);
                        }
                    }));
                }

            }

        });

        // Guide taps are throttled the same way and ignored while guideClickBlocked is true.
        RxView.clicks(binding.clGuide).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (!guideClickBlocked) {
                InfoFragment.getInstance().showQcOpen();
            }
        });


        // Each field gets TYPE_NULL so text enters only through the digit pad below.
        disableSystemKeyboard(binding.etPhone);
        disableSystemKeyboard(binding.tvCode1);
        disableSystemKeyboard(binding.tvCode2);
        disableSystemKeyboard(binding.tvCode3);
        disableSystemKeyboard(binding.tvCode4);

        // Must run before any pad input, because the focus listeners are what keep state pointing
        // at the focused field.
        setFocusChangeListener();

        // 数字键盘点击事件
        binding.tvDigit1.setOnClickListener(view -> showEditDigit(1));
        binding.tvDigit2.setOnClickListener(view -> showEditDigit(2));
        binding.tvDigit3.setOnClickListener(view -> showEditDigit(3));
        binding.tvDigit4.setOnClickListener(view -> showEditDigit(4));
        binding.tvDigit5.setOnClickListener(view -> showEditDigit(5));
        binding.tvDigit6.setOnClickListener(view -> showEditDigit(6));
        binding.tvDigit7.setOnClickListener(view -> showEditDigit(7));
        binding.tvDigit8.setOnClickListener(view -> showEditDigit(8));
        binding.tvDigit9.setOnClickListener(view -> showEditDigit(9));
        binding.tvDigit0.setOnClickListener(view -> showEditDigit(0));
        // In the phone or password field the delete key drops one character; in a code box it
        // clears the whole box.
        binding.tvDigitx.setOnClickListener(view -> {
            if (state == 0) {
                // 输入框事件处理
                String currentText = binding.etPhone.getText().toString();
                if (!currentText.isEmpty()) {
                    binding.etPhone.setText(currentText.substring(0, currentText.length() - 1)); // 移除最后一个字符
                    // Password and field shrink together: password "123" shown as "***" becomes
                    // "12" and "**" after one press.
                    if (!StringUtils.isNullOrEmpty(password)) {
                        password = password.substring(0, password.length() - 1);
                    }

                    // 设置光标位置到文本的末尾
                    binding.etPhone.setSelection(binding.etPhone.getText().length());
                }
            } else if (state == 1) {
                binding.tvCode1.setText("");
                binding.tvCode1.setSelection(binding.tvCode1.getText().length());
            } else if (state == 2) {
                binding.tvCode2.setText("");
                binding.tvCode2.setSelection(binding.tvCode2.getText().length());

            } else if (state == 3) {
                binding.tvCode3.setText("");
                binding.tvCode3.setSelection(binding.tvCode3.getText().length());

            } else if (state == 4) {
                binding.tvCode4.setText("");
                binding.tvCode4.setSelection(binding.tvCode4.getText().length());
            }
        });

        // Long press clears the focused field entirely; returning false leaves the event
        // unconsumed, so a click may still follow on release, acting on an already empty field.
        binding.tvDigitx.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (state == 0) {
                    binding.etPhone.setText("");
                    password = "";

                    // 设置光标位置到文本的末尾
                    binding.etPhone.setSelection(binding.etPhone.getText().length());
                } else if (state == 1) {
                    binding.tvCode1.setText("");
                    binding.tvCode1.setSelection(binding.tvCode1.getText().length());

                } else if (state == 2) {
                    binding.tvCode2.setText("");
                    binding.tvCode2.setSelection(binding.tvCode2.getText().length());
                } else if (state == 3) {
                    binding.tvCode3.setText("");
                    binding.tvCode3.setSelection(binding.tvCode3.getText().length());
                } else if (state == 4) {
                    binding.tvCode4.setText("");
                    binding.tvCode4.setSelection(binding.tvCode4.getText().length());
                }

                return false;
            }
        });

        binding.tvCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing a box with the delete key neither checks the
                // code nor moves focus.
                String text = s.toString().trim();
                if (text.isEmpty()) return;
                String post2 = binding.tvCode2.getText().toString().trim();
                // Boxes are joined in order 1–4 with this box's new text in its slot: "1","","",""
                // gives "1" and no check, while "1","2","3","7" gives "1237" and a comparison.
                String code = text + post2 + binding.tvCode3.getText().toString().trim() + binding.tvCode4.getText().toString().trim();


                checkSmsCode(code);

                // Focus moves on to the next box only when it is empty and the code panel is
                // showing; the focus listener then sets state to 2.
                if (StringUtils.isNullOrEmpty(post2) && binding.clCode.getVisibility() == View.VISIBLE)
                    binding.tvCode2.post(() -> binding.tvCode2.requestFocus());
            }
        });

        binding.tvCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (text.isEmpty()) return;
                String post1 = binding.tvCode1.getText().toString().trim();
                String post3 = binding.tvCode3.getText().toString().trim();

                // Same pattern as box 1, advancing to box 3 when it is empty.
                String code = post1 + text + post3 + binding.tvCode4.getText().toString().trim();
                checkSmsCode(code);
                if (StringUtils.isNullOrEmpty(post3) && binding.clCode.getVisibility() == View.VISIBLE)
                    binding.tvCode3.post(() -> binding.tvCode3.requestFocus());
            }
        });

        binding.tvCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (text.isEmpty()) return;
                String post1 = binding.tvCode1.getText().toString().trim();
                String post2 = binding.tvCode2.getText().toString().trim();
                String post4 = binding.tvCode4.getText().toString().trim();

                // Same pattern, advancing to box 4 when it is empty.
                String code = post1 + post2 + text + post4;
                checkSmsCode(code);
                if (StringUtils.isNullOrEmpty(post4) && binding.clCode.getVisibility() == View.VISIBLE)
                    binding.tvCode4.post(() -> binding.tvCode4.requestFocus());
            }
        });

        binding.tvCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (text.isEmpty()) return;
                String post1 = binding.tvCode1.getText().toString().trim();
                String post2 = binding.tvCode2.getText().toString().trim();
                String post3 = binding.tvCode3.getText().toString().trim();
                // The last box has no next box, so it only triggers the check.
                String code = post1 + post2 + post3 + text;
                checkSmsCode(code);
            }
        });

    }

    /**
     * Acts only when the joined text has exactly four characters; the length counts the whole
     * string, not one digit per box. A match opens showRecyclType with the user id saved by login,
     * and anything else shows a retry toast.
     */
    private void checkSmsCode(String code) {

        Log.d(TAG, "setDataMo: " + smsCode + "setDataMo: " + code);
        if (code.length() == 4) {
            if (smsCode.equals(code)) {
                ToastUtils.toastMessage("登录成功");
                InfoFragment.getInstance().showRecyclType(AppConfigs.user_id);
            } else {
                ToastUtils.toastMessage("验证失败,请重试");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {

    }


    /**
     * 发送验证码,登录 手机号
     *
     * @param phone 手机号
     */
    private void login(String phone) {
        // 发送验证码,登录 手机号
        BoxesApi.phoneLogin(phone, AppConfigs.device_code, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "onSuccess: " + result);
                // The loading view is dismissed as soon as phoneLogin answers, before the SMS
                // request starts.
                dismissLoading();

                ExceptionUtils.addMessage(TAG, "接口：phoneLogin 成功：" + result);

                LoginBean loginBean = GsonUtil.fromJsonStringToObject(result, LoginBean.class);

                if (loginBean.message.equals("Success")) {

                    try {
                        // The token string is unescaped and parsed, and its access_token goes into
                        // AppConfigs.APP_TOKEN; if parsing fails the old token stays and the flow
                        // still continues.
                        AppConfigs.APP_TOKEN = new JSONObject(loginBean.data.token.trim().replace("\\", "")).optString("access_token");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Saved here because checkSmsCode passes it to showRecyclType after a correct
                    // code.
                    AppConfigs.user_id = String.valueOf(loginBean.data.user_id);

                    // Swaps the phone panel for the code panel through runOnUiThread before the
                    // SMS request is sent.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        binding.tvName.setText("验证码已发送");
                        binding.clPhoneLayout.setVisibility(View.GONE);
                        binding.clCode.setVisibility(View.VISIBLE);
                    });

                    BoxesApi.getSendSms(phone, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                        @Override
                        public void onSuccess(String result) {
                            Log.d(TAG, "getSendSms onSuccess: " + result);

                            ExceptionUtils.addMessage(TAG, "接口：getSendSms 成功：" + result);
                            SmsBean smsBean = GsonUtil.fromJsonStringToObject(result, SmsBean.class);

                            if (smsBean.message.equals("Success")) {
                                // Once stored, four-digit entries can match; focusing box 1 sets
                                // state to 1 so the pad types there.
                                smsCode = String.valueOf(smsBean.data.code);

                                binding.tvCode1.post(() -> binding.tvCode1.requestFocus());
                            } else {
                                ToastUtils.toastMessage(DataUtils.getCodeMessage(smsBean.code));
                            }
                        }

                        @Override
                        public void onFault(String errorMsg) {
                            // Only logged: the code panel stays up with smsCode empty, so any
                            // entry gets the failure toast.
                            ExceptionUtils.addMessage(TAG, "接口：getSendSms 失败：" + errorMsg);
                        }
                    }));
                } else {
                    // A phoneLogin reply other than "Success" shows the mapped code message and
                    // keeps the phone panel.
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(loginBean.code));
                }
            }

            @Override
            public void onFault(String errorMsg) {
                dismissLoading();

                ExceptionUtils.addMessage(TAG, "接口：phoneLogin 失败：" + errorMsg);
            }
        }));
    }


    private void disableSystemKeyboard(AppCompatEditText view) {
        // TYPE_NULL keeps the input method from opening when the field is focused.
        view.setInputType(InputType.TYPE_NULL); // 禁止输入法显示
        view.setOnTouchListener((v, event) -> {
            // Returning false leaves default touch handling in place, such as cursor placement,
            // after focus is taken.
            v.requestFocus(); // 获取焦点而不显示系统键盘
            return false; // 不消耗事件，交给控件继续处理
        });

        // 尝试隐藏系统键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Also hides any keyboard already showing for the view's window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void setFocusChangeListener() {
        // Only gaining focus changes state; losing it leaves the value for the next field that
        // gains focus. The cursor shows only in the focused field.
        binding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 输入框获取到焦点
                state = 0;
            }

            binding.etPhone.setCursorVisible(hasFocus);
        });

        binding.tvCode1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 输入框获取到焦点
                state = 1;
            }

            binding.tvCode1.setCursorVisible(hasFocus);
        });

        binding.tvCode2.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 输入框获取到焦点
                state = 2;
            }

            binding.tvCode2.setCursorVisible(hasFocus);

        });

        binding.tvCode3.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 输入框获取到焦点
                state = 3;
            }

            binding.tvCode3.setCursorVisible(hasFocus);
        });

        binding.tvCode4.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 输入框获取到焦点
                state = 4;
            }

            binding.tvCode4.setCursorVisible(hasFocus);
        });

    }


    /**
     * Appends one pad digit to the field chosen by state.
     */
    private void showEditDigit(int value) {
        if (state == 0) {
            // The 11-character limit checks etPhone's text in both modes; in admin mode that text
            // is the asterisks, so the password is capped at 11 digits too, and the 12th press
            // only shows the toast.
            if (binding.etPhone.getText().length() < 11) {
                // 输入框事件处理
                String currentText = binding.etPhone.getText().toString();


                if (AppConfigs.loginCode.equals("1")) {
                    // Phone mode shows the digits as typed.
                    binding.etPhone.setText(currentText + value);
                } else {
                    // Admin mode appends to password and redraws the field with one asterisk per
                    // digit, so "4071" is shown as "****".
                    password = password + value;

                    StringBuilder passwordMo = new StringBuilder();

                    for (int i = 0; i < password.length(); i++) {
                        passwordMo.append("*");
                    }

                    binding.etPhone.setText(passwordMo.toString());
                }
            } else {
                ToastUtils.toastMessage("手机号码最多输入11位");
            }
        } else if (state == 1) {
            // Code boxes have no length limit here; each press appends to the focused box and
            // fires its text watcher.
            String currentText = binding.tvCode1.getText().toString();
            binding.tvCode1.setText(currentText + value);

            // 设置光标位置到文本的末尾
            binding.tvCode1.setSelection(binding.tvCode1.getText().length());
        } else if (state == 2) {
            String currentText = binding.tvCode2.getText().toString();
            binding.tvCode2.setText(currentText + value);

            // 设置光标位置到文本的末尾
            binding.tvCode2.setSelection(binding.tvCode2.getText().length());
        } else if (state == 3) {
            String currentText = binding.tvCode3.getText().toString();
            binding.tvCode3.setText(currentText + value);

            // 设置光标位置到文本的末尾
            binding.tvCode3.setSelection(binding.tvCode3.getText().length());
        } else if (state == 4) {
            String currentText = binding.tvCode4.getText().toString();
            binding.tvCode4.setText(currentText + value);

            // 设置光标位置到文本的末尾
            binding.tvCode4.setSelection(binding.tvCode4.getText().length());
        }
    }
}
