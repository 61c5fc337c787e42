package com.tt.recycle.boxes.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mmkv.MMKV;
import com.tt.recycle.boxes.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeightCalibrationFragmentTest {

    static UsbDevice camera(String name, String productName) {
        Class<?> serialReader = ReflectionHelpers.loadClass(UsbDevice.class.getClassLoader(), "android.hardware.usb.IUsbSerialReader");
        Object noSerial = Proxy.newProxyInstance(serialReader.getClassLoader(), new Class<?>[]{serialReader}, (proxy, method, args) -> null);
        return ReflectionHelpers.callConstructor(UsbDevice.class,
                ClassParameter.from(String.class, name), ClassParameter.from(int.class, 0x0c45),
                ClassParameter.from(int.class, 0x6366), ClassParameter.from(int.class, 239),
                ClassParameter.from(int.class, 2), ClassParameter.from(int.class, 1),
                ClassParameter.from(String.class, "Cam"), ClassParameter.from(String.class, productName),
                ClassParameter.from(String.class, "1.00"), ClassParameter.from(UsbConfiguration[].class, new UsbConfiguration[0]),
                ClassParameter.from(serialReader, noSerial),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, true));
    }

    private static void choose(String productName) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (productName.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenCamerasAreTheOnesTheCameraPagesOpen() {
        UsbManager usbManager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usbManager).addOrUpdateUsbDevice(camera("/dev/bus/usb/001/002", "Outside HD"), true);
        shadowOf(usbManager).addOrUpdateUsbDevice(camera("/dev/bus/usb/001/003", "Inside HD"), true);
        List<UsbDevice> attached = new ArrayList<>(usbManager.getDeviceList().values());

        ShadowEnvironment.addExternalDir("sdcard");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showUI(2);
        shadowOf(Looper.getMainLooper()).idle();
        InfoFragment.getInstance().showWeightCalibration();
        shadowOf(Looper.getMainLooper()).idle();
        WeightCalibrationFragment page = (WeightCalibrationFragment) InfoFragment.getInstance()
                .getChildFragmentManager().findFragmentByTag("WeightCalibrationFragment");

        page.binding.clBeforeImg.performClick();
        choose("Outside HD");
        page.binding.clAfterImg.performClick();
        choose("Inside HD");
        assertEquals("Outside HD", MMKV.defaultMMKV().decodeString("FACE_CAMERA1", ""));
        assertEquals("Inside HD", MMKV.defaultMMKV().decodeString("FACE_CAMERA2", ""));

        page.getBeforeShowCamera(attached);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Outside HD", com.tt.recycle.boxes.function.Context.cameraUVC.getUsbDevice().getProductName());
        page.getAfterShowCamera(attached);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Inside HD", com.tt.recycle.boxes.function.Context.cameraUVC.getUsbDevice().getProductName());
    }
}
