/*
 * A FrameLayout pairing a name text and a result text from item_text_two with a view_1 element;
 * both constructors inflate and bind them, and showData fills both texts.
 */
package com.tt.demo.app_view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tt.demo.app_view.R;

public class TextOrTextView extends FrameLayout {

    private AppCompatTextView tv_name;
    private AppCompatTextView tv_result;
    private View view;

    public TextOrTextView(Context context) {
        super(context);
        init(context, null);
    }

    public TextOrTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_text_two,this);
        tv_name = findViewById(R.id.tv_name);
        tv_result = findViewById(R.id.tv_result);
        view = findViewById(R.id.view_1);
    }

    public void showData(String name,String result){
        tv_name.setText(name);
        tv_result.setText(result);
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility is inverted onto view_1: VISIBLE hides it, GONE or INVISIBLE shows it. super
        // is not called, so this frame keeps its own visibility.
        view.setVisibility(visibility == View.VISIBLE?View.GONE:View.VISIBLE);
    }
}
