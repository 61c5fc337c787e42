/*
 * Records one sent instruction for display: a title, its result text, whether it came from a click
 * (1) or the queue (2), and success (1) or failure (2).
 */
package com.tt.recycle.boxes.bean;

public class InstructionBean {
    /**
     * 标题
     */
    public String title;
    /**
     * 返回结果
     */
    public String result;
    /**
     * 1:点击  2:队列
     */
    public int type;

    /**
     * 1:成功  2:失败
     */
    public int state;

    public InstructionBean(String title, String result, int type, int state) {
        this.title = title;
        this.result = result;
        this.type = type;
        this.state = state;
    }
}
