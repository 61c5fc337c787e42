/*
 * A FrameLayout that shows a three-part title bar inflated from item_title: a cancel text, a title
 * text and a confirm text. Both constructors inflate the layout, bind the three views, then read
 * the TextLayout styleable attributes to set each part's text, color, size and visibility. The
 * public setters then overwrite all three parts together, and click listeners can be attached to
 * the cancel and confirm parts only.
 */
package com.tt.demo.app_view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tt.demo.app_view.R;

public class TItemView extends FrameLayout {

    /**
     * Bound in init from the inflated layout; every setter below dereferences them.
     */
    AppCompatTextView mTvCancel;
    AppCompatTextView mTvTitle;
    AppCompatTextView mTvSure;

    public TItemView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflating with this as root attaches the layout's views directly to this frame, which is
        // why findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.item_title,this);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvTitle =  findViewById(R.id.tv_title);
        mTvSure = findViewById(R.id.tv_sure);

        TypedArray tA = null;
        try {
            // The finally block recycles the TypedArray whether or not reading succeeds.
            tA = context.obtainStyledAttributes(attrs, R.styleable.TextLayout);
            // An absent text attribute keeps the layout's text. Any exception while reading or
            // applying is logged by the catch and skips every setting after it.
            if (tA.hasValue(R.styleable.TextLayout_c_text))
                mTvCancel.setText(tA.getString(R.styleable.TextLayout_c_text).trim());
            mTvCancel.setTextColor(tA.getColor(R.styleable.TextLayout_c_text_color, Color.BLACK));
            // getDimension returns pixels already converted from the declared unit, hence
            // COMPLEX_UNIT_PX; the fallback is 30 px.
            mTvCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, tA.getDimension(R.styleable.TextLayout_c_text_size, 30.0F));
            // A false flag uses GONE, so the part also gives up its space in the layout.
            mTvCancel.setVisibility(tA.getBoolean(R.styleable.TextLayout_c_visibility, true) ? VISIBLE : GONE);
            if (tA.hasValue(R.styleable.TextLayout_t_text))
                mTvTitle.setText(tA.getString(R.styleable.TextLayout_t_text).trim());
            mTvTitle.setTextColor(tA.getColor(R.styleable.TextLayout_t_text_color, Color.BLACK));
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tA.getDimension(R.styleable.TextLayout_t_text_size, 30.0F));
            mTvTitle.setVisibility(tA.getBoolean(R.styleable.TextLayout_t_visibility, true) ? VISIBLE : GONE);
            if (tA.hasValue(R.styleable.TextLayout_s_text))
                mTvSure.setText(tA.getString(R.styleable.TextLayout_s_text).trim());
            mTvSure.setTextColor(tA.getColor(R.styleable.TextLayout_s_text_color,Color.BLACK));
            mTvSure.setTextSize(TypedValue.COMPLEX_UNIT_PX, tA.getDimension(R.styleable.TextLayout_s_text_size, 30.0F));
            mTvSure.setVisibility(tA.getBoolean(R.styleable.TextLayout_s_visibility, true) ? VISIBLE : GONE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (tA != null) {
                tA.recycle();
            }
        }
    }

    public void setText(String textCancel,String textTitle,String textSure){
        mTvCancel.setText(textCancel);
        mTvTitle.setText(textTitle);
        mTvSure.setText(textSure);
    }

    public void setTextColor(int colorCancel,int colorTitle,int colorSure){
        mTvCancel.setTextColor(colorCancel);
        mTvTitle.setTextColor(colorTitle);
        mTvSure.setTextColor(colorSure);
    }

    /**
     * Unlike init, the single-argument setTextSize takes scaled sp units: 15 here at a scale of 2
     * renders as 30 px.
     */
    public void setTextSize(float sizeCancel,float sizeTitle,float sizeSure){
        mTvCancel.setTextSize(sizeCancel);
        mTvTitle.setTextSize(sizeTitle);
        mTvSure.setTextSize(sizeSure);
    }

    public void setOnClickCancelListener(OnClickListener listener){
        mTvCancel.setOnClickListener(listener);
    }

    public void setOnClickSureListener(OnClickListener listener){
        mTvSure.setOnClickListener(listener);
    }
}
