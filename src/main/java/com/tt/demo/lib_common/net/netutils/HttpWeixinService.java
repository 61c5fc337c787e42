/*
 * WeChat's server call that RetrofitWeixinFactory serves: an access token for the app id.
 */
package com.tt.demo.lib_common.net.netutils;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HttpWeixinService {

    @GET("cgi-bin/token")
    Observable<ResponseBody> getWxToken(@Query("grant_type") String grant_type, @Query("appid") String appid,
                                        @Query("secret") String secret);
}
