/*
 * Builds and shows the kiosk's dialogs and one dropdown popup from a single lazily created
 * instance. Each show method inflates a layout into a Dialog themed with ActionSheetDialogStyle,
 * sizes its window, and then wires up views, timers and caller callbacks. Most dialogs are local
 * and are closed by their listener or a timer. The compression, OpenMen and CloseMen dialogs are
 * kept in fields so that a later dis... call from elsewhere can close them, so each show must be
 * paired with its dismiss in that order. The CloseMen dialog also shares a static shown flag, a
 * main-thread Handler and an auto-close runnable. Events are written through
 * ExceptionUtils.addMessage.
 */
package com.tt.recycle.boxes.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mmkv.MMKV;
import com.tt.demo.app_view.Utils.ScreenUtils;
import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewRecyclerView;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.DisplayUtil;
import com.tt.demo.lib_common.util.StringUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.demo.lib_common.zxing.ScanCodeConfig;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.adapter.BannerImagerAdapter;
import com.tt.recycle.boxes.bean.RecyclTypeBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DialogUtil {
    private static final String TAG = "DialogUtil";
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed object rather than a partly initialised one.
     */
    private static volatile DialogUtil instance = null;
    /**
     * Holds the OpenMen frame animation so disOpenMenAnimation can stop it; closeMenAnimation plays
     * the same role for CloseMen.
     */
    AnimationDrawable openMenAnimation;
    AnimationDrawable closeMenAnimation;
    //默认值
    int passwordStep = 1;

    /**
     * Stored in fields so the matching dis... method can reach them later. Each show call
     * overwrites the previous reference, so every show needs exactly one dismiss before the next
     * show.
     */
    Dialog compressDialog = null;
    Dialog openMenDialog = null;
    Dialog closeMenDialog = null;
    // 标记是否已经显示过关门弹框
    private static boolean hasShownCloseDialog = false;
    /**
     * Created on each CloseMen show, then removed and nulled in disCloseMenAnimation so a manual
     * close cancels the pending auto close.
     */
    private Handler handler;
    private Runnable autoCloseRunnable;

    private DialogUtil() {
    }

    /**
     * The first null check avoids taking the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both saw null from creating two instances.
     */
    public static DialogUtil getInstance() {
        if (instance == null) {
            synchronized (DialogUtil.class) {
                if (instance == null) {
                    instance = new DialogUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Shows a full-screen, non-cancellable dialog with a banner and a row of ToukouBean items. The
     * only exit wired here is a banner click, which hands the dialog to listener so the caller can
     * dismiss it; with a null listener the dialog stays open. mContext must also be a
     * LifecycleOwner, or the cast below throws ClassCastException.
     */
    public void showAdvertisementDialog(Context mContext, OnDialogDismissListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_mediation, null);
        Dialog d = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        d.show();

        Banner bannerView = view.findViewById(R.id.banner_view);
        AddViewRecyclerView addRecyclerView = view.findViewById(R.id.arv_data);
        // The banner is tied to the context's lifecycle, with a circle indicator, corners rounded
        // by the converted value of 20 and its first page shown without animation.
        bannerView.setAdapter(new BannerImagerAdapter(AppConfigs.mListBanner3))
                .setCurrentItem(0, false)
                .setBannerRound(DisplayUtil.px2dp(mContext, 20))
                .addBannerLifecycleObserver((LifecycleOwner) mContext)
                .setIndicator(new CircleIndicator(mContext)).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // 回调结果
                        if (listener != null) {
                            listener.onDialogDismiss(d);
                        }
                    }
                });
        // 刷新数据
        AddViewAdapterForRecyclerView adapterForRecyclerView = new AddViewAdapterForRecyclerView<RecyclTypeBean.DataBean.ToukouBean>(mContext, R.layout.item_image, new ArrayList<>()) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, RecyclTypeBean.DataBean.ToukouBean data, int position) {
                holder.setText(R.id.tv_title, data.type_name)
                        .setText(R.id.tv_price, data.price + "元/kg");
                AppCompatImageView ivImage = holder.itemView.findViewById(R.id.iv_image);
                // Image choice: with no img, the local placeholder is shown; with img set and
                // overflow_img null, img is loaded; otherwise overflow_img wins even though img is
                // set. For example, img "a" with overflow_img "b" loads "b".
                if (StringUtils.isNullOrEmpty(data.img)) {
                    ivImage.setImageResource(R.mipmap.icon_no_img);
                } else {
                    if (data.overflow_img == null) {
                        Glide.with(mContext).load(data.img).into(ivImage);
                    } else {
                        Glide.with(mContext).load(data.overflow_img).into(ivImage);
                    }
                }
            }
        };
        addRecyclerView.setAdapter(adapterForRecyclerView);

        // Builds a log line with the item count and each item's chosen image, following the same
        // three-way choice as convert, and stores it through ExceptionUtils.
        StringBuffer buffer = new StringBuffer();
        buffer.append("当前头口数量是: ");
        buffer.append(com.tt.recycle.boxes.function.Context.mListToukou.size());

        for (RecyclTypeBean.DataBean.ToukouBean toukou : com.tt.recycle.boxes.function.Context.mListToukou) {
            if (StringUtils.isNullOrEmpty(toukou.img)) {
                buffer.append("当前图片是:本地展位图");
            } else {
                if (toukou.overflow_img == null) {
                    buffer.append("当前图片是:");
                    buffer.append(toukou.img);
                } else {
                    buffer.append("当前图片是:");
                    buffer.append(toukou.overflow_img);
                }
            }
        }
        ExceptionUtils.addMessage(TAG, "全局弹框图片数据: " + buffer);


        // Runs 100 ms after showing and reads mListToukou at that moment, not at call time. The
        // column count equals the item count, so 3 items give 3 columns; the view is then
        // refreshed and the adapter filled.
        BackgroundTasks.getInstance().postDelayed(() -> {
            addRecyclerView.setColumn(com.tt.recycle.boxes.function.Context.mListToukou.size());
            addRecyclerView.notifyViewChanged();
            adapterForRecyclerView.setData(com.tt.recycle.boxes.function.Context.mListToukou);
        }, 100L);
    }

    /**
     * Runs a two-step non-cancellable dialog. Step 1 needs both fields equal to
     * AppConfigs.device_password. Step 2 needs both fields equal to each other and 4 to 12
     * characters long after trimming; the value is then written into the caller's etDeviceNo and
     * the dialog closes.
     */
    public void showDevicePassword(Context mContext, AppCompatEditText etDeviceNo) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_device_password, null);
        Dialog d = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        d.show();
        AppCompatTextView tvTitle = view.findViewById(R.id.tv_title);
        AppCompatEditText etPasswordInput = view.findViewById(R.id.et_password);
        AppCompatEditText etPasswordInput2 = view.findViewById(R.id.et_password2);
        AppCompatTextView tvTip = view.findViewById(R.id.tv_tip);

        AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);
        AppCompatTextView tvConfig = view.findViewById(R.id.tv_config);

        // throttleFirst keeps the first tap and drops further taps for 2 seconds. The same applies
        // to the confirm button below.
        RxView.clicks(tvCancel).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            d.dismiss();
        });
        // Reset on every show, because the shared field may still hold 2 from an earlier dialog.
        passwordStep = 1;
        RxView.clicks(tvConfig).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            String input = etPasswordInput.getText().toString().trim();
            String input2 = etPasswordInput2.getText().toString().trim();
            if (passwordStep == 1) {
                // Both entries must match the password. Otherwise the tip is shown and the flow
                // stays on step 1.
                if (input.equals(AppConfigs.device_password) && input2.equals(AppConfigs.device_password)) {
                    passwordStep = 2;
                    tvTitle.setText("请输入设备编号");
                    etPasswordInput.setText("");
                    etPasswordInput.setHint("请输入设备编号");
                    etPasswordInput2.setText("");
                    etPasswordInput2.setHint("请输入设备编号");
                    tvTip.setVisibility(View.GONE);
                } else {
                    tvTip.setVisibility(View.VISIBLE);
                }
            } else if (passwordStep == 2) {
                // Length is checked before equality. For example, "123" gets the toast, "1234" and
                // "1235" show the tip, and "1234" typed twice is accepted.
                if (input.length() >= 4 && input.length() <= 12) {
                    if (input.equals(input2)) {
                        etDeviceNo.setText(input);
                        d.dismiss();
                    } else {
                        tvTip.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.toastMessage("请输4~12之间的设备号");
                }
            }

        });
    }

    /**
     * Drops a popup under cl, as wide as cl and offset 4 px down. Tapping a row writes its text
     * into tvSelected and closes the popup. cl must already be laid out, since getWidth returns 0
     * before layout.
     */
    public void showEchoText(Context mContext, ConstraintLayout cl, List<String> list, AppCompatTextView tvSelected, int mReplenishmentPosition) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_test_item, null, false);
        // The fourth constructor argument makes the popup focusable.
        final PopupWindow popWindow = new PopupWindow(contentView, cl.getWidth(), ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        popWindow.setOutsideTouchable(false);
        popWindow.setTouchable(true);
        popWindow.showAsDropDown(cl, 0, 4);
        AddViewRecyclerView addRecyclerView = contentView.findViewById(R.id.arv_data);
        AddViewAdapterForRecyclerView adapterForRecyclerView = new AddViewAdapterForRecyclerView<String>(mContext, R.layout.item_edit, list) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, String data, int position) {
                holder.setText(R.id.tv_edit, data);
                holder.itemView.setOnClickListener(v -> {
                    tvSelected.setText(data);
                    popWindow.dismiss();
                });
            }
        };
        addRecyclerView.setAdapter(adapterForRecyclerView);
    }

    /**
     * Shows a non-cancellable dialog that only disCompressAnimation closes. The back key and
     * outside taps have no effect.
     */
    public void showCompressAnimation(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_compress_animation, null);
        compressDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        compressDialog.setCancelable(false);
        compressDialog.setCanceledOnTouchOutside(false);
        compressDialog.setContentView(view);
        Window window = compressDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        compressDialog.show();
    }

    /**
     * Does nothing when the dialog was never shown or is already closed. The reference is kept.
     */
    public void disCompressAnimation() {
        if (compressDialog != null && compressDialog.isShowing()) {
            compressDialog.dismiss();
        }
    }

    /**
     * Encodes orderId as a 500 px black-on-white QR image in a wrap-content dialog. The back key
     * or an outside tap closes it, and it also closes itself after 10 seconds.
     */
    public void showQrDialog(Context mContext, String orderId) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_qr, null);
        Dialog d = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        // A cancel from the back key or an outside tap is turned into a dismiss.
        d.setOnCancelListener(DialogInterface::dismiss);
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        d.show();

        AppCompatImageView ivQr = view.findViewById(R.id.iv_qc);
        Bitmap qrBitmap = ScanCodeConfig.createQRCode(orderId,
                500,
                Color.BLACK,
                Color.WHITE);
        Glide.with(mContext).load(qrBitmap).into(ivQr);
        // 10 * 1000 = 10000 ms. If the user already closed the dialog, a second Dialog.dismiss has
        // no effect.
        BackgroundTasks.getInstance().postDelayed(d::dismiss, 10 * 1000L);
    }


    public void setOnItemClickListener(OnDialogDismissListener listener) {
        this.listener = listener;
    }

    private OnDialogDismissListener listener;

    /**
     * Passes the dialog itself to the callback, so the caller decides whether and when to dismiss
     * it.
     */
    public interface OnDialogDismissListener {
        void onDialogDismiss(Dialog d);
    }

    /**
     * A position of 1 switches the title to the restart wording and hides the tip; any other value
     * keeps the layout's own text. Cancel dismisses the dialog, while confirm only hands it to
     * listener without dismissing, so a null listener leaves confirm doing nothing.
     */
    public void showRestartDialog(Context mContext, int position, OnDialogDismissListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_restart, null);
        Dialog d = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.setOnCancelListener(DialogInterface::dismiss);
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        d.show();

        AppCompatTextView tvTitle = view.findViewById(R.id.tv_title);
        AppCompatTextView tvTip = view.findViewById(R.id.tv_tip);

        AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);
        AppCompatTextView tvConfig = view.findViewById(R.id.tv_config);
        if (position == 1) {
            tvTitle.setText("是否重启APP");
            tvTip.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(v -> {
            d.dismiss();
        });
        tvConfig.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDialogDismiss(d);
            }
        });
    }

    /**
     * Shows a non-cancellable dialog that plays the ic_open_men frame animation until
     * disOpenMenAnimation is called. The cast below requires that drawable to be an
     * AnimationDrawable.
     */
    public void showOpenMenAnimation(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_opem_men, null);
        openMenDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        openMenDialog.setCancelable(false);
        openMenDialog.setCanceledOnTouchOutside(false);
        openMenDialog.setContentView(view);
        Window window = openMenDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(50, 100, 50, 100);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        openMenDialog.show();

        AppCompatImageView ivOpen = view.findViewById(R.id.iv_open);

        ivOpen.setImageResource(R.drawable.ic_open_men);
        openMenAnimation = (AnimationDrawable) ivOpen.getDrawable();
        openMenAnimation.start();
    }

    /**
     * Logs the event even when no dialog exists. The animation is stopped only if the dialog was
     * still showing, and the reference is nulled so a second call just logs.
     */
    public void disOpenMenAnimation() {
        ExceptionUtils.addMessage("开门弹框", "开门成功");
        if (openMenDialog != null) {
            if (openMenDialog.isShowing()) {
                openMenDialog.dismiss();
                openMenAnimation.stop();
            }
            openMenDialog = null;
        }
    }



    /**
     * Runs only when no CloseMen dialog is active. The auto-close delay is the MMKV string
     * "FACE_STRETCH_OUT" plus thoroughfare, defaulting to "7", plus 2 seconds: a stored "5" gives
     * 7000 ms and the default gives 9000 ms. When the delay ends, the dialog closes and listener
     * is told. A non-numeric stored value makes Integer.parseInt throw NumberFormatException
     * before the flag is set.
     */
    public void showCloseMenAnimation(Context mContext, int thoroughfare, OnDialogCloseMenListener listener) {
        if (!hasShownCloseDialog) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_close_men, null);
            closeMenDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            closeMenDialog.setCancelable(false);
            closeMenDialog.setCanceledOnTouchOutside(false);
            closeMenDialog.setContentView(view);
            Window window = closeMenDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Converts 200 dp to pixels for a square window; at a density of 2.0 that is 400 by
            // 400 px.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, mContext.getResources().getDisplayMetrics());
            lp.width = width;
            lp.height = width;
            window.setAttributes(lp);
            closeMenDialog.show();

            AppCompatImageView ivClose = view.findViewById(R.id.iv_close);

            ivClose.setImageResource(R.drawable.ic_close_men);
            closeMenAnimation = (AnimationDrawable) ivClose.getDrawable();
            closeMenAnimation.start();

            String autoClose = MMKV.defaultMMKV().decodeString("FACE_STRETCH_OUT" + thoroughfare, "7");
            ExceptionUtils.addMessage("关门弹框", "设置的关门时间: " + autoClose + "没有收到硬件回的消息会自动增加2秒,自动关闭");
            // The main looper makes the auto close run on the UI thread whichever thread called
            // this method.
            handler = new Handler(Looper.getMainLooper());
            autoCloseRunnable = () -> {
                disCloseMenAnimation();
                if (listener != null) {
                    listener.onDialogCloseMenSure();
                }
            };
            // 设置的关门时间再加2秒后自动关闭
            handler.postDelayed(autoCloseRunnable, (Integer.parseInt(autoClose) + 2) * 1000L);

            hasShownCloseDialog = true;
        }
    }


    /**
     * Cancels any pending auto close first, so the listener cannot fire after a manual close. It
     * then dismisses the dialog, stops the animation and clears the flag so the next show works.
     * The auto-close runnable calls this method too.
     */
    public void disCloseMenAnimation() {
        ExceptionUtils.addMessage("关门弹框", "关门成功");
        if (handler != null && autoCloseRunnable != null) {
            handler.removeCallbacks(autoCloseRunnable);
            handler = null;
            autoCloseRunnable = null;
        }
        if (closeMenDialog != null) {
            if (closeMenDialog.isShowing()) {
                closeMenDialog.dismiss();
                if(closeMenAnimation != null){
                    closeMenAnimation.stop();
                }
            }
            closeMenDialog = null;
        }
        hasShownCloseDialog = false;
    }


    public interface OnDialogCloseMenListener {
        void onDialogCloseMenSure();
    }

    /**
     * A single field shared by all countdown dialogs, so a second dialog replaces the first one's
     * timer reference; each dialog cancels and clears only its own timer.
     */
    CountDownTimer countdownTimer;

    public interface OnDialogNetworkExceptionCountdownListener {
        void onDialogNetworkExceptionSure(Dialog d);
    }

    /**
     * Shows a non-cancellable dialog one third of the screen wide that counts down from 15. When
     * time runs out or confirm is tapped, the timer is cancelled and the dialog is handed to
     * listener, which must dismiss it. With a null listener neither path does anything and the
     * dialog stays.
     */
    public void showNetworkExceptionCountdownDialog(Context context, OnDialogNetworkExceptionCountdownListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_network_exception_countdown, null);
        Dialog d = new Dialog(context, R.style.ActionSheetDialogStyle);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context) / 3;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        d.show();

        AppCompatTextView tv_number = view.findViewById(R.id.tv_number);
        AppCompatTextView tvConfig = view.findViewById(R.id.tv_config);
        tv_number.setText(String.valueOf(15));
        // Runs 15000 ms with a tick every 1000 ms. The shown number is millisUntilFinished / 1000
        // truncated, so 14980 ms shows 14.
        countdownTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    tv_number.setText(String.valueOf(millisUntilFinished / 1000));
                });
            }

            public void onFinish() {
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    if (listener != null) {
                        if (countdownTimer == this) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }
                        listener.onDialogNetworkExceptionSure(d);
                    }
                });
            }
        }.start();
        CountDownTimer timer = countdownTimer;
        // Cancelling this dialog's timer here stops onFinish from calling listener a second time
        // after a confirm.
        tvConfig.setOnClickListener(v -> {
            if (listener != null) {
                timer.cancel();
                if (countdownTimer == timer) {
                    countdownTimer = null;
                }
                listener.onDialogNetworkExceptionSure(d);
            }
        });
    }

}
