/*
 * Runs the app's system jobs under Robolectric against the shared local backend. setUp answers
 * getDeviceDetail with an MQTT host and two drop types and keeps a sticky connectivity broadcast.
 * Each launch sets a device code, starts MainActivity and waits until the drop-type list is
 * filled. tearDown resets the app's shared state before destroying the activity. Tests drive the
 * app through backend replies, view clicks, reflection and HeartbeatService.messageArrived. They
 * check service and activity start requests, MMKV and SharedPreferences values, toasts, dialogs
 * and recorded request bodies. The helper methods drain Robolectric's queues of started and
 * stopped services and started activities.
 */
package com.tt.recycle.boxes.ui.activity;

import static com.tt.recycle.boxes.AppTestSupport.reply;
import static com.tt.recycle.boxes.AppTestSupport.request;
import static com.tt.recycle.boxes.AppTestSupport.texts;
import static com.tt.recycle.boxes.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.net.helper.DownUpLoadHelper;
import com.tt.recycle.boxes.AppTestSupport;
import com.tt.recycle.boxes.R;
import com.tt.recycle.boxes.crash.DefaultErrorActivity;
import com.tt.recycle.boxes.ui.fragment.InfoFragment;
import com.tt.recycle.boxes.ui.service.HeartbeatService;
import com.tt.recycle.boxes.ui.service.SerialPortService;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** Jobs 1-7: start, home info, first-run binding, update, exit, crash screen, power schedule. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {
    /**
     * Success-envelope prefix; callers append the data and the closing brace, e.g. OK + "null}"
     * gives a reply whose data is null.
     */
    private static final String OK = "{\"code\":200,\"message\":\"Success\",\"data\":";
    /**
     * The same signatures go on the installed package and on the archive, so the signature
     * comparison matches and only the package name decides the foreign-APK test.
     */
    private static final Signature[] OURS = {new Signature("0a0b0c")};
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Clears earlier replies and recorded requests, so request() sees only this test's calls.
        AppTestSupport.startBackend();
        // The toukou list in this reply fills the list that launch() waits for.
        reply("getDeviceDetail", OK + "{\"mqtt_host\":\"127.0.0.1\",\"mqtt_port\":\"1883\",\"toukou\":["
                + "{\"no\":\"1\",\"type_name\":\"Paper\",\"price\":\"0.80\"},{\"no\":\"2\",\"type_name\":\"Metal\",\"price\":\"2.00\"}]}}");
        // The device's system keeps a sticky connectivity broadcast: the network is up.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // closeApp runs before destroy because it walks the activity's live fragment manager
            // to unregister pages from the event bus and resets the static AppConfigs for the next
            // test.
            AppTestSupport.closeApp(controller.get());
            controller.destroy();
        }
    }

    /** Starts the app and waits for the device detail (which registers the connectivity receiver). */
    private MainActivity launch(String deviceCode) throws InterruptedException {
        // Set before launch; an empty code takes the first-run binding path.
        AppConfigs.device_code = deviceCode;
        controller = AppTestSupport.launchMain();
        // A non-empty drop-type list shows the device detail reply arrived and was applied, within
        // 5 s.
        assertTrue(waitFor(() -> !com.tt.recycle.boxes.function.Context.mListToukou.isEmpty(), 5000));
        return controller.get();
    }

    /** Whether the app has asked the system to start (or stop) the service. */
    private static boolean asked(Class<?> service, boolean stop) {
        // Drains the queue up to the first match; the intents it passes over are consumed, so a
        // second call only sees requests made afterwards.
        Intent intent;
        while ((intent = stop ? shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like asked(), but for started activities matched by action; non-matching intents are
     * consumed.
     */
    private static boolean started(String action) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The title carries the version code; these tests expect no dialog for 45 and an update for 46
     * and 100.
     */
    private static String version(String title, String url) {
        return OK + "{\"title\":\"" + title + "\",\"url\":\"" + url + "\"}}";
    }

    private static PackageManager pm() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    @Test
    public void appStartsWithSerialServiceHomeAndFolders() throws Exception {
        // Starting from -1 makes the check below prove that launch set it.
        AppConfigs.elapsedTime = -1;
        MainActivity activity = launch("BX1");
        assertTrue(AppConfigs.elapsedTime >= 0);  // MyApplication's activity callbacks run
        assertTrue(asked(SerialPortService.class, false));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
        // The download folder may appear after launch returns, so this polls for up to 3 s.
        assertTrue(waitFor(() -> new File(AppConfigs.download).isDirectory(), 3000));
    }

    @Test
    @Config(qualifiers = "w1024dp-h1224dp-mdpi")  // the kiosk's screen, with room for the port grid
    public void homeShowsBannersPortsServicePhoneAndStartsHeartbeat() throws Exception {
        // Banner images point at port 1, where nothing is expected to answer; the list must still
        // hold both entries.
        reply("getBanner", OK + "[{\"url\":\"http://127.0.0.1:1/b1.png\"},{\"url\":\"http://127.0.0.1:1/b2.png\"}]}");
        reply("getKefu", OK + "{\"service_tel\":\"4000000000\"}}");
        View home = launch("BX1").getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        // The phone number comes from getKefu, the status line from the connection state and
        // "Metal" from the device detail's drop types; all three must be on screen within 5 s.
        assertTrue(waitFor(() -> texts(home).contains("4000000000") && texts(home).contains("设备状态: 在线") && texts(home).contains("Metal"), 5000));
        assertTrue(texts(home).contains("BX1") && texts(home).contains("4.5"));
        assertEquals(2, AppConfigs.mListBanner.size());
        assertTrue(asked(HeartbeatService.class, false));
    }

    @Test
    public void firstRunBindsTypedDeviceCodeShowsItsQrAndRelaunches() throws Exception {
        // A success reply with null data lets the typed code bind.
        reply("getSearchDevice", OK + "null}");
        launch("");
        // With an empty device code the InfoFragment is expected to host the hardware setup page.
        assertTrue(waitFor(() -> InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag("HardwareSetupFragment") != null, 3000));
        View setup = InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag("HardwareSetupFragment").getView();
        // Runs pending main-looper work so the setup page is settled before the code is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) setup.findViewById(R.id.tv_phone)).setText("BX20240001");
        setup.findViewById(R.id.tv_config).performClick();
        assertTrue(waitFor(() -> "BX20240001".equals(MMKV.defaultMMKV().decodeString("DEVICE_CODE", "")), 5000));
        // The search request body is form-encoded, not JSON.
        assertEquals("device_code=BX20240001", request("getSearchDevice"));

        setup.findViewById(R.id.tv_qr).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_qc));
        // Advances the looper clock 6 s; the relaunch after the QR dialog must have been requested
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(started(Intent.ACTION_MAIN));
    }

    @Test
    public void newerVersionIsDownloadedCheckedAndInstalled() throws Exception {
        // The file server answers a resume past the end (the stale partial below) with 416.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Any Range request gets 416 with no body; a plain request gets the three bytes "apk".
        files.createContext("/", ex -> {
            byte[] apk = ex.getRequestHeaders().containsKey("Range") ? new byte[0] : "apk".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(apk.length == 0 ? 416 : 200, apk.length == 0 ? -1 : apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        files.start();
        reply("getAppVersion", version("46", "http://127.0.0.1:" + files.getAddress().getPort() + "/b.apk"));
        Files.createDirectories(new File(AppConfigs.download).toPath());
        // A stale partial longer than the three-byte file, so resuming from its length asks past
        // the end.
        Files.write(new File(AppConfigs.download, "wrkj.tmp").toPath(), "an older, longer apk".getBytes(StandardCharsets.UTF_8));
        PackageInfo archive = new PackageInfo();
        archive.packageName = RuntimeEnvironment.getApplication().getPackageName();
        archive.signatures = OURS;
        shadowOf(pm()).getInternalMutablePackageInfo(archive.packageName).signatures = OURS;
        // Archive info is registered for the final path "wrkj", so the install check sees the
        // app's own package name and matching signatures.
        shadowOf(pm()).setPackageArchiveInfo(new File(AppConfigs.download, "wrkj").getAbsolutePath(), archive);
        shadowOf(pm()).setCanRequestPackageInstalls(true);
        launch("BX1");
        // Advances 10 s of looper time, then waits up to 10 s of real time for the install intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(waitFor(() -> started(Intent.ACTION_VIEW), 10000));
        // The restart flag is expected to be set by the time installation is requested.
        assertEquals("1", MMKV.defaultMMKV().decodeString("APP_RESTART", ""));
        files.stop(0);
        // Resets the download helper's static field, so later tests don't inherit this test's
        // value.
        DownUpLoadHelper.checkCode = 0;
    }

    @Test
    public void onlyANewerVersionCodeOpensTheUpdateDialog() throws Exception {
        MainActivity activity = launch("BX1");
        reply("getAppVersion", version("45", ""));
        activity.getAppVersion();
        assertTrue(waitFor(() -> request("getAppVersion") != null, 3000));
        // A condition that never holds just runs the looper for about 500 ms, time enough for a
        // dialog to have opened.
        waitFor(() -> false, 500);
        assertNull(activity.loadCardDialog);
        reply("getAppVersion", version("100", ""));
        activity.getAppVersion();
        assertTrue(waitFor(() -> activity.loadCardDialog != null, 3000));
        // Stops the dialog's countdown so it cannot fire after the test.
        activity.cancelCountdown();
    }

    @Test
    public void signatureCheckRefusesAForeignApk() throws Exception {
        MainActivity activity = launch("BX1");
        File foreign = new File(activity.getCacheDir(), "foreign.apk");
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.signatures = OURS;
        shadowOf(pm()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = OURS;
        shadowOf(pm()).setPackageArchiveInfo(foreign.getAbsolutePath(), other);
        // Called by reflection with an archive whose package name differs; the expected outcome is
        // a refusal toast, no restart flag and no install intent.
        ReflectionHelpers.callInstanceMethod(activity, "installApk",
                ClassParameter.from(File.class, foreign), ClassParameter.from(Activity.class, activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("安装包签名校验失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", MMKV.defaultMMKV().decodeString("APP_RESTART", ""));
        assertFalse(started(Intent.ACTION_VIEW));
    }

    @Test
    public void restartFlagRelaunchesTheAppOnceAfterAnUpdate() throws Exception {
        // The flag is stored before launch, as an update would leave it.
        MMKV.defaultMMKV().encode("APP_RESTART", "1");
        launch("BX1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(started(Intent.ACTION_MAIN));
        // Robolectric records killProcess, so this shows the old process was ended after the
        // relaunch was requested.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The flag is cleared, so the relaunch happens only once.
        assertEquals("", MMKV.defaultMMKV().decodeString("APP_RESTART", ""));
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndStopsBothServices() throws Exception {
        MainActivity activity = launch("BX1");
        assertTrue(asked(HeartbeatService.class, false));
        // No looper time passes between the two presses, so the second falls inside the two-second
        // window.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // Done here so the stop-service requests are queued before the checks; controller is
        // nulled so tearDown doesn't close the app twice.
        AppTestSupport.closeApp(activity);
        controller.destroy();
        controller = null;
        assertTrue(asked(SerialPortService.class, true));
        assertTrue(asked(HeartbeatService.class, true));
    }

    @Test
    public void crashScreenUploadsTheStoredLog() throws Exception {
        reply("uploadLogFile", OK + "null}");
        launch("BX1");
        // Calls the handler directly, as in CrashScreenTest, while the app is running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("称重串口无应答"));
        Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), crash.getComponent().getClassName());
        // Creating the crash screen is expected to start the log upload.
        Robolectric.buildActivity(DefaultErrorActivity.class, crash).setup();
        // The upload must be a multipart body with a log_file part that holds the stored crash
        // text.
        assertTrue(waitFor(() -> request("uploadLogFile") != null, 5000));
        assertTrue(request("uploadLogFile").contains("name=\"log_file\""));
        assertTrue(request("uploadLogFile").contains("IllegalStateException: 称重串口无应答"));
    }

    @Test
    public void mqttCommandSetsThePowerSchedule() throws Exception {
        // messageArrived is called on a service built but never created, with an on time and an
        // end time.
        Robolectric.buildService(HeartbeatService.class).get().messageArrived("boxes/BX1/down", new MqttMessage(
                "{\"o\":1000,\"d\":{\"time_on\":1700000000000,\"end_time\":1700040000000}}".getBytes(StandardCharsets.UTF_8)));
        // The stored text puts the end time first and the on time second, each as given in the
        // command.
        assertEquals("关机时间: 1700040000000\n开机时间1700000000000", MMKV.defaultMMKV().decodeString("FACE_START_END_TIME", ""));
    }

    @Test
    public void powerScheduleReachesModelTwoAndModelThreeDevices() throws Exception {
        // Both times lie in the future: power on in one hour, power off an hour after that.
        long on = System.currentTimeMillis() + 3_600_000L, off = on + 3_600_000L;
        MqttMessage command = new MqttMessage(("{\"o\":1000,\"d\":{\"time_on\":" + on + ",\"end_time\":" + off + "}}").getBytes(StandardCharsets.UTF_8));
        ShadowBuild.setModel("rk3288");  // model 2 keeps the power off time as a daily task
        Robolectric.buildService(HeartbeatService.class).get().messageArrived("boxes/BX1/down", command);
        // Formatted in the default time zone, e.g. an off time of 19:30 gives "19:30".
        String hhmm = new SimpleDateFormat("HH:mm").format(new Date(off));
        // Model 2 stores the schedule under key "1" of the rebootTimeTable preferences as JSON
        // with isCirculate "true".
        assertEquals("{\"time\":\"" + hhmm + "\",\"isCirculate\":\"true\"}",
                RuntimeEnvironment.getApplication().getSharedPreferences("rebootTimeTable", 0).getString("1", null));

        ShadowBuild.setModel("rk3568_r");  // model 3: the ZTL board's power schedule
        // The model 3 path is checked through what it prints, so System.out is captured and
        // restored in finally, even if the call throws.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            Robolectric.buildService(HeartbeatService.class).get().messageArrived("boxes/BX1/down", command);
        } finally {
            System.setOut(out);
        }
        // The hour is parsed to an int, so "07" becomes 7, matching a call printed without a
        // leading zero.
        assertTrue(printed.toString().contains("ZtlManager.setSchedulePowerOff(" + Integer.parseInt(hhmm.substring(0, 2)) + ", "));
    }
}
