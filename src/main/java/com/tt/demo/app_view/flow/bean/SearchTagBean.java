/*
 * One tag of a tag list: its id (an integer as text), the label shown and whether it is selected.
 */
package com.tt.demo.app_view.flow.bean;

public class SearchTagBean {

    private String id;
    private String label_name;
    private boolean clicked;

    public String getId() {
        return id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
