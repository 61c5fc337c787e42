/*
 * Stand-in for the XXPermissions library's result callback: it receives the requested permissions
 * that are granted and whether that is all of them.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
