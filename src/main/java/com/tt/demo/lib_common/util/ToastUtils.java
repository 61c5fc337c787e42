/*
 * Shows short or long toasts with the app context, posting the work to the UI thread through
 * BackgroundTasks and keeping only one toast on screen at a time.
 */
package com.tt.demo.lib_common.util;

import android.widget.Toast;

import com.tt.demo.lib_common.global.AppConfigs;

public class ToastUtils {
	private static Toast mToast = null;

	/**
	 * 弹出警告消息
	 *
	 * @param msg
	 */
	public static final void toastLongMessage(final String msg) {
		BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Cancelling the previous toast first makes a new message replace the old one
				// instead of queuing behind it.
				if (mToast != null) {
					mToast.cancel();
					mToast = null;
				}

				mToast = Toast.makeText(AppConfigs.getContext(), msg, Toast.LENGTH_LONG);
				mToast.show();
			}
		});
	}

	/**
	 * 弹出警告消息
	 *
	 * @param msg
	 */
	public static final void toastMessage(final String msg) {
		BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mToast != null) {
					mToast.cancel();
					mToast = null;
				}

				mToast = Toast.makeText(AppConfigs.getContext(), msg, Toast.LENGTH_SHORT);
				mToast.show();
			}
		});
	}

}
