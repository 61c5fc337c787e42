/*
 * What a page does with a server reply: the body text, or the error message.
 */
package com.tt.demo.lib_common.net.netutils;

public interface OnSuccessAndFaultListener {
    void onSuccess(String result);

    void onFault(String errorMsg);
}
