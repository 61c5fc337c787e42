/*
 * Base activity that builds each screen in a fixed order: it makes the status bar transparent,
 * sets the content through the overridable setContentLayout, and then calls the subclass's
 * initView and initData. It also gives subclasses a shared default MMKV store, loading-dialog and
 * toast helpers, and a touch handler that hides the soft keyboard.
 */
package com.tt.demo.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.R;
import com.tt.demo.lib_common.util.LoadingUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.demo.lib_common.util.ViewUtils;

public abstract class BaseActivity extends AppCompatActivity {

    //TAG
    protected String TAG = getClass().getSimpleName();
    //上下文
    protected Context mContext;

    protected MMKV kv = MMKV.defaultMMKV();

    private LoadingUtils dialogUtils;

    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The loading helper is built before the hooks, so initView and initData may use
        // showLoading and dismissLoading.
        dialogUtils = new LoadingUtils(this);
        ViewUtils.transparentBar(this, true);
        setContentLayout();
        initView(savedInstanceState);
        initData();
    }

    /**
     * Subclasses override this to supply a binding root instead of a layout id. onCreate calls it
     * before initView.
     */
    public void setContentLayout() {
        setContentView(getLayoutResId());
    }

    /**
     * 初始化布局
     */
    abstract int getLayoutResId();

    /**
     * 初始化View
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();


    public void showLoading(){
        showLoading(getString(R.string.default_loading));
    }
    public void showLoading(String message){
        dialogUtils.showLoading(message);
    }
    public void showLoading(@StringRes int resId){
        showLoading(getString(resId));
    }

    public void dismissLoading(){
        dialogUtils.dismissLoading();
    }

    public void showToast(String msg){
        ToastUtils.toastMessage(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Touches that no child view consumes arrive here. If a view holds focus, its keyboard is
        // hidden and that request's result becomes the consumed flag; otherwise the event is left
        // unhandled.
        if (getCurrentFocus() != null)
            return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        return false;
    }


}
