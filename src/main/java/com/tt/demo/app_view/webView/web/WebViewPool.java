/*
 * Takes back a BaseWebView whose host is destroyed and resets it with BaseWebView.release(), which
 * detaches it from its parent, so only a view that still has a parent is released.
 */
package com.tt.demo.app_view.webView.web;

import com.tt.demo.app_view.webView.BaseWebView;

public class WebViewPool {

    private static final WebViewPool INSTANCE = new WebViewPool();

    public static WebViewPool getInstance() {
        return INSTANCE;
    }

    public void recycle(BaseWebView view) {
        if (view.getParent() != null) {
            view.release();
        }
    }
}
