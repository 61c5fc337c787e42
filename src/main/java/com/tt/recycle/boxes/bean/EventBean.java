/*
 * Carries one event between parts of the program: an id plus whichever payload the chosen
 * constructor fills, such as a result string, a list, an MqttBean, a ToukouBean from
 * RecyclTypeBean or raw bytes. Fields that the chosen constructor does not set stay null, so
 * readers must check which fields the sender used.
 */
package com.tt.recycle.boxes.bean;

import java.util.List;

public class EventBean {
    public Integer id;
    public String type;
    public Integer item;
    public Integer thoroughfare;
    public MqttBean bean;
    public List<String> list;
    public RecyclTypeBean.DataBean.ToukouBean toukou;
    public String result;
    public String tag;
    public byte[] bytes;
    public EventBean(String tag, Integer id,  String result) {
        this.tag = tag;
        this.id = id;
        this.result = result;
    }
    public EventBean(Integer id, String result) {
        this.id = id;
        this.result = result;
    }
    public EventBean(String tag, Integer id, List<String> list, Integer item) {
        this.tag = tag;
        this.id = id;
        this.list = list;
        this.item = item;
    }

    /**
     * The overloads differ only in parameter types and order, so a call such as new EventBean(1,
     * null, "x") matches both this constructor and the (Integer, String, String) one and will not
     * compile without a cast.
     */
    public EventBean(Integer id, Integer item, String result) {
        this.id = id;
        this.item = item;
        this.result = result;
    }

    public EventBean(Integer id, String type, String result) {
        this.id = id;
        this.type = type;
        this.result = result;
    }

    public EventBean(Integer id, Integer item, MqttBean bean) {
        this.id = id;
        this.item = item;
        this.bean = bean;
    }

    public EventBean(Integer id, List<String> list) {
        this.id = id;
        this.list = list;
    }
    public EventBean(Integer id, List<String> list, Integer item) {
        this.id = id;
        this.list = list;
        this.item = item;
    }
    public EventBean(Integer id, Integer thoroughfare, Integer item, RecyclTypeBean.DataBean.ToukouBean toukou, String result) {
        this.id = id;
        this.thoroughfare = thoroughfare;
        this.item = item;
        this.toukou = toukou;
        this.result = result;
    }
    public EventBean(Integer id, String result, Integer thoroughfare) {
        this.id = id;
        this.result = result;
        this.thoroughfare = thoroughfare;
    }
    /**
     * The array and lists are stored as given, not copied, so later writes to the caller's array
     * show through in the event.
     */
    public EventBean(Integer id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
    }
    public EventBean(Integer id, byte[] bytes,String type) {
        this.id = id;
        this.bytes = bytes;
        this.type = type;
    }
}
