/*
 * Implemented by the tag adapters so a tag list can ask whether the item at a position is selected.
 */
package com.tt.demo.app_view.flow;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
