/*
 * A modal loading dialog: a turning image and a message, shown and dismissed by its owner page.
 */
package com.tt.demo.lib_common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.tt.demo.lib_common.R;
import com.tt.demo.lib_common.databinding.DialogLoadingBinding;

public class LoadingUtils {
    private final Dialog mDialog;
    private final DialogLoadingBinding binding;
    private final RotateAnimation animation;

    public LoadingUtils(Context context) {
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // The dialog cannot be closed by the back key or a touch outside, only by dismissLoading.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(binding.getRoot());
        // The image turns about its own centre, one full turn every 1000 ms at a constant speed,
        // repeating until cleared.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * Calling this again while the dialog is showing only changes the message and restarts the
     * rotation; it does not open a second dialog.
     */
    public void showLoading(String message) {
        binding.tvMsg.setText(message);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        binding.ivImage.startAnimation(animation);
    }

    /**
     * The rotation is cleared first. When the dialog is not showing, the dismiss step is skipped,
     * so repeated calls do nothing more.
     */
    public void dismissLoading() {
        binding.ivImage.clearAnimation();
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
