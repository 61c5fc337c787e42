/*
 * A RecyclerView that decides during each gesture whether its parent may take the touch stream: it
 * claims the gesture on down, lets the parent intercept during a move only when this list cannot
 * scroll further along the dominant axis, and releases the claim on up or cancel.
 */
package com.tt.demo.app_view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description：可横向滑动的RecylerView
 */

public class SlideRecyclerView extends RecyclerView {
    private int startX;
    private int startY;

    public SlideRecyclerView(Context context) {
        super(context);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept for the whole gesture, and every move is measured from
                // it rather than from the previous move.
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                //通知子View和父View不要触发拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Example: start (200, 100), now (150, 110) gives |dx| 50 > |dy| 10, so
                // horizontal; direction 50 asks whether content can still scroll toward its end.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //判断当前事件为左右滑动时，判断当前View是否还可以继续向右侧滑动,向右滑动的变量为负数，
                    // 因此判断的变量为startX-endX,经过触摸事件的分析，可以正常判断
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    //上下滑动
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // The event always continues to RecyclerView's own handling; this method only changes the
        // parent's interception flag.
        return super.dispatchTouchEvent(ev);
    }
}
