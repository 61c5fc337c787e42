/*
 * Holds a payload with an Integer o and, under d, a location string plus per-outlet number, fill
 * value, smoke flag, weight, temperature and humidity.
 */
package com.tt.recycle.boxes.bean;

import java.util.List;

public class MqttOneBean {

    public Integer o;
    public DBean d;

    public static class DBean {

        public String lon_lat;
        public List<BinInfoBean> bin_info;

        public static class BinInfoBean {
            public int no;
            public int full_value;
            public int smoke_flag;
            public double weight;
            public int temp_value;
            public int humid;
        }
    }
}
