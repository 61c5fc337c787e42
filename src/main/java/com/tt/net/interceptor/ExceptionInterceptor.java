/*
 * Single-method hook that takes an HttpInfo, returns an HttpInfo, and may throw.
 */
package com.tt.net.interceptor;

import com.tt.net.HttpInfo;

public interface ExceptionInterceptor {
    HttpInfo intercept(HttpInfo info) throws Exception;
}
