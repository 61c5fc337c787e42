/*
 * Holds a payload with an Integer o and a list of outlet entries, each with a number, unit string,
 * scan string and double weight.
 */
package com.tt.recycle.boxes.bean;

import java.util.List;

public class MqttThreeBean {
    public Integer o;
    public DBean d;

    public static class DBean {
        public List<BinInfoBean> bin_info;

        public static class BinInfoBean {
            public String unit;
            public int no;
            public String scan;
            public double weight;
        }
    }
}
