/*
 * Holds a response whose data is a plain string, alongside its integer code and message.
 */
package com.tt.recycle.boxes.bean;

public class BaseBean {
    /**
     * code : 1
     * data : 发送成功
     * message :
     */
    public int code;
    public String data;
    public String message;
}
