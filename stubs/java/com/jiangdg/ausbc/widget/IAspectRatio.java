/*
 * Stand-in for the AUSBC USB camera library's preview view type, which CameraFragment places in
 * the container a screen gives it. The app calls none of its members.
 */
package com.jiangdg.ausbc.widget;

public interface IAspectRatio {
}
