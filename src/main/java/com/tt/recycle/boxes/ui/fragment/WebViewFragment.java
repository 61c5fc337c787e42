/*
 * Shows an HTML guide page in a WebView. A built-in HTML string is loaded at once, then content
 * "8" is fetched from the server and loaded in its place on a "Success" reply. The shared
 * InfoFragment header shows the service phone and device code, and its countdown runs while the
 * page is visible. AppConfigs.fragment_state holds this class's name while the fragment is shown
 * and is cleared when it is hidden.
 */
package com.tt.recycle.boxes.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import com.tt.demo.lib_common.base.BaseDataBindFragment;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.bean.BaseBean;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.databinding.FragmentWebViewBinding;
import com.tt.recycle.boxes.net.BoxesApi;
import com.tt.recycle.boxes.utils.DataUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewFragment extends BaseDataBindFragment<FragmentWebViewBinding> {


    /**
     * This HTML stays on screen if the content request faults or returns a failure code.
     */
    String data = "<h1>\r\n\t<strong>投递指引投递指引投递指引选择性ZXZXX</strong>\r\n</h1>";

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = getActivity();

        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);

        AppConfigs.fragment_state = "WebViewFragment";

        WebSettings settings = binding.layout.getSettings();
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //设置支持viewport属性，整个网页以怎样的方式显示
        settings.setUseWideViewPort(true);
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        //单列布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //是否显示为更大的WebView
        settings.setLoadWithOverviewMode(true);

        //允许从网络加载图片
        settings.setBlockNetworkImage(false);
        //内容的视图混合模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        settings.setSupportZoom(true);//支持手势放大缩小
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先读取本地缓存
        binding.layout.setVerticalScrollBarEnabled(true); //垂直
        binding.layout.setHorizontalScrollBarEnabled(false); //水平，不显示
        binding.layout.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.layout.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//设置是否处理任意的新的窗口的JavaScript
        settings.setLoadsImagesAutomatically(true);	//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        binding.layout.requestFocus();
        binding.layout.setEnabled(true);
        // Loading the local HTML before the request means the view is never blank while the
        // request is in flight.
        getWeb(data);

        loadContent();

        InfoFragment.getInstance().setCountDownTimer();
    }

    private void loadContent() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "onSuccess: " + result);
                BaseBean baseBean = GsonUtil.fromJsonStringToObject(result, BaseBean.class);
                if (baseBean.message.equals("Success")) {
                    // The reply's data field is loaded as raw HTML and replaces the built-in page.
                    getWeb(baseBean.data);
                } else {
                    ToastUtils.toastMessage(DataUtils.getCodeMessage(baseBean.code));
                }

            }

            @Override
            public void onFault(String errorMsg) {
                Log.d(TAG, "onFault: " + errorMsg);
            }
        });
        // "8" is the content id sent to getContent. A fault is only logged.
        BoxesApi.getContent("8", onSuccessAndFaultSub);
    }

    private void getWeb(String text) {
        // With a null base URL, relative links and images in the HTML resolve against about:blank,
        // so only absolute URLs load.
        binding.layout.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header is reset on both hide and show, before the branch below runs.
        InfoFragment.getInstance().setFinishVisibility(View.VISIBLE);
        InfoFragment.getInstance().setFinishText("返回主页");
        InfoFragment.getInstance().initInfo("客服电话", "机器编号", AppConfigs.kefu_phone, AppConfigs.device_code);

        if (hidden) {
            InfoFragment.getInstance().cancelCountdown();
            AppConfigs.fragment_state = "";
        } else {
            InfoFragment.getInstance().setCountDownTimer();
            AppConfigs.fragment_state = "WebViewFragment";
        }
    }


    /**
     * Receives every EventBean posted on the bus and ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {

    }
}
