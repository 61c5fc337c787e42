/*
 * Holds a device response: device code, address, coordinates, MQTT host and port, and a list of
 * ToukouBean outlets, each with a number, type, fill value, name, images and price.
 */
package com.tt.recycle.boxes.bean;

import java.io.Serializable;
import java.util.List;

public class RecyclTypeBean {

    /**
     * code : 1
     * message : 获取成功
     */

    public int code;
    public DataBean data;
    public String message;

    /**
     * Serializable so that a DataBean can go through Java serialization; ToukouBean must implement
     * it too because DataBean holds a list of them, or serialization would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * mia : 设备编码
         * count : 设备投口编码
         * toukou : 投口编码
         * no : 投口序号
         * type_name : 分类名称
         * price : 价格
         */
        public String device_code;
        public String address;
        public String lat_lon;
        public String device_name;
        public String img;
        public String clean_time;
        public int status;
        public String mia;
        public int count;
        /**
         * Host and port are both strings, so the port must be parsed before any numeric use.
         */
        public String mqtt_host;
        public String mqtt_port;
        public List<ToukouBean> toukou;

        public static class ToukouBean implements Serializable {
            public String no;
            public int type;
            public int full_value;
            public String type_name;
            public Integer overflow_img;
            public String img;
            public String price;
        }
    }
}
