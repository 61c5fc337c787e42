/*
 * Holds an SMS response whose data carries the integer code, as in the sample value 791091.
 */
package com.tt.recycle.boxes.bean;

public class SmsBean {
    /**
     * code : 1
     * data : {"code":791091}
     * message : 发送成功
     */

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {
        /**
         * code : 791091
         */

        public int code;
    }
}
