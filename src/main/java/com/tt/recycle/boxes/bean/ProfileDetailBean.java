/*
 * Holds a detailed profile response with name, avatar, phone, level and count figures; unlike the
 * other response beans it reads its text from msg, not message.
 */
package com.tt.recycle.boxes.bean;

public class ProfileDetailBean {

    /**
     * code : 1
     * msg :
     */

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        /**
         * id : 11
         * headurl :
         * day : 0
         * count : 0
         * weight : 0
         * level : 0
         * jisuan : 0.0
         * balance : 0.00
         * create_time : 1600761918
         */

        public int id;
        public String nickname;
        public String headurl;
        public String phone;
        public int day;
        /**
         * 回收次数
         */
        public int count;
        /**
         * 回收重量
         */
        public int weight;
        public int level;
        public double jisuan;
        public String balance;
        /**
         * The sample value 1600761918 is below the int limit of 2147483647, so it fits this int
         * field.
         */
        public int create_time;
    }
}
