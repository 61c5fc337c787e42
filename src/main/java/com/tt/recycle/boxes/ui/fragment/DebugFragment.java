/*
 * Debug menu screen that fills a list from DataListUtils.getDebugList for the current
 * AppConfigs.code. A tap on an entry is routed by its type to a panel of the shared InfoFragment.
 * While the screen is visible it sets AppConfigs.fragment_state to "DebugFragment" and configures
 * InfoFragment's header and finish button. Hiding clears that state, and showing the screen again
 * reloads the list.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.DebugBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.databinding.FragmentDebugBinding;
import com.tt.recycle.boxes.utils.DataListUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调试模块
 */
public class DebugFragment extends BaseDataBindFragment<FragmentDebugBinding> {
    /**
     * Created in initData and refilled whenever the fragment is shown again, so onHiddenChanged
     * depends on initData having already run.
     */
    AddViewAdapterForRecyclerView<DebugBean> mAdapter;

    @Override
    protected void initView(Bundle saveInstance) {
        // Must be set here because initData passes mContext to the adapter and to the list
        // builder.
        mContext = getActivity();

        AppConfigs.fragment_state = "DebugFragment";
        InfoFragment.getInstance().initInfo("客服电话" ,"机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
    }

    @Override
    protected void initData() {
        mAdapter = new AddViewAdapterForRecyclerView<DebugBean>(mContext, R.layout.item_image_text, new ArrayList<DebugBean>()) {
            @Override
            public void convert(AddViewHolderForRecyclerView holder, DebugBean debugBean, int position) {
                holder.setText(R.id.tv_title, debugBean.name)
                        .setImageResource(R.id.iv_image, debugBean.url);

                // throttleFirst lets the first click through and drops further clicks for two
                // seconds, so a double tap opens a panel once; types without a case, such as 5, do
                // nothing.
                RxView.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe(integer -> {
                    switch (debugBean.type) {
                        // 硬件设置
                        case 1:
                            InfoFragment.getInstance().showHardwareSetup();
                            break;
                        // 重量校准
                        case 2:
                            InfoFragment.getInstance().showWeightCalibration();
                            break;
                        // 电磁锁
                        case 3:
                            InfoFragment.getInstance().showElectromagneticLock();
                            break;
                        // 用户说明
                        case 4:
                            InfoFragment.getInstance().showInstruction();
                            break;
                            // 设置
                        case 6:
                            InfoFragment.getInstance().showManager();
                            break;
                        case 7:
                            // 查询日志
                            InfoFragment.getInstance().showLog();
                            break;
                    }
                });
            }
        };
        binding.rvData.setAdapter(mAdapter);

        // 设置数据
        mAdapter.setData(DataListUtils.getDebugList(mContext, AppConfigs.code));

            // The finish button is shown with the "返回主页" label every time the list loads, both
            // here and in onHiddenChanged.
            InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
            InfoFragment.getInstance().setFinishText("返回主页");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        InfoFragment.getInstance().initInfo("客服电话" ,"机器编号",AppConfigs.kefu_phone, AppConfigs.device_code);
        // The header is refreshed on both transitions, but fragment_state names this screen only
        // while it is visible and is cleared to an empty string when hidden.
        if (hidden) {
            AppConfigs.fragment_state = "";
        } else {
            AppConfigs.fragment_state = "DebugFragment";

            // 设置数据
            mAdapter.setData(DataListUtils.getDebugList(mContext, AppConfigs.code));

                InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
                InfoFragment.getInstance().setFinishText("返回主页");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
    }
}
