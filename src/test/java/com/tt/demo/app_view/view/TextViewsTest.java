/*
 * Builds the custom title bar and two entry views under Robolectric and checks what they show,
 * both when made from XML attributes and when made in code.
 */
package com.tt.demo.app_view.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import com.tt.demo.app_view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextViewsTest {

    @Test
    public void titleBarWithoutACancelTextStillTakesItsOtherAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No cancel-text attribute is given; only the title and s_visibility set to "false".
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.t_text, "Title").addAttribute(R.attr.s_visibility, "false").build();
        TItemView bar = new TItemView(activity, attrs);
        // Without that attribute the cancel view still shows the default "取消".
        assertEquals("取消", bar.mTvCancel.getText().toString());
        assertEquals("Title", bar.mTvTitle.getText().toString());
        // s_visibility "false" hides the sure view as GONE.
        assertEquals(View.GONE, bar.mTvSure.getVisibility());
    }

    @Test
    public void viewsMadeInCodeShowTheirData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TItemView bar = new TItemView(activity);
        // Only the middle argument is checked, against the title view.
        bar.setText("c", "t", "s");
        assertEquals("t", bar.mTvTitle.getText().toString());
        TextOrImageView entry = new TextOrImageView(activity);
        entry.showData("a", true);
        // Passing true to showData shows view_1.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.view_1).getVisibility());
        TextOrTextView pair = new TextOrTextView(activity);
        pair.showData("n", "r");
        pair.setVisibility(View.VISIBLE);
        // The pair's view_1 stays GONE even after the pair itself is made visible.
        assertEquals(View.GONE, pair.findViewById(R.id.view_1).getVisibility());
    }
}
