/*
 * Fragment base shared by content screens. Its lifecycle path is: onAttach stores the Context;
 * onCreateView registers with the default EventBus, which onDestroy undoes, and returns
 * getContentView; onViewCreated captures screen width and height, builds the loading helper, then
 * calls the subclass's initView and initData. Visibility is reported through onFragmentVisible from
 * setUserVisibleHint, onResume and onStop. It also offers an attachment check, a RecyclerView
 * helper, and loading and toast helpers, the loading helper created lazily if needed earlier.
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

public abstract class BaseFragment extends Fragment {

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
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //防止重复注册
        if(!EventBus.getDefault().isRegistered(this)){
            // Registration happens each time a view is created. The check stops a recreated view
            // from registering the same instance twice.
            EventBus.getDefault().register(this);
        }
        //加载布局
        return getContentView(inflater,container);

    }

    //重写该方法，实现DataBinding、ViewBinding的根布局
    protected View getContentView(LayoutInflater inflater, ViewGroup container) {

        // The default path inflates getLayoutResId() with no parent. BaseDataBindFragment replaces
        // this with a binding root.
        return inflater.inflate(getLayoutResId(),null);
    }

    protected abstract int getLayoutResId();


    // 初始化 View
    protected abstract void initView(Bundle savedInstanceState);

    // 初始化数据
    protected abstract void initData();

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取屏幕的宽高
        mIsViewCreate = true;
        // Read through mContext, which onAttach has already set, so width and height hold the
        // screen size by the time initView runs.
        width = ScreenUtils.getScreenWidth(mContext);
        height = ScreenUtils.getScreenHeight(mContext);
        // Built before the hooks, so a dialog that initView or initData shows is the one
        // dismissLoading later closes.
        loadingUtils = new LoadingUtils(getActivity());
        // 初始化 View
        initView(savedInstanceState);
        // 初始化数据
        initData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view is created, hint changes are dropped rather than reported.
        if (mIsViewCreate) {
            onFragmentVisible(isVisibleToUser);
        }
    }

    public boolean isFragmentAttached() {
        // True only when a live host activity exists and the fragment is added and not detached.
        // getActivity is checked first so that requireActivity cannot throw.
        return (getActivity() != null &&
                !requireActivity().isDestroyed() &&
                this.isAdded() && !this.isDetached());
    }

    /**
     * Fragment对用户是否可见
     */
    protected void onFragmentVisible(boolean isVisible){
        Log.d(TAG, "onFragmentVisible:" + isVisible);
    }


    protected void setManager(RecyclerView recyclerView,int orientation) {

        if (orientation == LinearLayoutManager.VERTICAL) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, orientation, false));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onStop report visibility only for the fragment whose hint is set, so hidden
        // pager pages stay silent.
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

    public void showLoading(){
        showLoading(getString(R.string.default_loading));
    }
    public void showLoading(String message){
        // Lazy creation lets showLoading be called before onViewCreated builds the helper.
        if(loadingUtils == null){
            loadingUtils= new LoadingUtils(getActivity());
        }
        loadingUtils.showLoading(message);

    }


    public void dismissLoading(){
        // Does nothing if no helper exists yet, meaning showLoading was never called and
        // onViewCreated has not run.
        if(loadingUtils != null){
            loadingUtils.dismissLoading();
        }

    }

    public void showToast(String msg){
        ToastUtils.toastMessage(msg);
    }

}
