/*
 * Drives the weight calibration page inside MainActivity with two fake USB cameras attached. It
 * picks one camera for the before image and one for the after image through the page's list
 * dialogs, and checks that the picks are stored in MMKV under FACE_CAMERA1 and FACE_CAMERA2. It
 * then checks that the before and after camera methods open those same devices. Each UI step is
 * followed by idling the main looper, so posted work finishes before the next step.
 */
package com.tt.recycle.boxes.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mmkv.MMKV;
import com.tt.recycle.boxes.AppTestSupport;
import com.tt.recycle.boxes.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeightCalibrationFragmentTest {

    /**
     * Clicks every item of the most recently shown dialog whose text equals productName, so it
     * must be called right after the click that opens that dialog. A name that matches nothing
     * clicks nothing. Idling the main looper afterwards lets the click's handlers run before the
     * caller checks results.
     */
    private static void choose(String productName) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (productName.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity activity;

    @After
    public void tearDown() {
        AppTestSupport.closeApp(activity);
    }

    @Test
    public void chosenCamerasAreTheOnesTheCameraPagesOpen() {
        // Both devices are registered before launch so the page's camera list offers both; the
        // same list is later handed straight to the camera methods.
        List<UsbDevice> attached = Arrays.asList(AppTestSupport.addCamera("/dev/bus/usb/001/002", "Outside HD"),
                AppTestSupport.addCamera("/dev/bus/usb/001/003", "Inside HD"));

        activity = AppTestSupport.launchMain().get();
        activity.showUI(2);
        shadowOf(Looper.getMainLooper()).idle();
        InfoFragment.getInstance().showWeightCalibration();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is a child of InfoFragment looked up by its tag, so showWeightCalibration must
        // have run and the looper must have been idled first, or the lookup finds nothing.
        WeightCalibrationFragment page = (WeightCalibrationFragment) InfoFragment.getInstance()
                .getChildFragmentManager().findFragmentByTag("WeightCalibrationFragment");

        page.binding.clBeforeImg.performClick();
        choose("Outside HD");
        page.binding.clAfterImg.performClick();
        choose("Inside HD");
        assertEquals("Outside HD", MMKV.defaultMMKV().decodeString("FACE_CAMERA1", ""));
        assertEquals("Inside HD", MMKV.defaultMMKV().decodeString("FACE_CAMERA2", ""));

        // The test expects the static cameraUVC to hold whichever camera the last call opened, so
        // each check must follow its own call and idle.
        page.getBeforeShowCamera(attached);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Outside HD", com.tt.recycle.boxes.function.Context.cameraUVC.getUsbDevice().getProductName());
        page.getAfterShowCamera(attached);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Inside HD", com.tt.recycle.boxes.function.Context.cameraUVC.getUsbDevice().getProductName());
    }
}
