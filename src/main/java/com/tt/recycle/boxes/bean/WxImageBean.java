/*
 * Plain response holder: status code, message, and a type/qrCode data payload.
 */
package com.tt.recycle.boxes.bean;

public class WxImageBean {


    public int code;
    public String message;
    public DataBean data;


    public static class DataBean {
        public String type;
        public String qrCode;
    }
}
