/*
 * Plain response holder: status code, message, and a title/url data payload.
 */
package com.tt.recycle.boxes.bean;

public class VersionBean {

    public int code;
    public String message;
    public DataBean data;
    public static class DataBean {
        public String title;
        public String url;
    }

}
