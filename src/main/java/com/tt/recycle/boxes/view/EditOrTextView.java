/*
 * Compound view that inflates an edit field with two state labels beside it. Each label forwards
 * its tap to a different method of the nested OnClickListener: the first to
 * onClickRemovePeelListener and the second to onClickCalibrationListener. Label texts are set
 * together through showStateText. Child views exist only when the AttributeSet constructor runs
 * init; the single-argument constructor inflates nothing, and et_text is found but never read or
 * written here.
 */
package com.tt.recycle.boxes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tt.recycle.boxes.R;

public class EditOrTextView extends FrameLayout {

    AppCompatEditText et_text;
    AppCompatTextView tv_state1;
    AppCompatTextView tv_state2;
    private OnClickListener onClickListener;

    public EditOrTextView(Context context) {
        super(context);
    }

    public EditOrTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.item_edit_text, this);
        et_text = findViewById(R.id.et_text);
        tv_state1 = findViewById(R.id.tv_state1);
        tv_state2 = findViewById(R.id.tv_state2);

        // Taps are dropped while no listener is registered. Neither callback receives the edit
        // field's text.
        tv_state1.setOnClickListener(view -> {
            if (onClickListener != null)
                onClickListener.onClickRemovePeelListener();
        });
        tv_state2.setOnClickListener(view -> {
            if (onClickListener != null)
                onClickListener.onClickCalibrationListener();
        });
    }

    public void showStateText(String stateText1, String stateText2) {
        tv_state1.setText(stateText1);
        tv_state2.setText(stateText2);
    }

    /**
     * This overloads View.setOnClickListener with the nested interface type; a plain View listener
     * still goes to the frame itself.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickRemovePeelListener();

        void onClickCalibrationListener();
    }

}
