/*
 * Stand-in for the AUSBC USB camera library's capture callback: a capture begins, then completes
 * with the path of the written file or fails with a message.
 */
package com.jiangdg.ausbc.callback;

public interface ICaptureCallBack {
    void onBegin();

    void onError(String error);

    void onComplete(String path);
}
