/*
 * Inflates every listed view binding with a themed inflater to check that each layout matches what
 * its binding class expects. Each class is looked up by name and its static
 * inflate(LayoutInflater) is called by reflection, so a class that doesn't exist is skipped
 * instead of breaking compilation. Failures are collected instead of stopping at the first one,
 * and one final assertion reports all of them.
 */
package com.tt.recycle.boxes.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.tt.recycle.boxes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * Names lack the "Binding" suffix, which is appended when the class is looked up.
     */
    private static final String[] BINDINGS = {
            "ActivityInfo", "ActivityMain", "DialogCloseMen", "DialogCompressAnimation", "DialogDevicePassword",
            "DialogMediation", "DialogNetworkExceptionCountdown", "DialogOpemMen", "DialogQr", "DialogRestart",
            "DialogUpdateApp", "FooterHardwareSetup", "FragmentCameraImage", "FragmentDebug",
            "FragmentElectromagneticLock", "FragmentFace", "FragmentHardwareSetup", "FragmentHome", "FragmentInfo",
            "FragmentInstruction", "FragmentLoading", "FragmentLog", "FragmentLogin", "FragmentManager",
            "FragmentNewQcOpen", "FragmentQcOpen", "FragmentRecyclDetails", "FragmentRecyclType", "FragmentWebView",
            "FragmentWeightCalibration", "HeaderHardwareSetup", "ItemEdit", "ItemEditKey", "ItemEditText",
            "ItemHardwareSetup", "ItemHardwareText", "ItemHardwareWeight"};

    /** Every screen's binding finds its views, of the types it casts to, in the layout it inflates. */
    @Test
    public void eachCompiledBindingInflatesItsLayout() throws Exception {
        // The inflater carries AppTheme, so layouts that refer to theme attributes can resolve
        // them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String name : BINDINGS) {
            Class<?> c;
            try {
                c = Class.forName("com.tt.recycle.boxes.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                continue; // still in pom.xml's excludes: its view classes are not written yet
            }
            try {
                ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
            } catch (Exception | Error e) {
                // Method.invoke wraps the inflate's own exception in an InvocationTargetException,
                // so its cause is the useful one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        // Comparing against an empty list makes a failure print every failed name with its cause.
        assertEquals(new ArrayList<String>(), failed);
    }
}
