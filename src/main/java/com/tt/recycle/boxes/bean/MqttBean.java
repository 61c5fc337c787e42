/*
 * Models one MQTT payload as nested public fields: a device code, an action value o, a detail
 * object d and an Integer r. d holds user, order and location strings, a fill coefficient from 1
 * to 9999, two long time values and a list of per-outlet BinInfoBean readings.
 */
package com.tt.recycle.boxes.bean;

import java.util.List;

public class MqttBean {
    /**
     * device_code
     * 设备编码
     * o
     * 动作类型
     * 2是开始
     * 3是结束
     * d
     * 数据详情
     */
    public String device_code;
    /**
     * Declared as Object, so any value type for the action is accepted and callers must check its
     * type before use.
     */
    public Object o;
    public DBean d;
    public Integer r;

    public static class DBean {

        /**
         * user
         * 用户微信码
         * cser
         * 清洁员微信码
         * order_num
         * 订单号
         * lon_lat
         * 经纬度
         * full_value
         * 装满度系数(多少斤满)1~9999
         * bin_info
         * 票据箱
         * no
         * 投放口号
         * smoke_flag
         * 酒精传感器报警标识
         * scan
         * 扫码
         * weight
         * 重量
         * laser_value
         * 红外开门状态标识
         * loack_value
         * 锁状态标识
         * 0解锁
         * 1是锁
         * port_value
         * 投递口状态标识
         * 0是关闭
         * 1是打开
         */
        public int full_value;
        public String no;
        public String user;
        public String cser;
        public String order_num;
        public String lon_lat;
        public List<BinInfoBean> bin_info;
        public long time_on;
        public long end_time;

        /**
         * One entry per outlet, holding weight as a double. Per the comment above, loack_value is
         * 0 for unlocked and 1 for locked, and port_value is 0 for closed and 1 for open;
         * temp_value and humid are plain ints.
         */
        public static class BinInfoBean {
            public String unit;
            public int no;
            public int smoke_flag;
            public String scan;
            public double weight;
            public int laser_value;
            public int loack_value;
            public int port_value;
            /**
             * 温度
             */
            public int temp_value;
            /**
             * 湿度
             */
            public int humid;
        }
    }
}
