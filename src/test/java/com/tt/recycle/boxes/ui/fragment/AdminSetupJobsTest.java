/*
 * Robolectric tests that drive MainActivity through the admin area: the login page opened by five
 * taps, the debug menu, the hardware setup page and the camera capture page. Before each test, the
 * backend stub is started and device code D001 is put in both MMKV and AppConfigs. The test
 * registers itself on EventBus, so every EventBean the app posts lands in events, and then the
 * activity is launched; tearDown undoes the registration and closes the app. Helpers find inner
 * pages by tag in InfoFragment's child fragment manager, scroll RecyclerViews to reach rows, and
 * idle the main looper so clicks and delayed work run. Sent frames are read back as the bytes of
 * the newest id 1 event, and photo paths as the type of the first id 6 event.
 */
package com.tt.recycle.boxes.ui.fragment;

import static com.tt.recycle.boxes.AppTestSupport.reply;
import static com.tt.recycle.boxes.AppTestSupport.request;
import static com.tt.recycle.boxes.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.AppTestSupport;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.ui.service.SerialPortService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 20, 21, 22 and 28: admin login, debug menu, hardware setup, camera capture page. */
@RunWith(RobolectricTestRunner.class)
public class AdminSetupJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every EventBean posted while the test is registered, in posting order; lastFrame and
     * lastPhoto search it.
     */
    private final List<EventBean> events = new ArrayList<>();
    private MainActivity main;

    @Subscribe
    public void onMessageEvent(EventBean event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        MMKV.defaultMMKV().encode("DEVICE_CODE", "D001");
        AppConfigs.device_code = "D001";
        // Registration comes before the launch, so events posted while the activity starts are
        // recorded too.
        EventBus.getDefault().register(this);
        main = AppTestSupport.launchMain().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppTestSupport.closeApp(main);
    }

    private static String kv(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    /**
     * Advances the main looper by simulated time, running messages and delayed runnables due in
     * that window; idle(0) runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View popupRow(int position) {
        // Reads from the arv_data list of the latest popup window, so a dropdown must have been
        // tapped open just before.
        return row(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.arv_data), position);
    }

    private static void tap(View view) {
        view.performClick();
        // idle(0) runs whatever the click posted to the main looper, so assertions see its effect.
        idle(0);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static View page(String tag) {
        // Throws NullPointerException when no child page has the tag, so callers first wait on
        // shown or know the page is open.
        return InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    private static boolean shown(String tag) {
        Fragment page = InfoFragment.getInstance().isAdded()
                ? InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag(tag) : null;
        // A visible page is not enough: its tag must also equal AppConfigs.fragment_state, the
        // app's record of the current page.
        return page != null && page.isVisible() && tag.equals(AppConfigs.fragment_state);
    }

    private static View row(View list, int position) {
        // Accepts the RecyclerView itself or a view holding one as rv_data; a nested port list is
        // reached by calling row on a row.
        RecyclerView rows = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.rv_data);
        rows.scrollToPosition(position);
        idle(50);
        // The 50 ms idle lets layout bind the scrolled-to row; findViewByPosition gives null for a
        // position that is not laid out.
        return rows.getLayoutManager().findViewByPosition(position);
    }

    private void adminLogin(String digits) throws InterruptedException {
        // The five taps are skipped when the login page is already up, as after a refused
        // password.
        if (!shown("LoginFragment")) {
            for (int i = 0; i < 5; i++) {
                main.findViewById(R.id.iev_view1).performClick();
            }
            assertTrue(waitFor(() -> shown("LoginFragment"), 3000));
        }
        for (char digit : digits.toCharArray()) {
            // Each digit picks the view id named tv_digit plus that character, looked up at
            // runtime; "654321" clicks tv_digit6 down to tv_digit1.
            page("LoginFragment").findViewById(app.getResources().getIdentifier("tv_digit" + digit, "id", app.getPackageName())).performClick();
        }
        tap(page("LoginFragment").findViewById(R.id.tv_config));
    }

    private static int debugRows() throws InterruptedException {
        assertTrue(waitFor(() -> shown("DebugFragment"), 3000));
        // Returns the menu's entry count: the tests expect 6 for the full menu and 1 for the short
        // one.
        return ((RecyclerView) page("DebugFragment").findViewById(R.id.rv_data)).getAdapter().getItemCount();
    }

    private void openPage(Runnable show) {
        main.showUI(2);
        idle(0);
        show.run();
        idle(0);
    }

    private byte[] lastFrame() {
        // Scans from the end so the newest frame wins; null if no id 1 event was posted.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).id == 1) {
                return events.get(i).bytes;
            }
        }
        return null;
    }

    @Test
    public void fiveTapsOnTheServicePhoneAndTheFixedPasswordOpenTheFullDebugMenu() throws Exception {
        adminLogin("333666999");
        assertEquals(6, debugRows());
    }

    @Test
    public void wrongAdminPasswordIsRefusedAndTheServerPasswordOpensTheShortMenu() throws Exception {
        // The stub answers the admin login request with code 401.
        reply("androidAdminLogin", "{\"code\":401,\"message\":\"Wrong password\",\"data\":null}");
        adminLogin("123456");
        assertTrue(waitFor(() -> request("androidAdminLogin") != null, 3000));
        // A condition that is never true turns waitFor into a plain 700 ms pause.
        waitFor(() -> false, 700);
        assertTrue(shown("LoginFragment"));

        reply("androidAdminLogin", "{\"code\":200,\"message\":\"Success\",\"data\":\"{\\\"access_token\\\":\\\"t\\\"}\"}");
        // A wall-clock sleep, not looper time; the same 2.1 s pause recurs before later inputs on
        // these pages.
        Thread.sleep(2100);
        page("LoginFragment").findViewById(R.id.tv_digitx).performLongClick();
        adminLogin("654321");
        assertEquals(1, debugRows());
        // The password must appear as a whole quoted string, so the long click on tv_digitx has to
        // leave no earlier digits in the entry.
        assertTrue(request("androidAdminLogin").contains("\"654321\""));
    }

    @Test
    public void debugMenuRowsOpenTheirPagesAndReturnLeadsBackToTheMenuThenHome() throws Exception {
        // showDebug(1) opens the menu directly, without a login.
        openPage(() -> InfoFragment.getInstance().showDebug(1));
        debugRows();
        // List order equals menu position, so indexOf gives rows 0 to 5; HomeFragment is last and
        // is reached by leaving the menu itself.
        List<String> pages = Arrays.asList("HardwareSetupFragment", "WeightCalibrationFragment", "ElectromagneticLockFragment",
                "InstructionFragment", "ManagerFragment", "LogFragment", "HomeFragment");
        for (String tag : pages) {
            if (!tag.equals("HomeFragment")) {
                tap(row(page("DebugFragment"), pages.indexOf(tag)));
                assertTrue(tag, waitFor(() -> shown(tag), 3000));
            }
            Thread.sleep(2100);
            tap(InfoFragment.getInstance().getView().findViewById(R.id.cl_finish));
            // Home is checked through fragment_state alone, since shown only looks among
            // InfoFragment's children.
            assertTrue(waitFor(() -> tag.equals("HomeFragment") ? AppConfigs.fragment_state.equals(tag) : shown("DebugFragment"), 3000));
        }
    }

    @Test
    public void hardwareSetupSavesSettingsSendsPortCommandsAndRebindsTheDevice() throws Exception {
        reply("getSearchDevice", "{\"code\":200,\"message\":\"Success\",\"data\":null}");
        openPage(() -> InfoFragment.getInstance().showHardwareSetup());
        View header = row(page("HardwareSetupFragment"), 0);
        // Cleared so the stop and start read below are those caused by saving the port.
        shadowOf(app).clearStartedServices();
        tap(header.findViewById(R.id.cl_phone2));
        tap(popupRow(3));
        tap(header.findViewById(R.id.tv_config2));
        assertEquals("/dev/ttyS3", kv("SERIALPORT_PATH"));
        // Saving the port stops SerialPortService at once and starts it again after a delay, which
        // the 600 ms idle covers.
        assertEquals(SerialPortService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        idle(600);
        assertEquals(SerialPortService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        tap(header.findViewById(R.id.cl_speed));
        // Row 1 of this popup leads to thoroughfare "8", both in AppConfigs and under
        // THOROUGHFARE_CODE.
        tap(popupRow(1));
        tap(header.findViewById(R.id.tv_speed2));
        assertEquals("8", AppConfigs.thoroughfare);
        assertEquals("8", kv("THOROUGHFARE_CODE"));

        type(header, R.id.et_value, "4008001234");
        // The tv_config inside ekv_view3 saves the service phone; the header's own tv_config later
        // commits the device code.
        tap(header.findViewById(R.id.ekv_view3).findViewById(R.id.tv_config));
        assertEquals("4008001234", kv("KEFU_PHONE"));

        // Row 2 holds a nested list whose row 1 is port 2, as the frame's second byte shows:
        // position plus one.
        View retractPort2 = row(row(page("HardwareSetupFragment"), 2), 1);
        type(retractPort2, R.id.et_text, "9");
        tap(retractPort2.findViewById(R.id.tv_state1));
        // 0xAA, then port 2, command 0x08 and the value 9 typed into et_text; the same value is
        // stored under FACE_RETRACT1.
        assertArrayEquals(new byte[]{(byte) 0xAA, 2, 0x08, 9}, lastFrame());
        assertEquals("9", kv("FACE_RETRACT1"));
        // Plays the board's reply as an id 2 event; bb 02 08 with a final 00 makes the page toast
        // its failure text.
        EventBus.getDefault().post(new EventBean(2, Arrays.asList("bb", "02", "08", "00")));
        idle(0);
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());

        shadowOf(app).clearNextStartedActivities();
        tap(header.findViewById(R.id.tv_restart));
        assertEquals("是否重启APP", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_config));
        // Six seconds of looper time cover the delayed restart of MainActivity.
        idle(6000);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        tap(header.findViewById(R.id.cl_phone));
        View password = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Read in pairs: the first pair differs and shows the tip, the second repeats the current
        // device password, the third enters D0099 twice as the new code.
        String[] entries = {AppConfigs.device_password, "666889", AppConfigs.device_password, AppConfigs.device_password, "D0099", "D0099"};
        for (int i = 0; i < entries.length; i += 2) {
            type(password, R.id.et_password, entries[i]);
            type(password, R.id.et_password2, entries[i + 1]);
            tap(password.findViewById(R.id.tv_config));
            // The password is asked twice: one wrong entry keeps the dialog on it, with the tip shown.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, password.findViewById(R.id.tv_tip).getVisibility());
            Thread.sleep(2100);
        }
        assertEquals("D0099", ((TextView) header.findViewById(R.id.tv_phone)).getText().toString());
        // Committing stores D0099 under DEVICE_CODE and sends getSearchDevice with it, answered by
        // the reply set at the start.
        tap(header.findViewById(R.id.tv_config));
        assertTrue(waitFor(() -> "D0099".equals(kv("DEVICE_CODE")), 3000));
        assertTrue(request("getSearchDevice").contains("D0099"));
    }

    @Test
    public void portCommandFramesCarryThePortNumber() {
        AppConfigs.thoroughfare = "8";
        openPage(() -> InfoFragment.getInstance().showHardwareSetup());
        // Row 6 of the list in row 1 is port 7, as the frame's second byte confirms.
        View zeroPort7 = row(row(page("HardwareSetupFragment"), 1), 6);
        tap(zeroPort7.findViewById(R.id.tv_state1));
        assertArrayEquals(new byte[]{(byte) 0xAA, 7, 0x12}, lastFrame());
        type(zeroPort7, R.id.et_text, " 5000 ");
        tap(zeroPort7.findViewById(R.id.tv_state2));
        // The spaces are trimmed and 5000 goes out big-endian in two bytes: 5000 = 0x1388, giving
        // 0x13 then 0x88 after command 0x19.
        assertArrayEquals(new byte[]{(byte) 0xAA, 7, 0x19, 0x13, (byte) 0x88}, lastFrame());
        // Here the row itself is tapped, in the nested list of row 8, and sends command 0x18 for
        // port 7.
        tap(row(row(page("HardwareSetupFragment"), 8), 6));
        assertArrayEquals(new byte[]{(byte) 0xAA, 7, 0x18}, lastFrame());
    }

    @Test
    public void cameraPageCapturePostsThePhotoPath() throws Exception {
        AppTestSupport.addCamera("/dev/bus/usb/001/002", "Outside HD");
        openPage(() -> InfoFragment.getInstance().showCameraImage());
        // Opening the page with a camera present sets the state to "在线" (online).
        assertEquals("在线", AppConfigs.camera_state);
        tap(page("CameraImageFragment").findViewById(R.id.captureBtn));
        assertTrue(waitFor(() -> lastPhoto() != null, 5000));
        // The posted path is AppConfigs.CameraPath, and a real file exists there.
        assertEquals(AppConfigs.CameraPath, lastPhoto());
        assertTrue(new File(lastPhoto()).isFile());

        // the only camera's row in the device dialog is the one shown: a tap closes the dialog
        tap(page("CameraImageFragment").findViewById(R.id.lensFacingBtn1));
        Dialog devices = ShadowDialog.getLatestDialog();
        tap(row(devices.findViewById(R.id.arv_data), 0));
        assertFalse(devices.isShowing());

        Fragment camera = InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag("CameraImageFragment");
        // Removing InfoFragment destroys its child pages, and the camera page must then have left
        // EventBus.
        InfoFragment.getInstance().getParentFragmentManager().beginTransaction().remove(InfoFragment.getInstance()).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(camera));
    }

    @Test
    public void cameraPageContinueWithNoCameraOpenedDoesNothing() {
        openPage(() -> InfoFragment.getInstance().showCameraImage());
        tap(page("CameraImageFragment").findViewById(R.id.tv_jixu));
        // With no camera the state stays "离线" (offline) after the tap.
        assertEquals("离线", AppConfigs.camera_state);
    }

    private String lastPhoto() {
        // Takes the first id 6 event, not the newest, so it reports the first capture of the test.
        return events.stream().filter(e -> e.id == 6).map(e -> e.type).findFirst().orElse(null);
    }
}
