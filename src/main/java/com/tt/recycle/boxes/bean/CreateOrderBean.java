/*
 * Groups the string fields of an order: two device identifiers, money, weight, user id and two
 * image values.
 */
package com.tt.recycle.boxes.bean;

public class CreateOrderBean {
    public String device_code;
    public String device_no;
    public String money;
    public String weight;
    public String user_id;
    public String inside_img;
    public String outside_img;
}
