/*
 * Stand-in for the AUSBC USB camera library's camera client. The app only names its camera type,
 * MultiCameraClient.ICamera; CameraFragment lists and opens the devices itself.
 */
package com.jiangdg.ausbc;

public class MultiCameraClient {
    public abstract static class ICamera {
        public abstract void closeCamera();
    }
}
