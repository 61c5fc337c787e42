/*
 * The app server's Retrofit service. The base URL follows kv FACE_DEVICE_DOMAIN_NAME ("1", the
 * default: the test server; "0": the production server), unless the Java system property
 * boxes.server.url names another one (such as a server on this machine). toSubscribe runs a call
 * on the IO threads and delivers its result on the main thread.
 */
package com.tt.demo.lib_common.net.netutils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitFactory {
    public static final String BASE_URL_DEV = "https://dev.service.example/api/";
    public static final String BASE_URL = "https://service.example/api/";
    public static final String SERVER_URL_PROPERTY = "boxes.server.url";

    private static RetrofitFactory instance;
    private final HttpService httpService;

    private RetrofitFactory(String baseUrl) {
        httpService = createRetrofit(baseUrl).create(HttpService.class);
    }

    static Retrofit createRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static void init(Context context) {
        String baseUrl = System.getProperty(SERVER_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            String domainName = MMKV.defaultMMKV().decodeString("FACE_DEVICE_DOMAIN_NAME", "1");
            baseUrl = domainName.equals("0") ? BASE_URL : BASE_URL_DEV;
        }
        instance = new RetrofitFactory(baseUrl);
    }

    public static RetrofitFactory getInstance() {
        return instance;
    }

    public HttpService getHttpService() {
        return httpService;
    }

    public <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
