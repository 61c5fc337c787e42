/*
 * Callback pair telling a caller whether a runtime permission was granted or refused.
 */
package com.tt.demo.app_view.permission;

public interface PermissionResult {
     /**
      * 申请结果动态授权
      */
     void onResult();

     /**
      * 拒绝动态授权
      */
     void onRefuse();
}
