/*
 * A TextView that draws its whole content turned 45 degrees counterclockwise.
 */
package com.tt.demo.app_view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RotateTextView extends AppCompatTextView {
    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating before super.onDraw puts all text in the turned frame; the pivot is width/1.8
        // by height/1.8, so a 180x90 view pivots at (100, 50).
        canvas.rotate(-45,(float) (getMeasuredWidth()/1.8),(float) (getMeasuredHeight()/1.8));
        super.onDraw(canvas);
    }
}
