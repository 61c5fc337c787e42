/*
 * Lists face login and face registration entries, each showing a toast for its action when tapped.
 * It also ties the shared InfoFragment countdown and the fragment_state marker to this fragment's
 * visibility. initView sets mContext, which initData then uses to build the adapter and start the
 * countdown. Hiding cancels the countdown and clears the marker, and showing restarts both.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;
import com.tt.demo.app_view.recycler.AddViewAdapterForRecyclerView;
import com.tt.demo.app_view.recycler.AddViewHolderForRecyclerView;
import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.DebugBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.databinding.FragmentFaceBinding;
import com.tt.recycle.boxes.utils.DataListUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人脸识别
 */
public class FaceFragment extends BaseDataBindFragment<FragmentFaceBinding> {

    /**
     * Built in initData over the list that DataListUtils.getDebugList returns for the argument 2.
     */
    AddViewAdapterForRecyclerView<DebugBean> mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mContext has to be set here because initData passes it to the adapter and to
        // getDebugList.
        mContext = getActivity();
        AppConfigs.fragment_state = "FaceFragment";
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
    }

    @Override
    protected void initData() {
        mAdapter = new AddViewAdapterForRecyclerView<DebugBean>(mContext, R.layout.item_image_text, DataListUtils.getDebugList(mContext,2)) {

            @Override
            public void convert(AddViewHolderForRecyclerView holder, DebugBean item, int position) {
                // Each DebugBean supplies the title text, the image resource in url, and the type
                // that picks the action.
                holder.setText(R.id.tv_title, item.name).setImageResource(R.id.iv_image, item.url);
                // throttleFirst passes only the first click in each two-second window, so taps at
                // 0 s, 1 s and 2.5 s show toasts at 0 s and 2.5 s only.
                RxView.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
                    // Types other than 1 and 2 do nothing when clicked.
                    switch (item.type) {
                        case 1:
                            ToastUtils.toastMessage("人脸登录");
                            break;
                        case 2:
                            ToastUtils.toastMessage("人脸注册");
                            break;
                    }
                });
            }
        };
        binding.rvData.setAdapter(mAdapter);
        // The countdown starts once the list is bound; onHiddenChanged cancels it on hide and
        // restarts it on show.
        InfoFragment.getInstance().setCountDownTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);
        if (hidden) {
            InfoFragment.getInstance().cancelCountdown();
            AppConfigs.fragment_state = "";
        } else {
            InfoFragment.getInstance().setCountDownTimer();
            AppConfigs.fragment_state = "FaceFragment";
        }
    }

    /**
     * Delivered on the main thread; the body takes no action on the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {

    }


}
