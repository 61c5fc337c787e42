/*
 * Stand-in for the AUSBC USB camera library's camera state callback: a camera reports that it
 * opened, closed or failed, with a message for a failure.
 */
package com.jiangdg.ausbc.callback;

import com.jiangdg.ausbc.MultiCameraClient;

public interface ICameraStateCallBack {
    enum State {
        OPENED, CLOSED, ERROR
    }

    void onCameraState(MultiCameraClient.ICamera self, State code, String msg);
}
