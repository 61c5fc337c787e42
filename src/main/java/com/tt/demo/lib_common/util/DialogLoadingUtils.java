/*
 * Shows a modal loading dialog with a spinning image and an optional message. The dialog, its
 * views and the rotation are kept in static fields. shoDialogLoading builds and shows the dialog,
 * then starts the spin through initAnim, first dismissing a dialog still shown. getDialogDismiss
 * stops the spin, dismisses the dialog and lets go of it and its views.
 */
package com.tt.demo.lib_common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tt.demo.lib_common.R;

public class DialogLoadingUtils {
    static RotateAnimation animation;

    static Dialog loadCardDialog;
    static LinearLayout mLlToast;
    static AppCompatImageView mIvImage;
    static AppCompatTextView mTvMsg;

    /*Loading动画*/
    public static void shoDialogLoading(Context context, String message) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_loading_layout, null);
        // A dialog still shown from an earlier call is closed before the new one replaces it.
        if (null != loadCardDialog) {
            getDialogDismiss();
        }
        loadCardDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Neither back press nor touches outside the dialog close it.
        loadCardDialog.setCancelable(false);
        loadCardDialog.setCanceledOnTouchOutside(false);
        loadCardDialog.setContentView(layout);

        Window window = loadCardDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        loadCardDialog.show();

        mLlToast = layout.findViewById(R.id.toast);
        mIvImage = layout.findViewById(R.id.ivImage);
        mTvMsg = layout.findViewById(R.id.tvMsg);
        // A null or empty message leaves the text the layout already has.
        if (!StringUtils.isNullOrEmpty(message)) {
            mTvMsg.setText(message);
        }
        initAnim();
    }

    public static void initAnim() {
        if (null == animation) {
            // The rotation is created once and reused for every later dialog. It pivots at the
            // centre of the image.
            animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(2000L);// 设置动画持续时间
            // Forty repeats after the first run give 41 turns of 2000 ms each, about 82 seconds of
            // spinning.
            animation.setRepeatCount(40);// 设置重复次数
            animation.setFillAfter(true);
        }
        getImageStart();
    }

    private static void getImageStart() {
        if (null != animation) {
            mIvImage.startAnimation(animation);// 开始动画
        }
    }

    public static void getDialogDismiss() {
        if (null != animation && null != mIvImage) {
            mIvImage.clearAnimation();// 停止动画
        }
        if (null != loadCardDialog) {
            loadCardDialog.dismiss();
        }
        // Drops the dialog and its views, so no finished activity stays reachable from here.
        loadCardDialog = null;
        mLlToast = null;
        mIvImage = null;
        mTvMsg = null;
    }

}
