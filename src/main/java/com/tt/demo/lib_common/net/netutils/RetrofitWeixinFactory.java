/*
 * WeChat's Retrofit service (api.weixin.qq.com). toSubscribe is RetrofitFactory's: the result comes
 * on the main thread.
 */
package com.tt.demo.lib_common.net.netutils;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class RetrofitWeixinFactory {
    public static final String BASE_URL = "https://api.weixin.qq.com/";

    private static RetrofitWeixinFactory instance;
    private final HttpWeixinService httpService;

    /**
     * Built with RetrofitFactory.createRetrofit, so it uses the same timeouts and RxJava2 adapter
     * as the app server's service.
     */
    private RetrofitWeixinFactory() {
        httpService = RetrofitFactory.createRetrofit(BASE_URL).create(HttpWeixinService.class);
    }

    public static void init(Context context) {
        instance = new RetrofitWeixinFactory();
    }

    /**
     * Null until init has run.
     */
    public static RetrofitWeixinFactory getInstance() {
        return instance;
    }

    public HttpWeixinService getHttpService() {
        return httpService;
    }

    /**
     * Goes through RetrofitFactory's instance, so RetrofitFactory.init must have run first, or
     * getInstance returns null and this throws a NullPointerException.
     */
    public <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
}
