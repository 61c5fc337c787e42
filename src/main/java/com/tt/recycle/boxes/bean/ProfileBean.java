/*
 * Holds a profile response whose data gives an Integer id, a phone string and a balance kept as a
 * string, so "0.00" keeps its two decimals.
 */
package com.tt.recycle.boxes.bean;

public class ProfileBean {

    /**
     * code : 1
     * message :
     */

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {
        /**
         * id : 11
         * balance : 0.00
         */

        public Integer id;
        public String phone;
        public String balance;
    }
}
