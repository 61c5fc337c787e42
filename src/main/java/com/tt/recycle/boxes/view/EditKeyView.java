/*
 * Compound view that inflates a row with a key label, an editable value and a confirm label.
 * Tapping the confirm label hands the trimmed contents of the value field to the registered
 * OnClickListener. Only the AttributeSet constructor inflates the layout and finds the child
 * views; the single-argument constructor leaves them unset.
 */
package com.tt.recycle.boxes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.tt.recycle.boxes.R;

public class EditKeyView extends FrameLayout {

    AppCompatEditText et_value;
    AppCompatTextView tv_key;
    AppCompatTextView tv_config;
    private OnClickListener onClickListener;

    public EditKeyView(Context context) {
        super(context);
    }

    public EditKeyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.item_edit_key, this);
        tv_key = findViewById(R.id.tv_key);
        et_value = findViewById(R.id.et_value);
        tv_config = findViewById(R.id.tv_config);
        tv_config.setOnClickListener(view -> {
            // The text is trimmed before delivery, so surrounding spaces never reach the listener.
            // With no listener set, the tap is ignored.
            String value = et_value.getText().toString().trim();
            if (onClickListener != null)
                onClickListener.onClickConfirmListener(value);
        });
    }

    public void showStateText(String key) {
        tv_key.setText(key);
    }

    public void showValueText(String value) {
        et_value.setText(value);
    }

    /**
     * This takes the nested OnClickListener type, not View.OnClickListener, so it overloads the
     * inherited setter rather than replacing it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickConfirmListener(String value);
    }

}
