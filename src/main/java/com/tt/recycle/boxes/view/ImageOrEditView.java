/*
 * Compound view for one info row: an icon, a key label and a value field, filled in a single
 * showUI call. setSize scales both texts together. The setFocusable override acts on the value
 * field rather than the frame. Layout inflation happens only in the AttributeSet constructor.
 */
package com.tt.recycle.boxes.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tt.recycle.boxes.R;

public class ImageOrEditView extends FrameLayout {

    AppCompatImageView iv_icon;
    AppCompatEditText et_value;
    AppCompatTextView tv_key;

    public ImageOrEditView(Context context) {
        super(context);
    }

    public ImageOrEditView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.item_main_info, this);
        iv_icon = findViewById(R.id.iv_icon);
        tv_key = findViewById(R.id.tv_key);
        et_value = findViewById(R.id.et_value);
    }

    public void showUI(int iconResId, String key, String value) {
        iv_icon.setImageResource(iconResId);
        tv_key.setText(key);
        et_value.setText(value);
    }

    public void setSize(float size) {
        // TextView.setTextSize(float) reads the size in scaled pixels (sp), the same unit for both
        // the label and the value.
        tv_key.setTextSize(size);
        et_value.setTextSize(size);
    }

    @Override
    public void setFocusable(boolean isFocus) {
        et_value.setFocusable(isFocus);
        et_value.setFocusableInTouchMode(isFocus);
        // Enabling focus grabs it at once and, by suppressing the soft keyboard and setting
        // TYPE_NULL, lets the field take focus and key events without on-screen typing. Passing
        // false only removes focusability; it leaves the input type as it was.
        if (isFocus) {
            et_value.requestFocus();
            et_value.setShowSoftInputOnFocus(false);
            et_value.setInputType(InputType.TYPE_NULL);
        }
    }

}
