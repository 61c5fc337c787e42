/*
 * Pairs an Integer url with one key and value string, all set together by the single constructor.
 */
package com.tt.recycle.boxes.bean;

public class MainInfoBean {
    public Integer url;
    public String key;
    public String value;

    public MainInfoBean(Integer url,  String key,String value) {
        this.url = url;
        this.key = key;
        this.value = value;
    }
}
