/*
 * Lists stored log entries from the app repository and lets the user upload them as a text file or
 * delete them. initView loads the entries into mList and wires two throttled buttons. initData
 * hands that same list to the adapter, so clearing mList and notifying the adapter empties the
 * screen. Upload writes a formatted file and posts it with the device code; only when the server
 * answers with message Success are the stored entries and the file deleted. The list is reloaded
 * from the repository each time the fragment is shown again.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.CaheUtil;
import com.tt.demo.lib_common.util.FileUtils;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.lib_room.entity.ProjectEntity;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.databinding.FragmentLogBinding;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.ExceptionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogFragment extends BaseDataBindFragment<FragmentLogBinding> {

    /**
     * Local copy of the stored entries; both delete paths clear it together with
     * ExceptionUtils.deleteAll, so the screen matches storage.
     */
    List<ProjectEntity> mList = new ArrayList<>();
    AddViewAdapterForRecyclerView<ProjectEntity> mAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        AppConfigs.fragment_state = "LogFragment";
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        // throttleFirst passes the first tap and drops further taps for the next 2 seconds, so a
        // burst of taps starts a single upload.
        RxView.clicks(binding.tvUploadLog)
                .throttleFirst(2, TimeUnit.SECONDS).
                        subscribe(o -> uploadLogFile());
        RxView.clicks(binding.tvDelete)
                .throttleFirst(2, TimeUnit.SECONDS).
                        subscribe(o -> {
                            // Deletes the stored entries first, then empties the shown list in
                            // place and refreshes the adapter.
                            ExceptionUtils.deleteAll();
                            mList.clear();
                            mAdapter.notifyDataSetChangedWrapper();
                        });
        // Filled here so that initData can build the adapter from this same list.
        mList.addAll(MyApplication.instance.getRepository().projectDao_queryAll());
        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
        InfoFragment.getInstance().setFinishText("返回主页");
    }

    /**
     * Writes the stored log entries to a text file and uploads it.
     */
    private void uploadLogFile() {
        // With nothing to upload, no file is written and no request is made.
        if (mList.isEmpty()) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Each entry becomes two lines, with time and page on the first and the message on the
        // second, followed by blank lines before the next entry.
        for (ProjectEntity bean : mList) {
            stringBuffer.append("时间: ");
            stringBuffer.append(bean.projectProductionTime);
            stringBuffer.append("\t\t\t\t");
            stringBuffer.append("页面: ");
            stringBuffer.append(bean.projectName);
            stringBuffer.append("\t\t\t\t");
            stringBuffer.append("\n");
            stringBuffer.append("信息: ");
            stringBuffer.append(bean.projectNum);
            stringBuffer.append("\n\n\n");
        }
        // The millisecond timestamp names the file, so repeated uploads write separate files.
        String path = AppConfigs.txt + "/" + System.currentTimeMillis() + ".txt";
        FileUtils.writeStringToFile(stringBuffer.toString(), path, new FileUtils.FileWriteCallback() {
            @Override
            public void onSuccess() {
                // The upload starts only after the write succeeds; a write error reaches the empty
                // onError, so nothing is uploaded or shown.
                BoxesApi.uploadLogFile(AppConfigs.device_code, path, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        ExceptionUtils.addMessage(TAG, "上传日志接口成功: " + result);
                        // A reply with any message other than Success keeps the stored entries and
                        // the file, and toasts the text for its code.
                        BaseBean bean = GsonUtil.fromJsonStringToCollection(result, BaseBean.class);
                        if (bean.message.equals("Success")) {
                            showToast("上传成功");
                            ExceptionUtils.deleteAll();
                            mList.clear();
                            mAdapter.notifyDataSetChangedWrapper();
                            // The written file is removed only on success; a fault leaves it on
                            // disk and only logs the error.
                            CaheUtil.deleteDir(new File(path));
                        } else {
                            ToastUtils.toastMessage(DataUtils.getCodeMessage(bean.code));
                        }

                    }

                    @Override
                    public void onFault(String errorMsg) {
                        ExceptionUtils.addMessage(TAG, "上传日志接口异常: " + errorMsg);
                    }
                }));
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        mAdapter = new AddViewAdapterForRecyclerView<ProjectEntity>(mContext, R.layout.item_log, mList) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, ProjectEntity bean, int position) {
                holder.setText(R.id.tv_time, bean.projectProductionTime)
                        .setText(R.id.tv_tag, bean.projectName)
                        .setText(R.id.tv_message, bean.projectNum);
            }
        };
        binding.rvData.setAdapter(mAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        if (hidden) {
            AppConfigs.fragment_state = "";
        } else {
            // Reloads only when shown, so entries added while hidden appear; hiding just clears
            // the fragment marker.
            mAdapter.setData(MyApplication.instance.getRepository().projectDao_queryAll());
            AppConfigs.fragment_state = "LogFragment";
            InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
            InfoFragment.getInstance().setFinishText("返回主页");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {

    }
}
