/*
 * The server's calls, each a POST to the path of its name under the base URL (.../api/).
 */
package com.tt.demo.lib_common.net.netutils;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each call returns a cold Observable, so nothing is sent until it is subscribed, normally through
 * RetrofitFactory.toSubscribe. The reply arrives as a raw ResponseBody for OnSuccessAndFaultSub to
 * read as text.
 */
public interface HttpService {

    @POST("getBanner")
    Observable<ResponseBody> getBanner(@Body RequestBody body);

    @POST("getProfileById")
    Observable<ResponseBody> getProfileById(@Body RequestBody body);

    @POST("getProfileByCard")
    Observable<ResponseBody> getProfileByCard(@Body RequestBody body);

    /**
     * Form-encoded: each map entry becomes one form field, with the value's toString as its text.
     */
    @FormUrlEncoded
    @POST("getSearchDevice")
    Observable<ResponseBody> getSearchDevice(@FieldMap Map<String, Object> map);

    @POST("getAppVersion")
    Observable<ResponseBody> getAppVersion(@Body RequestBody body);

    @POST("postCreateOrder")
    Observable<ResponseBody> postCreateOrder(@Body RequestBody body);

    @POST("phoneLogin")
    Observable<ResponseBody> phoneLogin(@Body RequestBody body);

    /**
     * Multipart: each part in the list is sent as one section of the body, for example the image
     * file with its form name.
     */
    @Multipart
    @POST("upDoctorAvatar")
    Observable<ResponseBody> upDoctorAvatar(@Part List<MultipartBody.Part> parts);

    @POST("updateBeforeImg")
    Observable<ResponseBody> updateBeforeImg(@Body RequestBody body);

    @POST("updateAfterImg")
    Observable<ResponseBody> updateAfterImg(@Body RequestBody body);

    @POST("clearTransport")
    Observable<ResponseBody> clearTransport(@Body RequestBody body);

    @POST("androidAdminLogin")
    Observable<ResponseBody> androidAdminLogin(@Body RequestBody body);

    @POST("getDeviceDetail")
    Observable<ResponseBody> getDeviceDetail(@Body RequestBody body);

    @POST("getKefu")
    Observable<ResponseBody> getKefu(@Body RequestBody body);

    @FormUrlEncoded
    @POST("getWechatQrCode")
    Observable<ResponseBody> getWechatQrCode(@FieldMap Map<String, Object> map);

    /**
     * Sends a single form field named phone.
     */
    @FormUrlEncoded
    @POST("getSendSms")
    Observable<ResponseBody> getSendSms(@Field("phone") String phone);

    @POST("getContent")
    Observable<ResponseBody> getContent(@Body RequestBody body);

    /**
     * The device code goes in the query string and the log file as the single multipart part.
     */
    @Multipart
    @POST("uploadLogFile")
    Observable<ResponseBody> uploadLogFile(@Query("device_code") String device_code, @Part MultipartBody.Part log_file);
}
