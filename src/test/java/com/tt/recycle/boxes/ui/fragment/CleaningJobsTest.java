/*
 * Robolectric tests that play the controller board against the two cleaning pages. The subscriber
 * keeps app frames (id 1) as hex strings, published messages (id 3) and photo paths (id 6).
 * board() waits for a frame to be sent, removes it and posts the reply as an id 2 event. Setup
 * registers a camera "Bin HD", stores it under both FACE_CAMERA keys with device code T14, reloads
 * via initMMkvCode, starts the backend with an upload reply and launches the activity; teardown
 * blanks those keys. One test drives bag-number emptying from home, the other remote cleaning
 * driven by id 8 events carrying MqttBean commands.
 */
package com.tt.recycle.boxes.ui.fragment;

import static com.tt.recycle.boxes.AppTestSupport.request;
import static com.tt.recycle.boxes.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.recycle.boxes.AppTestSupport;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.MqttBean;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs 18 and 19: the operator's cleaning flows, with the test in the board's place. */
@RunWith(RobolectricTestRunner.class)
public class CleaningJobsTest {
    /**
     * Copy-on-write lists let waitFor read while events are added, possibly from other threads.
     */
    private final List<String> frames = new CopyOnWriteArrayList<>();
    private final List<String> published = new CopyOnWriteArrayList<>();
    private final List<String> photos = new CopyOnWriteArrayList<>();
    private MainActivity activity;

    @Subscribe
    public void onMessageEvent(EventBean event) {
        if (event.id == 1) {
            // Joins the hex pieces, so the bytes AA 01 05 become "aa0105", the form the tests wait
            // on.
            frames.add(String.join("", Utils.byte2HexStr(event.bytes)));
        } else if (event.id == 3) {
            published.add(event.result);
        } else if (event.id == 6) {
            photos.add(event.type);
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.addCamera("/dev/bus/usb/001/002", "Bin HD");
        MMKV.defaultMMKV().encode("FACE_CAMERA1", "Bin HD");
        MMKV.defaultMMKV().encode("FACE_CAMERA2", "Bin HD");
        MMKV.defaultMMKV().encode("DEVICE_CODE", "T14");
        // Runs after the MMKV writes above, so what it loads from storage includes them.
        MyApplication.initMMkvCode();
        AppTestSupport.startBackend();
        // upDoctorAvatar receives the photo uploads checked by the tests.
        AppTestSupport.reply("upDoctorAvatar", "{\"code\":200,\"message\":\"Success\",\"data\":\"http://127.0.0.1/files/p.png\"}");
        EventBus.getDefault().register(this);
        activity = AppTestSupport.launchMain().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppTestSupport.closeApp(activity);
        // Blanks the keys so later tests inherit neither the camera names nor T14.
        for (String key : new String[]{"FACE_CAMERA1", "FACE_CAMERA2", "DEVICE_CODE"}) {
            MMKV.defaultMMKV().encode(key, "");
        }
    }

    /** Waits for the frame, then answers it as the board does. */
    private void board(String frame, String... reply) throws InterruptedException {
        assertTrue(frame, waitFor(() -> frames.contains(frame), 20000));
        // Removes one copy only, so the same frame can be awaited again for the next step.
        frames.remove(frame);
        EventBus.getDefault().post(new EventBean(2, Arrays.asList(reply)));
    }

    /** The inner page with the tag, or null while none is there. */
    private static Fragment page(String tag) {
        return InfoFragment.getInstance().isAdded() ? InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag(tag) : null;
    }

    private static boolean shown(String tag) {
        // Unlike the admin suite, no fragment_state check is made here.
        return page(tag) != null && page(tag).isVisible();
    }

    @Test
    public void bagNumberEmptyingSendsTheClearedWeightAndBothPhotos() throws Exception {
        AppTestSupport.reply("updateBeforeImg", "{\"code\":200,\"message\":\"Success\",\"data\":null}");
        AppTestSupport.reply("updateAfterImg", "{\"code\":200,\"message\":\"Success\",\"data\":null}");
        activity.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView().findViewById(R.id.iev_view2).performClick();
        assertTrue(waitFor(() -> shown("NewQcOpenFragment"), 20000));
        NewQcOpenFragment page = (NewQcOpenFragment) page("NewQcOpenFragment");

        page.binding.etValue.setText("B100");
        page.binding.tvConfig.performClick();
        // The before weight 00 27 10 (0x2710 = 10000) and the later 00 00 00 yield the
        // clear_weight "10.0" asserted below.
        board("aa0105", "bb", "01", "05", "00", "27", "10");
        // A door reply ending in 01 brings up clState on the page.
        board("aa0118", "bb", "01", "18", "01");
        assertTrue(waitFor(() -> page.binding.clState.isShown() && page.binding.tvReturnHome.isEnabled(), 20000));

        // Five open-door polls answered without waiting for a frame each.
        for (int poll = 1; poll <= 5; poll++) {
            EventBus.getDefault().post(new EventBean(2, Arrays.asList("bb", "01", "21", "01")));
        }
        page.binding.tvReturnHome.performClick();
        board("aa0105", "bb", "01", "05", "00", "00", "00");
        // a weight submission that fails enables the end button again
        assertTrue(waitFor(() -> request("clearTransport") != null && page.binding.tvReturnHome.isEnabled(), 20000));
        // The success reply carries c_id 7, which comes back as order_num 7 in updateBeforeImg.
        AppTestSupport.reply("clearTransport", "{\"code\":200,\"message\":\"Success\",\"data\":{\"c_id\":7}}");
        Thread.sleep(2100);
        page.binding.tvReturnHome.performClick();
        board("aa0105", "bb", "01", "05", "00", "00", "00");
        assertTrue(waitFor(() -> request("updateAfterImg") != null, 20000));
        // Exactly two uploads: the name of the first captured photo, then that of the third.
        List<String> uploads = AppTestSupport.requests("upDoctorAvatar");
        assertEquals(2, uploads.size());
        assertTrue(uploads.get(0).contains("filename=\"" + new File(photos.get(0)).getName() + "\""));
        String after = "filename=\"" + new File(photos.get(2)).getName() + "\"";
        assertTrue(uploads.get(1).contains(after));
        assertTrue(request("clearTransport"), request("clearTransport").contains("\"clear_weight\":\"10.0\""));
        assertTrue(request("clearTransport"), request("clearTransport").contains("\"bag_no\":\"B100\""));
        assertTrue(request("clearTransport"), request("clearTransport").contains("\"clear_id\":\"345\""));
        assertTrue(request("updateBeforeImg").contains("\"order_num\":7"));
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible(), 20000));

        // the next emptying polls a door reported open again, after five polls on the last one,
        // and with the camera gone offline it sends no photo of the last emptying
        activity.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView().findViewById(R.id.iev_view2).performClick();
        assertTrue(waitFor(() -> shown("NewQcOpenFragment"), 20000));
        page.binding.etValue.setText("B101");
        page.binding.tvConfig.performClick();
        board("aa0105", "bb", "01", "05", "00", "27", "10");
        board("aa0118", "bb", "01", "18", "01");
        // Five seconds of looper time let the page's next door poll fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Cleared so the check below sees only a poll sent after this point.
        frames.clear();
        EventBus.getDefault().post(new EventBean(2, Arrays.asList("bb", "01", "21", "01")));
        assertTrue(waitFor(() -> frames.contains("aa0121"), 20000));
        // Marks the camera offline before the end button is pressed.
        com.tt.demo.lib_common.global.AppConfigs.camera_state = "离线";
        assertTrue(waitFor(() -> page.binding.tvReturnHome.isEnabled(), 20000));
        page.binding.tvReturnHome.performClick();
        board("aa0105", "bb", "01", "05", "00", "00", "00");
        assertTrue(waitFor(() -> AppTestSupport.requests("updateBeforeImg").size() == 2, 20000));
        waitFor(() -> false, 1000);
        // The last upload must not carry the previous emptying's after-photo name.
        assertFalse(AppTestSupport.requests("upDoctorAvatar").get(AppTestSupport.requests("upDoctorAvatar").size() - 1).contains(after));
    }

    /** Opens the remote cleaning page as an operator does: five taps on home, then the admin page's key. */
    private QcOpenFragment openRemoteCleaning(Fragment home) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            home.getView().findViewById(R.id.iev_view1).performClick();
        }
        assertTrue(waitFor(() -> shown("LoginFragment"), 20000));
        // Lets the login page settle in looper time before the key is tried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View key = page("LoginFragment").getView().findViewById(R.id.cl_guide);
        // the key takes one tap per 2 s of real time
        assertTrue(waitFor(() -> key.performClick() && shown("QcOpenFragment")
                && ((QcOpenFragment) page("QcOpenFragment")).binding.ivQc.getDrawable() != null, 20000));
        return (QcOpenFragment) page("QcOpenFragment");
    }

    @Test
    public void remoteCleaningDrivesLightWeightDoorAndReportTwiceInARow() throws Exception {
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        QcOpenFragment page = openRemoteCleaning(home);
        // Kept to prove the QR image is replaced after ten seconds of looper time.
        Drawable qr = page.binding.ivQc.getDrawable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(waitFor(() -> page.binding.ivQc.getDrawable() != qr, 20000));

        // Command with cser 12 and order A1; it is reused with codes 4011, 4010, 4021 and 4020.
        MqttBean command = GsonUtil.fromJsonStringToObject("{\"o\":4011,\"d\":{\"cser\":\"12\",\"order_num\":\"A1\"}}", MqttBean.class);
        EventBus.getDefault().post(new EventBean(8, 4011, command));
        // Checked without idling: frame aa011501 is sent as the 4011 event is handled.
        assertTrue(frames.toString(), frames.contains("aa011501"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        board("aa0105", "bb", "01", "05", "00", "27", "10");
        // The acknowledgement {"r":4011} is published once the weight reply arrives.
        assertTrue(published.toString(), published.contains("{\"r\":4011}"));
        board("aa0118", "bb", "01", "18", "01");
        assertTrue(page.binding.clState.isShown());
        // "门已打开" (door opened) after the 01 door reply.
        assertEquals("门已打开", page.binding.tvDoor.getText().toString());

        EventBus.getDefault().post(new EventBean(8, 4010, command));
        board("aa0105", "bb", "01", "05", "00", "00", "00");
        // The report has bin 1, scan 12 from cser, and weight 10.0 from 0x2710 = 10000 before and
        // 0 after.
        assertTrue(published.toString(), published.contains("{\"o\":1205,\"d\":{\"bin_info\":{\"no\":1,\"scan\":12,\"weight\":10.0,\"unit\":\"Kg\"}}}"));
        // a door left open: the fifth poll starts the countdown all the same; a later close reply restarts it
        for (int poll = 1; poll <= 4; poll++) {
            board("aa0121", "bb", "01", "21", "01");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertTrue(frames.contains("aa0121") && page.binding.tvCountdown.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        board("aa0121", "bb", "01", "21", "00");
        // Sixteen seconds after the close reply home is still hidden, but after five more it
        // shows, so the countdown ends between 16 and 21 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertFalse(home.isVisible());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(home.isVisible());

        // The second run uses bin 2: codes 4021 and 4020 lead to frames with 02 as the second
        // byte.
        openRemoteCleaning(home);
        EventBus.getDefault().post(new EventBean(8, 4021, command));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        board("aa0205", "bb", "02", "05", "00", "27", "10");
        board("aa0218", "bb", "02", "18", "01");
        EventBus.getDefault().post(new EventBean(8, 4020, command));
        board("aa0205", "bb", "02", "05", "00", "00", "00");
        board("aa0221", "bb", "02", "21", "01");
        // An open-door reply alone shows no countdown; the close reply below starts it.
        assertFalse(page.binding.tvCountdown.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        board("aa0221", "bb", "02", "21", "00");
        assertTrue(page.binding.tvCountdown.isShown());
        // Twenty-one seconds after the close reply the page has gone back home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(home.isVisible());
    }
}
