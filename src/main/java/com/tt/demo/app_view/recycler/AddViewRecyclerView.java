/*
 * A RecyclerView that sets its own layout manager from the LQRRecyclerView attributes: rv_type
 * (linear, the default, or grid), rv_orientation (vertical by default) and rv_column. setColumn
 * switches to a grid of that many columns, applied by notifyViewChanged.
 */
package com.tt.demo.app_view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.demo.app_view.R;

public class AddViewRecyclerView extends RecyclerView {

    private static final int TYPE_GRID = 1;

    private int mType;
    private int mOrientation;
    private int mColumn;

    public AddViewRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AddViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tA = context.obtainStyledAttributes(attrs, R.styleable.LQRRecyclerView);
        mType = tA.getInt(R.styleable.LQRRecyclerView_rv_type, 0);
        mOrientation = tA.getInt(R.styleable.LQRRecyclerView_rv_orientation, VERTICAL);
        mColumn = tA.getInt(R.styleable.LQRRecyclerView_rv_column, 1);
        tA.recycle();
        notifyViewChanged();
    }

    public void setColumn(int column) {
        mColumn = column;
        mType = TYPE_GRID;
    }

    public void notifyViewChanged() {
        if (mType == TYPE_GRID) {
            // A grid needs at least one column, also when the list is empty.
            setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, mColumn), mOrientation, false));
        } else {
            setLayoutManager(new LinearLayoutManager(getContext(), mOrientation, false));
        }
    }
}
