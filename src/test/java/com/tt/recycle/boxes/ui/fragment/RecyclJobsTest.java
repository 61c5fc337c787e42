/*
 * Robolectric tests for the port-choice page (RecyclTypeFragment) and the drop-off page
 * (RecyclDetailsFragment) on a box with two stubbed ports, Paper at 0.80 and Plastic at 1.20.
 * setUp stubs device detail, profile, photo upload and order creation, then registers this object
 * to collect outgoing id 1 frames as hex strings and, at each id 6 photo event, the name of the
 * camera in use; finally it launches and shows InfoFragment. The tests play the board's side: sent
 * waits for and consumes an expected frame, board posts a reply as an id 2 event, weighs answers a
 * weight query, and open and close script the door cycle of aa0205 weight queries, aa021301 open
 * and aa021300 close. Orders left after a failed upload are seeded in MMKV with their photo path,
 * and the tests check when these are resent, kept or cleared.
 */
package com.tt.recycle.boxes.ui.fragment;

import static com.tt.recycle.boxes.AppTestSupport.reply;
import static com.tt.recycle.boxes.AppTestSupport.request;
import static com.tt.recycle.boxes.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.AppTestSupport;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.function.Context;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Jobs 16 (choose port) and 17 (drop off) with the board's replies as id 2 events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class RecyclJobsTest {
    /**
     * Shared prefix of the stub replies; each use appends the data and the closing brace.
     */
    private static final String OK = "{\"code\":200,\"message\":\"Success\",\"data\":";
    /** An order as a failed upload leaves it under NETWORK_EXCEPTION_B. */
    private static final String SAVED = "{\"user_id\":\"7\",\"device_code\":\"BX1\",\"device_no\":\"2\",\"weight\":\"0.25\",\"money\":\"0.3\","
            + "\"outside_front_img\":\"\",\"inside_front_img\":\"\",\"outside_after_img\":\"\",\"inside_after_img\":\"\"}";
    /**
     * Holds the frames in the order they arrive; sent removes one match at a time, so repeated
     * weight polls are consumed one by one.
     */
    private final List<String> frames = new ArrayList<>();
    /**
     * One entry per id 6 event: the product name of the bound camera, or "" when there is none.
     */
    private final List<String> photos = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    /**
     * Files in this folder serve as the saved photo paths.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Subscribe
    public void onEvent(EventBean event) {
        if (event.id == 1) {
            // The hex strings are joined with no separator, which gives the form the tests use,
            // such as aa0205.
            frames.add(String.join("", Utils.byte2HexStr(event.bytes)));
        } else if (event.id == 6) {
            photos.add(Context.cameraUVC == null ? "" : Context.cameraUVC.getUsbDevice().getProductName());
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        reply("getDeviceDetail", OK + "{\"mqtt_host\":\"\",\"mqtt_port\":\"\",\"toukou\":["
                + "{\"no\":\"1\",\"type_name\":\"Paper\",\"price\":\"0.80\"},{\"no\":\"2\",\"type_name\":\"Plastic\",\"price\":\"1.20\"}]}}");
        reply("getProfileById", OK + "{\"phone\":\"13800000011\",\"balance\":\"5.00\"}}");
        reply("upDoctorAvatar", OK + "\"up/1.png\"}");
        reply("postCreateOrder", OK + "null}");
        AppConfigs.device_code = "BX1";
        // A new list, so the wait below counts only the ports loaded by this launch.
        Context.mListToukou = new ArrayList<>();
        EventBus.getDefault().register(this);
        controller = AppTestSupport.launchMain();
        assertTrue(waitFor(() -> Context.mListToukou.size() == 2, 5000));
        // showUI(2) brings up InfoFragment, whose child pages these tests open.
        controller.get().showUI(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppTestSupport.closeApp(controller.get());
        controller.destroy();
    }

    private static Map<String, Object> json(String text) {
        // Orders are compared as parsed maps, so key order and spacing in the request body do not
        // matter.
        return new Gson().fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
    }

    private static Fragment page(String tag) {
        return InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag(tag);
    }

    private RecyclDetailsFragment openPort2() throws InterruptedException {
        // Opens the drop-off page for the second port (no "2", Plastic) for user "7", then checks
        // that it is visible.
        InfoFragment.getInstance().showRecyclDetails(1, 4, Context.mListToukou.get(1), "7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(page("RecyclDetailsFragment").isVisible());
        return (RecyclDetailsFragment) page("RecyclDetailsFragment");
    }

    private boolean sent(String frame) throws InterruptedException {
        // Polls every 10 ms for up to 10 s; remove returns true once the frame has arrived and
        // consumes it.
        return AppTestSupport.waitFor(() -> frames.remove(frame), 10000, 10);
    }

    private static void board(String... reply) {
        EventBus.getDefault().post(new EventBean(2, Arrays.asList(reply)));
    }

    private static void weighs(String grams) {
        // The four hex digits are split into two bytes, so "03e8" is sent as 03, e8, which is
        // 1000.
        board("bb", "02", "05", "00", grams.substring(0, 2), grams.substring(2));
    }

    /** Base weight, the door opens, and one weight poll while it is open. */
    private void open(String base, String now) throws InterruptedException {
        // Order of a drop-off: weight query, base weight, open command, open success (last byte
        // 01), then one weight query answered with the current weight.
        assertTrue(sent("aa0205"));
        weighs(base);
        assertTrue(sent("aa021301"));
        board("bb", "02", "13", "01", "01");
        assertTrue(sent("aa0205"));
        weighs(now);
    }

    /** The close tap, the board's close reply and the final weight. */
    private void close(RecyclDetailsFragment page, String last) throws InterruptedException {
        // Waits until the close button is enabled before tapping it.
        assertTrue(AppTestSupport.waitFor(() -> page.binding.tvCloseDoor.isEnabled(), 5000, 10));
        page.binding.tvCloseDoor.performClick();
        assertTrue(sent("aa021300"));
        board("bb", "02", "13", "00", "01");
        // Clearing drops any weight polls left over from the open phase, so the next sent call
        // matches only a poll made after the door closed.
        frames.clear();
        assertTrue(sent("aa0205"));
        weighs(last);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosePortResendsTheLeftOrderThenOpensThePort() throws Exception {
        File photo = tmp.newFile("left.png");
        // Seeds an order left by a failed upload, together with its photo file.
        MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_IMAGE_PATH", photo.getPath());
        MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_B", SAVED);
        InfoFragment.getInstance().showRecyclType("7");
        // Showing the port page must resend the order and then clear the saved key.
        assertTrue(waitFor(() -> MMKV.defaultMMKV().decodeString("NETWORK_EXCEPTION_B", "").isEmpty(), 5000));
        Map<String, Object> order = json(SAVED);
        // The resent order is the saved one with inside_after_img set to the upload reply
        // "up/1.png"; the other image fields stay empty.
        order.put("inside_after_img", "up/1.png");
        assertEquals(order, json(request("postCreateOrder")));

        RecyclerView ports = page("RecyclTypeFragment").requireView().findViewById(R.id.rv_data);
        assertTrue(waitFor(() -> ports.getChildCount() == 2, 5000));
        // the return countdown stops with the screen and starts again when it comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        // Pausing and resuming restarts the countdown, so the 60 s that follow count from here and
        // not from the 100 s already passed.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(InfoFragment.getInstance().isVisible() && page("RecyclTypeFragment").isVisible());
        // Tapping the second port triggers a weight query, and its answer opens the drop-off page
        // with port "2" current.
        ports.getChildAt(1).performClick();
        assertTrue(sent("aa0205"));
        weighs("0064");
        assertTrue(waitFor(() -> page("RecyclDetailsFragment") != null && page("RecyclDetailsFragment").isVisible(), 3000));
        assertEquals("2", Context.toukouBean.no);
    }

    @Test
    public void leftOrdersThatFailAgainAreKeptAndTheProfileAndPortsLoadOnce() throws Exception {
        String photo = tmp.newFile("left.png").getPath();
        MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_IMAGE_PATH", photo);
        // Both saved slots hold an order, and order creation answers 500, so these resends fail.
        MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_B", SAVED);
        MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_A", SAVED);
        reply("postCreateOrder", "{\"code\":500,\"message\":\"Error\",\"data\":null}");
        // The photo upload succeeds on the first visit and fails on the second.
        String[] uploads = {OK + "\"up/1.png\"}", "{\"code\":500,\"message\":\"Error\",\"data\":null}"};
        for (int visit = 1; visit <= 2; visit++) {
            reply("upDoctorAvatar", uploads[visit - 1]);
            InfoFragment.getInstance().showRecyclType("7");
            // An effectively final copy of visit, so the lambda can use it.
            int profiles = visit;
            assertTrue(waitFor(() -> AppTestSupport.requests("getProfileById").size() == profiles, 5000));
            // A further 500 ms followed by an exact count shows that the profile is loaded only
            // once per visit.
            waitFor(() -> false, 500);
            assertEquals(profiles, AppTestSupport.requests("getProfileById").size());
            // The photo path must survive both visits, since the orders are still unsent.
            assertEquals(photo, MMKV.defaultMMKV().decodeString("NETWORK_EXCEPTION_IMAGE_PATH", ""));
        }
        // Three order posts must have been made over the two visits.
        assertEquals(3, AppTestSupport.requests("postCreateOrder").size());
    }

    @Test
    public void dropOffWeighsPhotographsAndFilesTheOrder() throws Exception {
        AppTestSupport.addCamera("/dev/bus/usb/001/002", "Outside HD");
        AppTestSupport.addCamera("/dev/bus/usb/001/003", "Inside HD");
        // The two cameras are matched to FACE_CAMERA1 and FACE_CAMERA2 by product name.
        MMKV.defaultMMKV().encode("FACE_CAMERA1", "Outside HD");
        MMKV.defaultMMKV().encode("FACE_CAMERA2", "Inside HD");
        RecyclDetailsFragment page = openPort2();
        open("03e8", "04e2");
        // stateRunning is private and is read by reflection; the door is closed only after it
        // reaches 3.
        assertTrue(AppTestSupport.waitFor(() -> (int) ReflectionHelpers.getField(page, "stateRunning") == 3, 20000, 10));
        close(page, "04e2");
        assertTrue(AppTestSupport.waitFor(() -> request("postCreateOrder") != null, 20000, 10));
        // The photos were taken with the outside, inside, inside and outside camera, in that
        // order.
        assertEquals(Arrays.asList("Outside HD", "Inside HD", "Inside HD", "Outside HD"), photos);
        // 1250 − 1000 = 250 g gives weight 0.25 and money 0.25 × 1.20 = 0.3, and every upload
        // returns up/1.png, so all four image fields carry it.
        assertEquals(json(SAVED.replace("\"\"", "\"up/1.png\"")), json(request("postCreateOrder")));
        assertTrue(waitFor(() -> page.binding.tvReturnHome.isEnabled(), 3000));
        page.binding.tvReturnHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());

        // the next visit, with the cameras gone, files its order with none of these photos
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.USB_SERVICE);
        // A copy of the values is iterated, because removing devices changes the underlying map.
        for (UsbDevice camera : new ArrayList<>(usb.getDeviceList().values())) {
            shadowOf(usb).removeUsbDevice(camera);
        }
        Thread.sleep(2100);
        controller.get().showUI(2);
        openPort2();
        open("03e8", "04e2");
        close(page, "04e2");
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.requests("postCreateOrder").size() == 2, 20000, 10));
        // Without cameras there are no uploads, so every image field stays empty, exactly as in
        // SAVED.
        assertEquals(json(SAVED), json(request("postCreateOrder")));
    }

    @Test
    public void singlePortContinueTakesFreshPhotosForTheNextOrder() throws Exception {
        AppTestSupport.addCamera("/dev/bus/usb/001/002", "Outside HD");
        MMKV.defaultMMKV().encode("FACE_CAMERA1", "Outside HD");
        // Both camera settings name the one added camera.
        MMKV.defaultMMKV().encode("FACE_CAMERA2", "Outside HD");
        InfoFragment.getInstance().showRecyclDetails(1, 1, Context.mListToukou.get(1), "7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclDetailsFragment page = (RecyclDetailsFragment) page("RecyclDetailsFragment");
        for (String upload : new String[]{"up/1.png", "up/2.png"}) {
            // The upload reply changes in each round, so each order can be told apart by its image
            // path.
            reply("upDoctorAvatar", OK + "\"" + upload + "\"}");
            open("03e8", "04e2");
            assertTrue(AppTestSupport.waitFor(() -> (int) ReflectionHelpers.getField(page, "stateRunning") == 3, 20000, 10));
            close(page, "04e2");
            assertTrue(AppTestSupport.waitFor(() -> request("postCreateOrder") != null
                    && upload.equals(json(request("postCreateOrder")).get("inside_front_img")), 20000, 10));
            assertEquals(json(SAVED.replace("\"\"", "\"" + upload + "\"")), json(request("postCreateOrder")));
            assertTrue(waitFor(() -> page.binding.tvContinueDeliver.isEnabled(), 3000));
            // Continue keeps the same page, ready for the next round.
            page.binding.tvContinueDeliver.performClick();
        }
    }

    @Test
    public void priceFollowsPortPriceAndDecimalsAndASmallChangeIsNoDrop() throws Exception {
        MMKV.defaultMMKV().encode("FACE_DECIMAL", "1");
        RecyclDetailsFragment page = openPort2();
        open("03e8", "04e2");
        shadowOf(Looper.getMainLooper()).idle();
        // With FACE_DECIMAL at 1, the 250 g drop shows as weight 0.3 and price 0.4.
        assertEquals("0.3 0.4", page.binding.tvWeight.getText() + " " + page.binding.tvPrice.getText());
        // A final weight of 03f0 (1008) is only 8 above the base, so the toast appears, continue
        // stays enabled and no order is posted.
        close(page, "03f0");
        assertEquals("未检测到重量", ShadowToast.getTextOfLatestToast());
        assertTrue(page.binding.tvContinueDeliver.isEnabled());
        assertNull(request("postCreateOrder"));
    }

    @Test
    public void refusedDoorGoesHomeAndAFailedUploadKeepsTheOrder() throws Exception {
        RecyclDetailsFragment page = openPort2();
        assertTrue(sent("aa0205"));
        weighs("03e8");
        assertTrue(sent("aa021301"));
        // A last byte of 00 on the open reply means the door was refused, and the page returns
        // home.
        board("bb", "02", "13", "01", "00");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());

        controller.get().showUI(2);
        openPort2();
        String photo = tmp.newFile("in.png").getPath();
        EventBus.getDefault().post(new EventBean(6, photo, "结束拍照"));
        // Two photo-done events carrying the temporary file bring stateRunning to 3.
        EventBus.getDefault().post(new EventBean(6, photo, "结束拍照"));
        assertTrue(AppTestSupport.waitFor(() -> (int) ReflectionHelpers.getField(page, "stateRunning") == 3, 10000, 10));
        // startBackend is called again before the third photo event; confirming the dialog that
        // follows must keep the photo path and an order with SAVED's keys under
        // NETWORK_EXCEPTION_B.
        AppTestSupport.startBackend();
        EventBus.getDefault().post(new EventBean(6, photo, "结束拍照"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(photo, MMKV.defaultMMKV().decodeString("NETWORK_EXCEPTION_IMAGE_PATH", ""));
        assertEquals(json(SAVED).keySet(), json(MMKV.defaultMMKV().decodeString("NETWORK_EXCEPTION_B", "")).keySet());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
    }
}
