/*
 * Holds a banner list response: an integer code, a message and a list of DataBean entries, each
 * with an id, a url string, category, status and sort values.
 */
package com.tt.recycle.boxes.bean;

import java.util.List;

public class BannerBean {
    /**
     * code : 1
     * message : 获取成功
     */

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 1
         * category_id : 1
         * link : null
         * status : 1
         * sort : 1
         * delete_time : null
         */

        public int id;
        public String url;
        public int category_id;
        /**
         * Typed as Object because the sample shows null here; any value that arrives is kept
         * without a fixed type.
         */
        public Object link;
        public int status;
        public int sort;
        public Object delete_time;
    }
}
