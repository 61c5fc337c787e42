/*
 * The WebViewClient type that BaseWebView.setCustomWebViewClient accepts.
 */
package com.tt.demo.app_view.webView.core;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
}
