/*
 * Holds a customer-service response whose data carries a service phone string and an opening-hours
 * string.
 */
package com.tt.recycle.boxes.bean;

public class KefuBean {
    /**
     * code : 1
     * message :
     */

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {
        /**
         * open_time : 08：00-22：00
         */

        public String service_tel;
        public String open_time;
    }
}
