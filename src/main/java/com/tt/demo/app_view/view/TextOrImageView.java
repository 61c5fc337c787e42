/*
 * A FrameLayout with a title and a view_1 element inflated from item_text_image, used as a
 * selectable entry; both constructors inflate and bind the views, and showData is the
 * only way to change what it shows.
 */
package com.tt.demo.app_view.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.demo.app_view.R;

public class TextOrImageView extends FrameLayout {

    private TextView mTvTitle;
    private View mView1;

    public TextOrImageView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TextOrImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_text_image,this);
        mTvTitle =  findViewById(R.id.tv_title);
        mView1 = findViewById(R.id.view_1);
    }

    public void showData(String title,boolean selected){
        mTvTitle.setText(title);
        // Selection switches both the title color and whether view_1 takes part in layout at all,
        // since unselected uses GONE.
        mTvTitle.setTextColor(Color.parseColor(selected?"#08c4ca":"#333333"));
        mView1.setVisibility(selected ? VISIBLE : GONE);
    }
}
