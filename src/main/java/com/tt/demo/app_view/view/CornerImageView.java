/*
 * An AppCompatImageView whose one addition is setRoundCorner; the shorter constructors chain to
 * the three-argument one with a null attribute set and a zero default style attribute.
 */
package com.tt.demo.app_view.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tt.demo.app_view.setting.ViewStyleSetter;

public class CornerImageView extends AppCompatImageView {

    public CornerImageView(@NonNull Context context) {
        this(context,null);
    }

    public CornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CornerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundCorner(int round){
        // All corner handling, including how this value is interpreted, lives in
        // ViewStyleSetter.applyRoundCorner, which receives this view itself.
        ViewStyleSetter.applyRoundCorner(this,round);
    }
}
