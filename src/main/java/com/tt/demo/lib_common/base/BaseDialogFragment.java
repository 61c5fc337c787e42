/*
 * Fragment base that runs a fixed setup sequence. It keeps the attached Context, registers itself
 * with the default EventBus when its view is created until onDestroy, and inflates content through
 * an overridable hook. In onViewCreated it records the screen size and builds the loading helper
 * before calling initView and initData.
 * Visibility changes from setUserVisibleHint, onResume and onStop all go to onFragmentVisible, and
 * loading and toast helpers are shared with subclasses.
 */
package com.tt.demo.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.tt.demo.app_view.Utils.ScreenUtils;
import com.tt.demo.lib_common.R;
import com.tt.demo.lib_common.util.LoadingUtils;
import com.tt.demo.lib_common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public abstract class BaseDialogFragment extends Fragment {
    //TAG
    protected String TAG = getClass().getSimpleName();
    //上下文
    protected Context mContext;
    //是否加载完
    protected boolean mIsViewCreate = false;


    protected int width;
    protected int height;

    protected MMKV kv = MMKV.defaultMMKV();

    private LoadingUtils loadingUtils;



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before onCreateView runs, so ScreenUtils and setManager have a context in every
        // later hook.
        mContext = context;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        //防止重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard prevents a second registration when the view is recreated for
            // the same instance, which EventBus would reject.
            EventBus.getDefault().register(this);
        }
        //加载布局
        return getContentView(inflater, container);
    }

    //重写该方法，实现DataBinding、ViewBinding的根布局
    protected View getContentView(LayoutInflater inflater, ViewGroup container) {
        // The null parent means the root's XML layout params are not applied. Binding subclasses
        // override this method to return their binding root.
        return inflater.inflate(getLayoutResId(), null);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取屏幕的宽高
        mIsViewCreate = true;
        // mIsViewCreate is set before the hooks, so any later hint change is forwarded to
        // onFragmentVisible.
        width = ScreenUtils.getScreenWidth(mContext);
        height = ScreenUtils.getScreenHeight(mContext);
        // Built before the hooks, so initView and initData may use the loading methods.
        loadingUtils = new LoadingUtils(getActivity());
        // 初始化 View
        initView(savedInstanceState);
        // 初始化数据
        initData();
    }

    //布局获取
    protected abstract int getLayoutResId();

    // 初始化 View
    protected abstract void initView(Bundle savedInstanceState);

    // 初始化数据
    protected abstract void initData();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes that arrive before the view exists are not forwarded.
        if (mIsViewCreate) {
            onFragmentVisible(isVisibleToUser);
        }
    }

    /**
     * Fragment对用户是否可见
     */
    protected void onFragmentVisible(boolean isVisible) {
        Log.d(TAG, "onFragmentVisible:" + isVisible);
    }

    protected void setManager(RecyclerView recyclerView, int orientation) {

        if (orientation == LinearLayoutManager.VERTICAL) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, orientation, false));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports visible on resume only when the hint is set, for example the current page of a
        // pager.
        if (getUserVisibleHint()) {
            onFragmentVisible(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getUserVisibleHint()) {
            onFragmentVisible(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showLoading() {
        loadingUtils.showLoading(getString(R.string.default_loading));
    }

    public void showLoading(String message) {

        loadingUtils.showLoading(message);
    }


    public void dismissLoading() {
        loadingUtils.dismissLoading();
    }

    public void showToast(String msg) {
        ToastUtils.toastMessage(msg);
    }

}
