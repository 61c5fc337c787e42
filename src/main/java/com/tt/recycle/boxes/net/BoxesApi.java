/*
 * Wraps the app's server calls as static, fire-and-forget methods. Most of them put their
 * arguments into a HashMap, turn it into a JSON string with GsonUtil, and wrap that string as a
 * JSON RequestBody. They then ask the RetrofitFactory singleton's service for an Observable and
 * pass it, with the caller's observer, to toSubscribe. Every method returns void, so the
 * ResponseBody or error reaches the caller only through the DisposableObserver, which also has to
 * parse the raw body. Some calls also record their input through ExceptionUtils.addMessage, two
 * upload files as multipart parts, and the WeChat token call goes through RetrofitWeixinFactory
 * instead.
 */
package com.tt.recycle.boxes.net;

import android.util.Log;

import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.RetrofitFactory;
import com.tt.demo.lib_common.net.netutils.RetrofitWeixinFactory;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.recycle.boxes.utils.ExceptionUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 接口调用类
 */
public class BoxesApi {

    /**
     * Shared tag for every Log.d call and ExceptionUtils.addMessage entry in this class.
     */
    private static final String TAG = "BoxesApi";

    /**
     * Sends type and device_code as one JSON object. HashMap does not keep insertion order, so the
     * key order in the JSON may differ from the put order.
     */
    public static void getBanner(String type, String device_code, DisposableObserver<ResponseBody> observer) {

        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("type", type);
        parm.put("device_code", device_code);
        // GsonUtil serialises the map into the request text, so a key whose value is a Java String
        // becomes a JSON string.
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        // create here is RequestBody's static factory reached through FormBody, so the result is a
        // plain body carrying the JSON text with the given content type, not a URL-encoded form.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The service method is looked up on each call through getInstance, so any setup of the
        // factory has to happen before the first request.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getBanner(body);
        // toSubscribe is what actually subscribes; building the Observable above sends nothing
        // until this line runs.
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Looks up a profile by the id the caller passes, sent as the single JSON field "id".
     */
    public static void getProfileById(String id, DisposableObserver<ResponseBody> observer) {
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("id", id);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getProfileById(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Looks up a profile by card value; unlike the id lookup, the input is also recorded through
     * ExceptionUtils so card reads can be traced afterwards.
     */
    public static void getProfileByCard(String card, DisposableObserver<ResponseBody> observer) {
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("card", card);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        // The recorded text holds the full JSON, card value included.
        ExceptionUtils.addMessage(TAG, "通过读卡器来查询用户信息入参：" + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getProfileByCard(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Takes deviceNo from the caller but stores it under the "device_code" key the server expects.
     */
    public static void getSearchDevice(String deviceNo, DisposableObserver<ResponseBody> observer) {
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("device_code", deviceNo);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The service's getSearchDevice receives the parameter map itself, not the JSON body built
        // on the lines above.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getSearchDevice(parm);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /***
     * 1-pad端2-机箱端3-ios
     * @param type
     * @param observer
     */
    public static void getAppVersion(String type, DisposableObserver<ResponseBody> observer) {
        // The type string is sent as-is, so the caller must pass one of the codes listed in the
        // method's comment, for example "2" for the box side.
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("type", type);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getAppVersion(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Posts an order whose fields the caller has already put in the map; whatever keys the map
     * holds are serialised unchanged.
     */
    public static void postCreateOrder(Map<String, Object> parm, DisposableObserver<ResponseBody> observer) {
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        ExceptionUtils.addMessage(TAG, "接口：postCreateOrder 入参：" + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().postCreateOrder(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Overload for callers that already hold the order as a JSON string; the string is used
     * verbatim as the body without any parsing or checking.
     */
    public static void postCreateOrder(String parm, DisposableObserver<ResponseBody> observer) {
        Log.d(TAG, "addPatient: " + parm);
        ExceptionUtils.addMessage(TAG, "接口：postCreateOrder 入参：" + parm);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), parm);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().postCreateOrder(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Phone login binds the number to the device_code passed in, both as JSON string fields.
     */
    public static void phoneLogin(String phone, String device_code, DisposableObserver<ResponseBody> observer) {
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("phone", phone);
        parm.put("device_code", device_code);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().phoneLogin(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Uploads one file as a multipart form under the field name "img", keeping the file's own name
     * as the filename.
     */
    public static void upDoctorAvatar(File file, DisposableObserver<ResponseBody> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The octet-stream body reads the file when the request is written, so the file has to
        // exist until the upload runs.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        builder.addFormDataPart("img", file.getName(), fileBody);
        // Only the parts are taken from the built MultipartBody; the service method receives them
        // as a list.
        List<MultipartBody.Part> parts = builder.build().parts();

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().upDoctorAvatar(parts);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 更新术前图片
     *
     * @param beforeImg
     * @param order_num
     */
    public static void updateBeforeImg(String beforeImg, int order_num, DisposableObserver<ResponseBody> observer) {
        // order_num is an int, so Gson writes it as a JSON number; for example 1024 and "a.jpg"
        // give order_num 1024 and before_img "a.jpg" in the body.
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("order_num", order_num);
        parm.put("before_img", beforeImg);
        String json = GsonUtil.fromObjectToJsonString(parm);
        ExceptionUtils.addMessage(TAG, "接口：updateBeforeImg 入参：" + json);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().updateBeforeImg(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 更新术后图片
     *
     * @param afterImg
     * @param order_num
     * @param observer
     */
    public static void updateAfterImg(String afterImg, int order_num, DisposableObserver<ResponseBody> observer) {
        // Same shape as updateBeforeImg but with the key after_img; order_num again goes out as a
        // number.
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("order_num", order_num);
        parm.put("after_img", afterImg);
        String json = GsonUtil.fromObjectToJsonString(parm);
        ExceptionUtils.addMessage(TAG, "接口：updateAfterImg 入参：" + json);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().updateAfterImg(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 更新垃圾桶重量的接口
     *
     * @param clearWeight
     * @param clear_id
     * @param bag_no
     * @param observer
     */
    public static void clearTransport(String clearWeight, String clear_id, String bag_no, DisposableObserver<ResponseBody> observer) {
        Map<String, Object> parm = new HashMap<String, Object>();
        // The device code comes from the static AppConfigs field at call time, not from an
        // argument, so it must be set before this call.
        parm.put("device_code", AppConfigs.device_code);
        // clear_weight is passed through as a string, so the caller controls its format, for
        // example "3.25".
        parm.put("clear_weight", clearWeight);
        parm.put("clear_id", clear_id);
        parm.put("bag_no", bag_no);
        String json = GsonUtil.fromObjectToJsonString(parm);
        ExceptionUtils.addMessage(TAG, "接口：updateAfterImg 入参：" + json);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().clearTransport(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 医护端登录
     *
     * @param password
     * @param observer
     */
    public static void androidAdminLogin(String password, DisposableObserver<ResponseBody> observer) {
        // Administrator login sends only the password field; no device code is attached.
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("password", password);
        String json = GsonUtil.fromObjectToJsonString(parm);
        // the password is not written to the log
        Log.d(TAG, "addPatient: password=***");
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().androidAdminLogin(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取设备详细信息
     *
     * @param device_code
     * @param observer
     */
    public static void getDeviceDetail(String device_code, DisposableObserver<ResponseBody> observer) {
        // The ExceptionUtils entry keeps the device code for later tracing, while the log line
        // shows the same JSON.
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("device_code", device_code);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        ExceptionUtils.addMessage(TAG, "入参：getDeviceDetail：" + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getDeviceDetail(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取客服电话
     *
     * @param observer
     */
    public static void getKefu(DisposableObserver<ResponseBody> observer) {
        // Takes no arguments and reads the device code from AppConfigs, like clearTransport.
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("device_code", AppConfigs.device_code);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getKefu(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /***
     * 获取微信二维码地址
     * @param device_code
     * @param observer
     */
    public static void getWechatQrCode(String device_code, DisposableObserver<ResponseBody> observer) {
        // The caller's device_code is the only input.
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("device_code", device_code);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // As in getSearchDevice, the service method is handed the map rather than the JSON body.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getWechatQrCode(parm);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);

    }


    /**
     * 发送短信验证码
     * @param phone
     * @param observer
     */
    public static void getSendSms(String phone,DisposableObserver<ResponseBody> observer) {
        // The phone number goes straight to the service method with no map or JSON wrapping and no
        // logging.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getSendSms(phone);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /***
     * 获取内容
     * @param type
     * @param observer
     */
    public static void getContent(String type, DisposableObserver<ResponseBody> observer) {
        // Content is selected only by the type string the caller passes.
        Map<String, Object> parm = new HashMap<String, Object>();
        parm.put("type", type);
        String json = GsonUtil.fromObjectToJsonString(parm);
        Log.d(TAG, "addPatient: " + json);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().getContent(body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);

    }


    /**
     * 获取一个Token
     *
     * @param observer
     */
    public static void getWxToken(DisposableObserver<ResponseBody> observer) {
        // Uses the separate WeChat factory and sends the fixed grant type "client_credential" with
        // the app id and secret read from AppConfigs. Both are static values and must be set
        // before this call.
        Observable<ResponseBody> observable = RetrofitWeixinFactory.getInstance().getHttpService().getWxToken("client_credential", AppConfigs.wxAppId, AppConfigs.wxAppSecret);
        RetrofitWeixinFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 上传log文件
     *
     * @param filePath
     */
    public static void uploadLogFile(String device_code, String filePath, DisposableObserver<ResponseBody> observer) {
        // The File is created without any existence check, so a missing file shows up only when
        // the body is written.
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("log_file", file.getName(), requestFile);

        // The device code is a separate argument of the service method, next to the "log_file"
        // part carrying the file under its own name.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpService().uploadLogFile(device_code, body);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);

    }
}
