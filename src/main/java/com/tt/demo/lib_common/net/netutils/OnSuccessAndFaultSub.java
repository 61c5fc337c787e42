/*
 * Observer of a server call: hands the reply body as text to onSuccess and any failure's message
 * to onFault. RetrofitFactory.toSubscribe delivers both on the main thread.
 */
package com.tt.demo.lib_common.net.netutils;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

public class OnSuccessAndFaultSub extends DisposableObserver<ResponseBody> {
    private final OnSuccessAndFaultListener mListener;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener listener) {
        mListener = listener;
    }

    @Override
    public void onNext(ResponseBody body) {
        String result;
        try {
            result = body.string();
        } catch (IOException e) {
            mListener.onFault(e.getMessage());
            return;
        }
        mListener.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        mListener.onFault(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
