/*
 * Stand-in for the exception the vendor's EnjoySDK throws when the device does not offer the API
 * that was called.
 */
package com.hzmct.enjoysdk.transform;

public class EnjoyApiNotSupportException extends Exception {
    public EnjoyApiNotSupportException(String message) {
        super(message);
    }
}
