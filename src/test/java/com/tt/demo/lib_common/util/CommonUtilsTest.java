/*
 * Checks three lib_common helpers under Robolectric: the loading dialog helper, the settings
 * screen starter and the date helpers.
 */
package com.tt.demo.lib_common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    @Test
    public void loadingShownTwiceIsGoneAfterOneDismiss() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogLoadingUtils.shoDialogLoading(activity, "a");
        DialogLoadingUtils.shoDialogLoading(activity, "b");
        // One dismiss after two shows must leave no shown dialog open.
        DialogLoadingUtils.getDialogDismiss();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aSettingsScreenThatNoAppHandlesStartsNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With checkActivities(true), starting an activity that nothing resolves throws, so the
        // test passes only if start guards against that case.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // No assertion; finishing without an exception is the pass condition.
        SettingStartUtils.start(activity, 24);
    }

    @Test
    public void timeUtilsKeepTheLocalZoneAndReportAnUnreadableDate() {
        String local = TimeUtils.format_yyyy_MM_ddHH_mm_ss(0L);
        // Formatting epoch 0 before and after this call must give the same text, so the call must
        // not change the zone that formatting uses.
        TimeUtils.getFormattedDateString(13);
        assertEquals(local, TimeUtils.format_yyyy_MM_ddHH_mm_ss(0L));
        // An unreadable first date gives "4".
        assertEquals("4", TimeUtils.testDateCompare("5.1.2024", "2024-01-05"));
    }
}
