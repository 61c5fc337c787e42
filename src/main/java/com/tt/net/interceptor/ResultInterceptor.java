/*
 * One-method callback mapping an HttpInfo to an HttpInfo; any checked exception may propagate.
 */
package com.tt.net.interceptor;

import com.tt.net.HttpInfo;

public interface ResultInterceptor {
    HttpInfo intercept(HttpInfo info) throws Exception;
}
