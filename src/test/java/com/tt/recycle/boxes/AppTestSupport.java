package com.tt.recycle.boxes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sun.net.httpserver.HttpServer;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.RetrofitFactory;
import com.tt.recycle.boxes.ui.activity.MainActivity;
import com.tt.recycle.boxes.ui.fragment.InfoFragment;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: a local HTTP server in the backend's place (POST /api/<method> answers the
 * JSON a test gives and keeps the request bodies), MainActivity started as the device starts it
 * and closed again, USB cameras for the camera stand-in, and a real-time wait that keeps the main
 * looper running.
 */
public final class AppTestSupport {
    private static HttpServer server;
    private static final Map<String, String> replies = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> requests = new ConcurrentHashMap<>();

    private AppTestSupport() {
    }

    /** Points the app's Retrofit factory at the local server; unanswered methods get HTTP 404. */
    public static void startBackend() throws IOException {
        replies.clear();
        requests.clear();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/api/", exchange -> {
                String method = exchange.getRequestURI().getPath().substring("/api/".length());
                Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
                requests.computeIfAbsent(method, m -> new CopyOnWriteArrayList<>()).add(body.hasNext() ? body.next() : "");
                String reply = replies.get(method);
                byte[] bytes = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
        }
        System.setProperty(RetrofitFactory.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        RetrofitFactory.init(RuntimeEnvironment.getApplication());
    }

    public static void reply(String method, String json) {
        replies.put(method, json);
    }

    /** The body of the last request to the method, or null when none came. */
    public static String request(String method) {
        List<String> bodies = requests.get(method);
        return bodies == null || bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    /** The bodies of the requests to the method since startBackend, oldest first. */
    public static List<String> requests(String method) {
        return requests.getOrDefault(method, new ArrayList<>());
    }

    public static ActivityController<MainActivity> launchMain() {
        ShadowEnvironment.addExternalDir("sdcard");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Ends a test's run of the app: its pages leave the event bus, the shared InfoFragment leaves the
     * activity, and the session state that the pages set goes back to its start.
     */
    public static void closeApp(FragmentActivity activity) {
        unregister(activity.getSupportFragmentManager());
        InfoFragment info = InfoFragment.getInstance();
        info.cancelCountdown();
        if (info.isAdded()) {
            info.getParentFragmentManager().beginTransaction().remove(info).commitNowAllowingStateLoss();
        }
        info.switchFragmentHelper = null;
        AppConfigs.device_code = AppConfigs.fragment_state = AppConfigs.loginCode = "";
        AppConfigs.mqtt_host = AppConfigs.mqtt_port = "";
        AppConfigs.code = 0;
        AppConfigs.camera_state = "离线";
        AppConfigs.canShowNewQcOpen = true;
        AppConfigs.mListBanner.clear();
        AppConfigs.mListBanner3.clear();
        AppConfigs.mListDevice.clear();
        com.tt.recycle.boxes.function.Context.mListToukou = new ArrayList<>();
        com.tt.recycle.boxes.function.Context.cameraUVC = null;
    }

    private static void unregister(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (EventBus.getDefault().isRegistered(fragment)) {
                EventBus.getDefault().unregister(fragment);
            }
            unregister(fragment.getChildFragmentManager());
        }
    }

    /** Attaches a USB camera with the product name, as the camera stand-in finds it in UsbManager. */
    public static UsbDevice addCamera(String deviceName, String productName) {
        Class<?> reader = ReflectionHelpers.loadClass(UsbDevice.class.getClassLoader(), "android.hardware.usb.IUsbSerialReader");
        ClassParameter<Boolean> no = ClassParameter.from(boolean.class, false);
        UsbDevice camera = ReflectionHelpers.callConstructor(UsbDevice.class, ClassParameter.from(String.class, deviceName),
                ClassParameter.from(int.class, 0x0c45), ClassParameter.from(int.class, 0x6366), ClassParameter.from(int.class, 239),
                ClassParameter.from(int.class, 2), ClassParameter.from(int.class, 1), ClassParameter.from(String.class, "Cam"),
                ClassParameter.from(String.class, productName), ClassParameter.from(String.class, "1.00"),
                ClassParameter.from(UsbConfiguration[].class, new UsbConfiguration[0]),
                ClassParameter.from(reader, Proxy.newProxyInstance(reader.getClassLoader(), new Class<?>[]{reader}, (p, m, a) -> null)),
                no, no, no, no, ClassParameter.from(boolean.class, true));
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(camera, true);
        return camera;
    }

    /** Runs the main looper in step with real time until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        return waitFor(condition, millis, 1);
    }

    /** Like waitFor(condition, millis), with the main looper's clock running speed times faster. */
    public static boolean waitFor(BooleanSupplier condition, long millis, int speed) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20L * speed));
        }
        return true;
    }

    /** The texts of the visible text views under the view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
