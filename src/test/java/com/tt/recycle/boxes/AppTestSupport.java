package com.tt.recycle.boxes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tt.demo.lib_common.net.netutils.RetrofitFactory;
import com.tt.recycle.boxes.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: a local HTTP server in the backend's place (POST /api/<method> answers the
 * JSON a test gives and keeps the last request body), MainActivity started as the device starts it,
 * and a real-time wait that keeps the main looper running.
 */
public final class AppTestSupport {
    private static HttpServer server;
    private static final Map<String, String> replies = new ConcurrentHashMap<>();
    private static final Map<String, String> requests = new ConcurrentHashMap<>();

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
                requests.put(method, body.hasNext() ? body.next() : "");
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
        return requests.get(method);
    }

    public static ActivityController<MainActivity> launchMain() {
        ShadowEnvironment.addExternalDir("sdcard");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper in step with real time until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
