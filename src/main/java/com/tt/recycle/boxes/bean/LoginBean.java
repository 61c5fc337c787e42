/*
 * Holds a login response whose data gives an integer user id and a token string.
 */
package com.tt.recycle.boxes.bean;

public class LoginBean {
    /**
     * code : 1
     * message :
     */

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {
        public int user_id;
        public String token;
    }
}
