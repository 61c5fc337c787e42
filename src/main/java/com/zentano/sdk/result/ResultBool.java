/*
 * Boolean outcome that also carries failure cases, each with an integer code.
 */
package com.zentano.sdk.result;

public enum ResultBool {
    SERVICE_NOT_START(-2), DEVICE_NOT_SUPPORT(-1), FALSE(0), TRUE(1);
    private int value;

    private ResultBool(int value) {
        this.value = value;
    }
}
