/*
 * One scheduled restart read back from the rebootTimeTable preferences: its id, its "HH:mm" time
 * and whether it repeats every day.
 */
package com.tt.recycle.boxes.bean;

public class RebootInfo {
    private int id;
    private String time;
    private boolean circulate;

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCirculate() {
        return circulate;
    }

    public void setCirculate(boolean circulate) {
        this.circulate = circulate;
    }
}
