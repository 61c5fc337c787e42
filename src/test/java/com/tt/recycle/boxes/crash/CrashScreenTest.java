/*
 * Checks that an uncaught exception, raised while an activity is on screen, starts
 * DefaultErrorActivity. The test then builds that activity from the started intent and taps its
 * details button. The dialog that opens must show the exception class and message.
 */
package com.tt.recycle.boxes.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.tt.recycle.boxes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    @Test
    public void uncaughtExceptionOpensCrashScreenWithTheError() {
        // MyApplication installed the handlers; an activity is on screen when the crash comes.
        Robolectric.buildActivity(Activity.class).setup();
        // The handler is called directly instead of throwing, so the test thread keeps running to
        // inspect what it started.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("称重串口无应答"));

        Intent crashIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), crashIntent.getComponent().getClassName());

        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, crashIntent).setup().get();
        screen.findViewById(R.id.customactivityoncrash_error_activity_error_details_button).performClick();
        // The details are read from the text view of the most recently shown dialog.
        TextView details = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(details.getText().toString().contains("IllegalStateException: 称重串口无应答"));
    }
}
