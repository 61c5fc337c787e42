/*
 * Shows the crash screen and sends the stored log records to the server. The screen's buttons and
 * image are set from the CaocConfig read out of the launching intent. onCreate wires
 * restart-or-close, the optional details dialog and the image, and records the full error text
 * through ExceptionUtils. Each onResume schedules uploadLogFile, which writes every ProjectEntity
 * row to a new text file and uploads it; a reply whose message is "Success" clears ExceptionUtils
 * and deletes the file. The details dialog can copy the error text to the clipboard.
 */
package com.tt.recycle.boxes.crash;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.BackgroundTasks;
import com.tt.demo.lib_common.util.CaheUtil;
import com.tt.demo.lib_common.util.FileUtils;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.lib_room.entity.ProjectEntity;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.ExceptionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DefaultErrorActivity extends AppCompatActivity {

    private static final String TAG = "DefaultErrorActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The attributes are read against this activity's theme so that a fallback AppCompat theme
        // can be set before setContentView inflates the layout; calling setTheme after inflation
        // would not restyle the views.
        TypedArray a = this.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        // AppCompatTheme styleable index checked for an action bar setting
        if (!a.hasValue(117)) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        }
        // recycle releases the TypedArray, so it must not be read after this point.
        a.recycle();

        setContentView(R.layout.activity_crash);

        // Every later choice on this screen (restart or close, details, image) comes from this one
        // config object, which the click listeners capture.
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        // Both conditions must hold to offer a restart. If either fails, the same button keeps its
        // layout label and closes the app instead.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            restartButton.setText("重新启动");
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config);
                }
            });
        } else {
            restartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
                }
            });
        }

        Button errorInfoButton = findViewById(R.id.customactivityoncrash_error_activity_error_details_button);
        // The full error text is built once here and logged whether or not the details button is
        // shown. The dialog listener captures it.
        final String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());
        ExceptionUtils.addMessage(TAG,  "奔溃日志: " + errorInformation);
        if (config.isShowErrorDetails()) {
            errorInfoButton.setOnClickListener(v -> showDefaultErrorDialog(errorInformation));
        } else {
            //Hide the button, if button has been disabled.
            errorInfoButton.setVisibility(View.GONE);
        }

        Integer defaultErrorActivityDrawableId = config.getErrorDrawable();
        ImageView errorImageView = findViewById(R.id.customactivityoncrash_error_activity_image);
        // With no configured drawable, the image from the layout is left unchanged.
        if (defaultErrorActivityDrawableId != null) {
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), defaultErrorActivityDrawableId, getTheme()));
        }
    }



    @Override
    protected void onResume() {
        // Each resume, including the first one after onCreate, schedules one upload 100 ms later,
        // so returning to this screen starts another attempt.
        super.onResume();

        // 上传日志文件
        BackgroundTasks.getInstance().postDelayed(this::uploadLogFile, 100);
    }

    /**
     * Builds a text report from all stored ProjectEntity rows, writes it to a file and uploads it.
     * It returns at once when there are no rows, so an empty report file is never written.
     */
    private void uploadLogFile() {
        List<ProjectEntity> projectEntityList = new ArrayList<>(MyApplication.instance.getRepository().projectDao_queryAll());
        if (projectEntityList.isEmpty()) {
            return;
        }

        StringBuffer stringBuffer = new StringBuffer();
        // Each row becomes two lines: time and page separated by runs of tabs, then the info text
        // followed by blank lines. For example, two rows give four text lines with spacing between
        // the entries.
        for (ProjectEntity entity : projectEntityList) {
            stringBuffer.append("时间: ").append(entity.projectProductionTime).append("\t\t\t\t").append("页面: ").append(entity.projectName).append("\t\t\t\t").append("\n");
            stringBuffer.append("信息: ").append(entity.projectNum).append("\n\n\n");
        }

        // The file name is the current time in milliseconds, so each call writes a new file rather
        // than overwriting an earlier report.
        String path = AppConfigs.txt + "/" + System.currentTimeMillis() + ".txt";
        // The upload starts only after the write reports success. A failed write ends the attempt
        // with nothing uploaded or logged.
        FileUtils.writeStringToFile(stringBuffer.toString(), path, new FileUtils.FileWriteCallback() {
            @Override
            public void onSuccess() {
                // 上传日志文件
                BoxesApi.uploadLogFile(AppConfigs.device_code, path, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The success toast shows for any reply that arrives. Whether the server
                        // accepted the file is decided only by the parsed message below.
                        ToastUtils.toastMessage("上传成功");
                        ExceptionUtils.addMessage(TAG,  "上传日志接口成功: " + result);
                        BaseBean baseBean = GsonUtil.fromJsonStringToCollection(result, BaseBean.class);
                        // Only the exact message "Success" clears the ExceptionUtils records and
                        // deletes the written file. Any other reply keeps both and shows the text
                        // mapped from its code.
                        if ("Success".equals(baseBean.message)) {
                            ExceptionUtils.deleteAll();
                            CaheUtil.deleteDir(new File(path));
                        } else {
                            ToastUtils.toastMessage(DataUtils.getCodeMessage(baseBean.code));
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // A failed request is only logged; the file stays on disk and the records
                        // are kept.
                        ExceptionUtils.addMessage(TAG,  "上传日志接口异常: " + errorMsg);
                    }
                }));
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Opens a centred, full-window dialog that shows the error text. It ignores back presses and
     * outside taps, so tvCancel is the only way to close it.
     */
    private void showDefaultErrorDialog(String errorInfo) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_crash_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(dialogView);// 将布局设置给Dialog
        Window window = dialog.getWindow();//获取Dialog所在的窗体
        window.setGravity(Gravity.CENTER);//居中显示
        // The decor view padding insets the content inside the match-parent window: 100 px on the
        // left and right, 300 px on the top and bottom.
        window.getDecorView().setPadding(100, 300, 100, 300);//设置边距
        WindowManager.LayoutParams lp = window.getAttributes();//获取对话框当前的参值

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//高度

         window.setAttributes(lp);//设置生效
        dialog.show();//显示对话框

        AppCompatTextView tvContent = dialogView.findViewById(R.id.tv_content);
        AppCompatTextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        AppCompatTextView tvConfig = dialogView.findViewById(R.id.tv_config);
        tvContent.setText(errorInfo);

        tvCancel.setOnClickListener(v -> dialog.dismiss());

        // 复制错误日志
        tvConfig.setOnClickListener(v -> {
            // Copying does not dismiss the dialog; the toast only confirms the tap.
            copyErrorToClipboard();
            Toast.makeText(this, "复制日志", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Rebuilds the error text from the launching intent instead of reading it from the dialog, so
     * the copied text comes from the same source as the displayed text.
     */
    private void copyErrorToClipboard() {
        String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label only describes the clip; the pasted content is the error text.
        ClipData clip = ClipData.newPlainText("错误信息", errorInformation);
        clipboard.setPrimaryClip(clip);
    }
}
