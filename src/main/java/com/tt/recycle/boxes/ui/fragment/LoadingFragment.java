/*
 * Shows a loading image that starts spinning around its own center once the view is set up.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.databinding.FragmentLoadingBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadingFragment extends BaseDataBindFragment<FragmentLoadingBinding> {

    /**
     * Returns a new instance carrying an empty arguments Bundle.
     */
    public static LoadingFragment newInstance() {
        LoadingFragment fragment = new LoadingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.ivImage.setImageResource(R.mipmap.loading);
        startImage(binding.ivImage);
    }

    @Override
    protected void initData() {

    }



    /**
     * Created with the fragment; it turns from 0 to 360 degrees, with both pivots at half the
     * view's own size, which is its center.
     */
    RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Spins the image endlessly around its center.
     */
    protected void startImage(AppCompatImageView ivImage) {
        // Each full turn takes 2000 ms and restarts from 0 degrees with no repeat limit.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        ivImage.startAnimation(rotateAnimation);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {

    }

}
