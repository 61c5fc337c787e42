/*
 * Holds a payload whose d.bin_info lists three int status values, laser_value, loack_value and
 * port_value, for each outlet number no; it is a narrower form of MqttBean's BinInfoBean.
 */
package com.tt.recycle.boxes.bean;

import java.util.List;

public class MqttTwoBean {
    /**
     * o : 1
     * d : {"bin_info":[{"no":1,"laser_value":0,"loack_value":0,"port_value":0},{"no":2,"laser_value":3,"loack_value":2,"port_value":1},{"no":3,"laser_value":0,"loack_value":0,"port_value":0},{"no":4,"laser_value":3,"loack_value":1,"port_value":0},{"no":5,"laser_value":0,"loack_value":0,"port_value":0},{"no":6,"laser_value":4,"loack_value":1,"port_value":0},{"no":7,"laser_value":0,"loack_value":0,"port_value":0}]}
     */
    public Integer o;
    public DBean d;

    public static class DBean {

        public List<BinInfoBean> bin_info;

        /**
         * In the sample, no runs from 1 to 7, loack_value reaches 2 and laser_value reaches 4, so
         * values beyond 0 and 1 do occur.
         */
        public static class BinInfoBean {
            public int no;
            public int laser_value;
            public int loack_value;
            public int port_value;
        }
    }
}
