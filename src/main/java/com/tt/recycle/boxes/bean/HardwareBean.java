/*
 * Describes one hardware entry by name, type and text, with a list of DataBean values that each
 * hold a single num string.
 */
package com.tt.recycle.boxes.bean;

import java.util.List;

public class HardwareBean {
    public String name;
    public int type;
    public String text;
    public List<DataBean> dataBeans;

    public static class DataBean {
        /**
         * type
         * 1:回收类型
         * 2:条码/支付码
         * 3:滚轴是否缺料
         * 4:激光测距参数
         * 5:锁仓
         * 6:智能装置
         * 7:门A是否关闭
         * 8:版本号
         * 9:电池电量
         */
        public String num;
    }
}
