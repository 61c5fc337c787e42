/*
 * Robolectric tests drive MainActivity's home screen against a stubbed backend. setUp queues
 * canned JSON replies for the QR code, the profile lookups and phone login, and registers this
 * object on the default EventBus so that onEvent records outgoing id 1 and id 20 events. Each test
 * first calls launch, which stubs the device detail with N identical ports and waits until
 * Context.mListToukou holds N entries. The tests then click views or post EventBean events, and
 * poll with waitFor until the screen or a request shows the expected result. onPortPage is the
 * common success check: it passes only while the port-choice page shows the stubbed profile's
 * masked phone and balance.
 */
package com.tt.recycle.boxes.ui.fragment;

import static com.tt.recycle.boxes.AppTestSupport.reply;
import static com.tt.recycle.boxes.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.AppTestSupport;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.function.Context;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs 8-15: the logins and actions that start on the home screen (HomeFragment). */
@RunWith(RobolectricTestRunner.class)
public class HomeLoginJobsTest {
    /**
     * One port entry of the device-detail reply; launch joins copies of it, so every port has the
     * same number, type and price.
     */
    private static final String PORT = "{\"no\":\"1\",\"type\":1,\"type_name\":\"Paper\",\"price\":\"0.80\"}";
    /**
     * The waitFor lambdas stream over this list while EventBus adds to it on whichever thread
     * posts the event, so it uses a copy-on-write list.
     */
    private final List<EventBean> sent = new CopyOnWriteArrayList<>();
    private ActivityController<MainActivity> controller;
    private View home;

    @Subscribe
    public void onEvent(EventBean event) {
        // Only id 1 events, whose bytes sentFrame compares, and id 20 events, the report checked
        // in the one-key test, are kept; every other id is dropped.
        if (event.id == 1 || event.id == 20) {
            sent.add(event);
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        // The first test asserts that this device code appears in the QR-code request.
        AppConfigs.device_code = "BX1";
        // The QR reply carries an inline PNG data URI, which gives the home screen an image to
        // show.
        reply("getWechatQrCode", "{\"code\":200,\"message\":\"Success\",\"data\":{\"type\":\"device\",\"qrCode\":\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==\"}}");
        // Both the id and the card lookup return this profile; onPortPage looks for its phone as
        // 138****0011 and its balance as 5.00元.
        String profile = "{\"code\":200,\"message\":\"Success\",\"data\":{\"id\":11,\"phone\":\"13800000011\",\"balance\":\"5.00\"}}";
        reply("getProfileById", profile);
        reply("getProfileByCard", profile);
        // The token field is itself a JSON string, so its quotes are escaped twice; the QR test
        // expects its access_token "a" to end up in AppConfigs.APP_TOKEN.
        reply("phoneLogin", "{\"code\":200,\"message\":\"Success\",\"data\":{\"user_id\":11,\"token\":\"{\\\"access_token\\\":\\\"a\\\"}\"}}");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering before the app closes keeps a later test's posts on the default bus from
        // reaching this instance.
        EventBus.getDefault().unregister(this);
        if (controller != null) {
            AppTestSupport.closeApp(controller.get());
            controller.destroy();
        }
        // Restores the value that the ad test lowers to 1, because static config outlives a single
        // test.
        AppConfigs.dialog_skip = 180;
    }

    /** Starts the app on a box with the given number of ports and waits for its port list. */
    private void launch(int ports) throws InterruptedException {
        // For example, launch(2) builds "toukou":[PORT,PORT] with an empty mqtt_host.
        reply("getDeviceDetail", "{\"code\":200,\"message\":\"Success\",\"data\":{\"mqtt_host\":\"\",\"toukou\":["
                + String.join(",", Collections.nCopies(ports, PORT)) + "]}}");
        controller = AppTestSupport.launchMain();
        home = controller.get().getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        // The test fails here if the port list does not reach the expected size within 5 s.
        assertTrue(waitFor(() -> Context.mListToukou.size() == ports, 5000));
    }

    private static View page(String tag) {
        // Checks isAdded first because InfoFragment's child manager can only be queried once it is
        // attached; a page that exists but is hidden also yields null.
        Fragment page = InfoFragment.getInstance().isAdded() ? InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag(tag) : null;
        return page != null && page.isVisible() ? page.getView() : null;
    }

    private static boolean onPortPage() {
        // The texts are only collected while RecyclTypeFragment is visible; otherwise the empty
        // header fails both contains checks.
        String header = page("RecyclTypeFragment") == null ? "" : AppTestSupport.texts(InfoFragment.getInstance().getView());
        return header.contains("138****0011") && header.contains("5.00元");
    }

    private static void type(View page, String digits) {
        for (char c : digits.toCharArray()) {
            // Finds each key by its resource name, so typing "138" clicks tv_digit1, tv_digit3 and
            // tv_digit8 in turn; the idle after each click runs its handler before the next key.
            page.findViewById(page.getResources().getIdentifier("tv_digit" + c, "id", page.getContext().getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A one-key status reply ("14": ports 1-4) with the given full flags, one block of 10 per port. */
    private static List<String> oneKey(String... full) {
        // The layout is a header bb, 14, 30 followed by four blocks of 10: "01", the full flag
        // ("00" when fewer flags are given), six "00", the port number "01" to "04", and "00". For
        // example, oneKey("01") has 43 entries and only port 1 is marked full.
        List<String> list = new ArrayList<>(Arrays.asList("bb", "14", "30"));
        for (int i = 0; i < 4; i++) {
            list.addAll(Arrays.asList("01", i < full.length ? full[i] : "00", "00", "00", "00", "00", "00", "00", "0" + (i + 1), "00"));
        }
        return list;
    }

    private boolean sentFrame(byte... frame) {
        // Called with no arguments, this matches only an id 1 event whose bytes are an empty
        // array.
        return sent.stream().anyMatch(event -> event.id == 1 && Arrays.equals(event.bytes, frame));
    }

    @Test
    public void wechatQrLoginShowsRefreshesAndLogsInByScan() throws Exception {
        launch(4);
        View refresh = home.findViewById(R.id.tv_wx_login);
        // The countdown becomes visible and the refresh button enabled once the QR code is on
        // screen.
        assertTrue(waitFor(() -> home.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE && refresh.isEnabled(), 5000));
        TextView time = home.findViewById(R.id.tv_time);
        // The timer must read as mm:ss and must have moved off 00:00; the current text serves as
        // the failure message.
        assertTrue(time.getText().toString(), waitFor(() -> time.getText().toString().matches("\\d\\d:\\d\\d") && !"00:00".equals(time.getText().toString()), 3000));
        assertTrue(AppTestSupport.request("getWechatQrCode").contains("BX1"));
        refresh.performClick();
        // Refresh disables the button while the code reloads and enables it again afterwards, and
        // both states are waited for.
        assertTrue(waitFor(() -> !refresh.isEnabled(), 3000));
        assertTrue(waitFor(refresh::isEnabled, 5000));

        // An id 4 event with 1302 and "11" (the stubbed profile's id) has to bring the user to the
        // port page and store the token from the phoneLogin reply.
        EventBus.getDefault().post(new EventBean(4, 1302, "11"));
        assertTrue(waitFor(HomeLoginJobsTest::onPortPage, 5000));
        assertEquals("a", AppConfigs.APP_TOKEN);
    }

    @Test
    public void cardLogin() throws Exception {
        launch(4);
        ((EditText) home.findViewById(R.id.iev_view5)).setText("ABCDE0012345678");
        assertTrue(waitFor(HomeLoginJobsTest::onPortPage, 5000));
        assertTrue(AppTestSupport.request("getProfileByCard").contains("\"0012345678\""));
    }

    @Test
    public void phoneLoginRefusesBadPhoneAndWrongCode() throws Exception {
        // The SMS reply's code 1234 is the one the page accepts: later "1235" is refused, and
        // after one deletion "4" completes 1234.
        reply("getSendSms", "{\"code\":200,\"message\":\"Success\",\"data\":{\"code\":1234}}");
        launch(4);
        home.findViewById(R.id.cl_phone_login).performClick();
        assertTrue(waitFor(() -> page("LoginFragment") != null, 3000));
        View login = page("LoginFragment");
        // "12345678901" must be refused with the format toast, and no phoneLogin request may be
        // sent.
        type(login, "12345678901");
        login.findViewById(R.id.tv_config).performClick();
        assertTrue(waitFor(() -> "手机号格式错误".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertNull(AppTestSupport.request("phoneLogin"));

        // Long-pressing tv_digitx clears the bad number; a single click later removes only the
        // last digit, turning 1235 into 123.
        login.findViewById(R.id.tv_digitx).performLongClick();
        type(login, "13800000011");
        waitFor(() -> false, 2100);  // the confirm key takes one tap per 2 s
        login.findViewById(R.id.tv_config).performClick();
        // A valid number shows the code field and sends the SMS request.
        assertTrue(waitFor(() -> login.findViewById(R.id.cl_code).getVisibility() == View.VISIBLE
                && AppTestSupport.request("getSendSms") != null, 5000));
        waitFor(() -> false, 300);
        type(login, "1235");
        assertTrue(waitFor(() -> "验证失败,请重试".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // A wrong code must not log the user in.
        assertFalse(onPortPage());
        login.findViewById(R.id.tv_digitx).performClick();
        type(login, "4");
        assertTrue(waitFor(HomeLoginJobsTest::onPortPage, 5000));
    }

    @Test
    public void fullSinglePortBlocksLogin() throws Exception {
        launch(1);
        // On a one-port box, a reply that marks port 1 full shows iv_d_image, and phone login is
        // then refused.
        EventBus.getDefault().post(new EventBean(2, oneKey("01")));
        assertTrue(waitFor(() -> home.findViewById(R.id.iv_d_image).getVisibility() == View.VISIBLE, 3000));
        home.findViewById(R.id.cl_phone_login).performClick();
        // A fixed one-second wait, since the toast and fragment_state are read directly
        // afterwards; the state staying HomeFragment shows that no page was opened.
        waitFor(() -> false, 1000);
        assertEquals("投口已满无法投递", ShadowToast.getTextOfLatestToast());
        assertEquals("HomeFragment", AppConfigs.fragment_state);
    }

    @Test
    public void facePageRowsToastAndReturnHome() throws Exception {
        // Set before launch so that it is in place when the home screen is built.
        MMKV.defaultMMKV().encode("FACE_CHECK", "1");
        launch(4);
        home.findViewById(R.id.cl_face).performClick();
        assertTrue(waitFor(() -> page("FaceFragment") != null, 3000));
        RecyclerView rows = page("FaceFragment").findViewById(R.id.rv_data);
        assertTrue(waitFor(() -> rows.getChildCount() > 0, 3000));
        // Tapping the first face row must show the face-login toast; cl_finish then returns to the
        // home screen.
        rows.getChildAt(0).performClick();
        assertTrue(waitFor(() -> "人脸登录".equals(ShadowToast.getTextOfLatestToast()), 3000));
        InfoFragment.getInstance().getView().findViewById(R.id.cl_finish).performClick();
        assertTrue(waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible(), 3000));
    }

    @Test
    public void deliveryGuideLoadsContent() throws Exception {
        // The guide's HTML must be handed to the WebView unchanged through loadDataWithBaseURL.
        reply("getContent", "{\"code\":200,\"message\":\"Success\",\"data\":\"<p>guide</p>\"}");
        launch(4);
        home.findViewById(R.id.cl_guide).performClick();
        assertTrue(waitFor(() -> page("WebViewFragment") != null, 3000));
        WebView web = page("WebViewFragment").findViewById(R.id.layout);
        assertTrue(waitFor(() -> "<p>guide</p>".equals(shadowOf(web).getLastLoadDataWithBaseURL().data), 5000));
    }

    @Test
    public void oneKeyReplyMarksFullPortsAndGoesToMqtt() throws Exception {
        launch(4);
        // Waits for an id 1 event with empty bytes before the one-key reply is posted.
        assertTrue(waitFor(() -> sentFrame(), 3000));
        // Ports 2 and 4 are full; a null overflow_img marks a port that is not full.
        List<String> reply = oneKey("00", "01", "00", "01");
        EventBus.getDefault().post(new EventBean(2, reply));
        // Waits on the last port only, then checks the other three directly.
        assertTrue(waitFor(() -> Context.mListToukou.get(3).overflow_img != null, 3000));
        assertNull(Context.mListToukou.get(0).overflow_img);
        assertNotNull(Context.mListToukou.get(1).overflow_img);
        assertNull(Context.mListToukou.get(2).overflow_img);
        // The id 20 event must carry the same reply list and the item 4.
        EventBean report = sent.stream().filter(e -> e.id == 20).findFirst().get();
        assertEquals(reply, report.list);
        assertEquals(Integer.valueOf(4), report.item);
    }

    @Test
    public void fullPortIsCompressed() throws Exception {
        MMKV.defaultMMKV().encode("FACE_COMPRESS", "1");
        // Compression is enabled, with COMPRESS_TIME at 0.
        MMKV.defaultMMKV().encode("COMPRESS_TIME", "0");
        launch(4);
        // After the reply bb 02 01 01 the app must send AA 02 14.
        EventBus.getDefault().post(new EventBean(2, Arrays.asList("bb", "02", "01", "01")));
        assertTrue(waitFor(() -> sentFrame((byte) 0xAA, (byte) 2, (byte) 0x14), 3000));
        // A "00" reply to 14 keeps the dialog showing; "01" closes it, and the app then sends AA
        // 02 01.
        EventBus.getDefault().post(new EventBean(2, Arrays.asList("bb", "02", "14", "00")));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        EventBus.getDefault().post(new EventBean(2, Arrays.asList("bb", "02", "14", "01")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(sentFrame((byte) 0xAA, (byte) 2, (byte) 1));
    }

    @Test
    public void adPopupShowsTypeThreeBannersAgainOnTimer() throws Exception {
        MMKV.defaultMMKV().encode("FACE_ADVERTISEMENT", "1");
        // The banner with id 3 must have its url added to mListBanner3.
        reply("getBanner", "{\"code\":200,\"message\":\"Success\",\"data\":[{\"id\":3,\"url\":\"ad.png\"}]}");
        // Lowered to 1 so the popup can return within the 4 s wait at the end; tearDown restores
        // it.
        AppConfigs.dialog_skip = 1;
        launch(4);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(AppConfigs.mListBanner3.contains("ad.png"));
        // The first child of a ViewPager2 is its internal RecyclerView, which holds the banner
        // pages.
        ViewGroup pages = (ViewGroup) ((Banner) ad.findViewById(R.id.banner_view)).getViewPager2().getChildAt(0);
        assertTrue(waitFor(() -> pages.getChildCount() > 0, 3000));
        pages.getChildAt(0).performClick();
        // Tapping a page closes the dialog, and then a new dialog instance must appear and show.
        assertFalse(ad.isShowing());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing(), 4000));
    }
}
