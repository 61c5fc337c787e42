/*
 * Holds a report response whose data returns an integer c_id, such as 23 in the sample.
 */
package com.tt.recycle.boxes.bean;

public class TransportBean {
    /**
     * code : 1
     * data : {"c_id":23}
     * message : 清运任务上报成功
     */

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {
        /**
         * c_id : 23
         */

        public int c_id;
    }
}
