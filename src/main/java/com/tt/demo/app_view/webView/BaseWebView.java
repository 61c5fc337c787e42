/*
 * A WebView that configures its settings once at construction, follows a host lifecycle and can
 * watch for a blank page. setLifecycleOwner maps ON_RESUME, ON_STOP and ON_DESTROY onto onResume,
 * onPause and onDestroy, with destroy disabling JavaScript and handing the view to WebViewPool.
 * release() detaches and resets the view, and canGoBack() refuses to step back onto the
 * about:blank page that leaves behind. The blank monitor, scheduled by postBlankMonitorRunnable,
 * draws the view into a bitmap, scans it off the main thread and reports through
 * BlankMonitorCallback on the view's thread when white pixels exceed 95%.
 */
package com.tt.demo.app_view.webView;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tt.demo.app_view.webView.core.BaseWebChromeClient;
import com.tt.demo.app_view.webView.core.BaseWebViewClient;
import com.tt.demo.app_view.webView.web.WebViewPool;

import java.io.File;

/**
 * description：WebView
 */

public class BaseWebView extends WebView implements LifecycleEventObserver {
    private static final String TAG = "BaseWebView";
    /**
     * Cached in initView and reused by onResume and onDestroy to toggle JavaScript.
     */
    private WebSettings mWebSettings;
    private boolean isNeedExe = true;
    private String utf = "utf-8";
    private String prefix = "file:///android_asset/";

    public BaseWebView(Context context) {
        super(context);
        initView(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Several settings are set more than once; each later call replaces the earlier value, so the
     * effective cache mode is LOAD_NO_CACHE and the layout algorithm SINGLE_COLUMN.
     */
    private void initView(Context context) {
        mWebSettings = this.getSettings();
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false); // 缩放按钮是否显示
        mWebSettings.setJavaScriptEnabled(true); // WebView默认会禁用JavaScript，此处启用
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheMaxSize(8 * 1024 * 1024); // 缓存最多可以有8M
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDefaultTextEncodingName(utf);

        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setDatabaseEnabled(true); // 启动数据库
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //缓存部分
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        mWebSettings.setAppCacheEnabled(true);
        //设置缓存路径
        String dir = context.getFilesDir().getAbsolutePath() + "/webCache";
        File file = new File(dir);
        if (!file.exists()) {
            if (!file.isDirectory()) {
                file.mkdirs();
            }
        }
        mWebSettings.setAppCachePath(dir); // 设置缓存路径
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口

        mWebSettings.setAllowFileAccessFromFileURLs(false);

        mWebSettings.setDefaultFontSize(16);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //允许获取位置信息
        mWebSettings.setGeolocationEnabled(true);

        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);//适配H5 viewport 标签的
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setTextZoom(100);
        mWebSettings.setAllowFileAccess(true); // 设置可以访问文件
        // 调试包中打开页面调试，使得外部Chormium浏览器可以调试
        setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        setVerticalScrollBarEnabled(false);
        setVerticalScrollbarOverlay(false);
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        setFocusable(true);
        setDrawingCacheEnabled(true);
        // Images load automatically above KITKAT; on KITKAT and below automatic loading is
        // switched off.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 设置自动加载图片
            mWebSettings.setLoadsImagesAutomatically(true);
        } else {
            // 设置自动加载图片
            mWebSettings.setLoadsImagesAutomatically(false);
        }
    }

    @Override
    public String getUrl() {
        // When no original URL exists, for example before anything has loaded, callers get an
        // empty string; otherwise the current URL is returned.
        String originStr = super.getOriginalUrl();
        if (originStr == null) {
            return "";
        }
        return super.getUrl();
    }


    @Override
    public boolean canGoBack() {
        WebBackForwardList history = copyBackForwardList(); // 获取浏览历史列表
        // Looks one entry back. Example: history [about:blank, A] at index 1 checks entry 0, finds
        // about:blank and answers false, so back never lands on the blank page release() loads.
        int previousIndex = history.getCurrentIndex() - 1;
        if (previousIndex >= 0 && history.getItemAtIndex(previousIndex).getUrl().equals("about:blank")) {
            return false;
        }
        return super.canGoBack();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // The observer stays registered until ON_DESTROY, where onStateChanged removes it, so each
        // owner added here is held until then.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                Log.d(TAG, "onStateChanged -> ON_RESUME");
                onResume();
                break;
            // The WebView pauses on ON_STOP rather than ON_PAUSE, so it stays active while the
            // host is only partly covered.
            case ON_STOP:
                Log.d(TAG, "onStateChanged -> ON_STOP");
                onPause();
                break;
            case ON_DESTROY:
                Log.d(TAG, "onStateChanged -> ON_DESTROY");
                // Removal comes before onDestroy so this source sends no further events to a view
                // already handed to the pool.
                source.getLifecycle().removeObserver(this);
                onDestroy();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        mWebSettings.setJavaScriptEnabled(false);
        WebViewPool.getInstance().recycle(this);
    }

    /**
     * 1.将webview 从父容器中移出
     * 2.移除所有子view
     * 3.调用stopLoading()
     * 4.将webviewClient、webChromeClient 置为 null
     * 5.loadUrl("about:blank") 清空当前页面
     * 6.clearHistory() 清空历史
     */
    public void release() {
        ((ViewGroup) this.getParent()).removeView(this);//1
        this.removeAllViews();//2
        this.stopLoading();//3
        // A null client becomes a plain WebViewClient inside setCustomWebViewClient, while the
        // chrome client is simply cleared.
        this.setCustomWebViewClient(null);//4
        this.setCustomWebChromeClient(null);//4
        this.loadUrl("about:blank");//5
        this.clearHistory();//6
    }

    public void setCustomWebViewClient(BaseWebViewClient mWebViewClient) {
        if (mWebViewClient == null) {
            // A plain WebViewClient keeps link navigation inside this WebView instead of leaving
            // the view with no client.
            super.setWebViewClient(new WebViewClient());
        } else {
            super.setWebViewClient(mWebViewClient);
        }
    }

    public void setCustomWebChromeClient(BaseWebChromeClient mWebChromeClient) {
        super.setWebChromeClient(mWebChromeClient);
    }

    //白屏检测回调
    private BlankMonitorCallback mBlankMonitorCallback = null;

    // 同一个任务实例，才能被 removeCallbacks 取消
    private final BlankMonitorRunnable mBlankMonitorRunnable = new BlankMonitorRunnable();

    /**
     * Only this setter assigns the callback, which the posted onBlank step reads later on the
     * view's thread.
     */
    public void setBlankMonitorCallback(BlankMonitorCallback callback) {
        this.mBlankMonitorCallback = callback;
    }

    private BlankMonitorRunnable getBlankMonitorRunnable() {
        return mBlankMonitorRunnable;
    }

    /**
     * Cancelling first means repeated calls restart the 5-second countdown instead of queuing
     * several checks.
     */
    public void postBlankMonitorRunnable() {
        Log.d(TAG, "白屏检测任务 5s 后执行");
        this.removeCallbacks(getBlankMonitorRunnable());
        this.postDelayed(getBlankMonitorRunnable(), 5 * 1000);
    }

    public void removeBlankMonitorRunnable() {
        Log.d(TAG, "白屏检测任务取消执行");
        this.removeCallbacks(getBlankMonitorRunnable());
    }

    class BlankMonitorRunnable implements Runnable {
        private String TAG = "BlankMonitorRunnable";

        @Override
        public void run() {
            // The view is drawn here on its own thread; only the pixel scan runs on a new thread,
            // and the callback step is posted back to the view's thread.
            // Needs a measured width and height of at least 6 pixels each, since createBitmap
            // rejects a zero dimension.
            final Bitmap bitmap = Bitmap.createBitmap(getMeasuredWidth() / 6, getMeasuredHeight() / 6, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            BaseWebView.this.draw(canvas);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    float pixelSum = bitmap.getWidth() * bitmap.getHeight() * 1f;
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    int whiteCount = 0, otherColorCount = 0;
                    for (int i = 0; i < bitmapWidth; i++) {
                        for (int j = 0; j < bitmapHeight; j++) {
                            int color = bitmap.getPixel(i, j);
                            // Only exact opaque white counts; near-white and transparent pixels go
                            // to otherColorCount.
                            if (color == Color.WHITE) {
                                whiteCount++;
                            } else {
                                otherColorCount++;
                            }
                        }
                    }
                    Log.d(TAG, "白屏检测任务：像素点总数为" + pixelSum);
                    Log.d(TAG, "白屏检测任务：白色像素点计数为 " + whiteCount);//白色的数量
                    Log.d(TAG, "白屏检测任务：其他颜色像素点计数为 " + otherColorCount);
                    bitmap.recycle();
                    // A page with no pure white pixels is never treated as blank.
                    if (whiteCount == 0) {
                        return;
                    }
                    // 白色像素占比超过 95% 视为白屏
                    if (whiteCount / pixelSum * 100 > 95) {
                        BaseWebView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                // The field is read when this runs on the view's thread, so it may
                                // have changed since the scan began; null means nothing is
                                // reported.
                                if (mBlankMonitorCallback != null) {
                                    mBlankMonitorCallback.onBlank();
                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Implemented by whoever wants to hear of a detected blank page; onBlank is only ever invoked
     * from a runnable posted to the view's thread.
     */
    public interface BlankMonitorCallback {
        void onBlank();
    }
}
