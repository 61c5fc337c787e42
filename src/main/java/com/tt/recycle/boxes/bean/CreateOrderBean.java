/*
 * Groups the string fields of an order: two device identifiers, money, weight, user id and four
 * image values.
 */
package com.tt.recycle.boxes.bean;

public class CreateOrderBean {
    public String device_code;
    public String device_no;
    public String money;
    public String weight;
    public String user_id;
    public String outside_front_img;
    public String inside_front_img;
    public String outside_after_img;
    public String inside_after_img;
}
