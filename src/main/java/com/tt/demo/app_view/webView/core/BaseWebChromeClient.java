/*
 * The WebChromeClient type that BaseWebView.setCustomWebChromeClient accepts.
 */
package com.tt.demo.app_view.webView.core;

import android.webkit.WebChromeClient;

public class BaseWebChromeClient extends WebChromeClient {
}
