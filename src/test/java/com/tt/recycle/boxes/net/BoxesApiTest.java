/*
 * Checks that BoxesApi.getKefu reaches a server given by a system property and that its result
 * comes back on the main thread. callKefu sets the URL, initializes MMKV and the Retrofit factory,
 * sets the device code and issues the call. It then runs the main looper until either callback
 * records its thread. The success test expects the reply passed through verbatim, a POST to
 * /api/getKefu and the device code in the body. The failure test points at a port with no listener
 * and expects only onFault.
 */
package com.tt.recycle.boxes.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultListener;
import com.tt.demo.lib_common.net.netutils.OnSuccessAndFaultSub;
import com.tt.demo.lib_common.net.netutils.RetrofitFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoxesApiTest {
    /**
     * The success callback must receive exactly this text.
     */
    private static final String REPLY = "{\"code\":200,\"message\":\"Success\",\"data\":{\"service_tel\":\"400-000-0000\"}}";
    private HttpServer server;
    /**
     * Slot 0 holds the method and path, slot 1 the request body.
     */
    private final String[] received = new String[2];
    private final Object[] outcome = new Object[3]; // success text, fault text, thread

    @After
    public void tearDown() {
        // Clearing the property stops a later test from picking up this test's server URL.
        System.clearProperty("boxes.server.url");
        if (server != null) {
            server.stop(0);
        }
    }

    private void callKefu(int port) throws InterruptedException {
        System.setProperty("boxes.server.url", "http://127.0.0.1:" + port + "/api/");
        // MMKV must be initialized before any MMKV use, so it comes before the factory and the
        // request.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        RetrofitFactory.init(RuntimeEnvironment.getApplication());
        AppConfigs.device_code = "D01";
        BoxesApi.getKefu(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                outcome[0] = result;
                outcome[2] = Thread.currentThread();
            }

            @Override
            public void onFault(String errorMsg) {
                outcome[1] = String.valueOf(errorMsg);
                outcome[2] = Thread.currentThread();
            }
        }));
        // Either callback sets outcome[2], so the loop ends on success or fault; it gives up after
        // about 5 s.
        for (int i = 0; i < 500 && outcome[2] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void getKefuReachesOnSuccessOnTheMainThread() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            received[0] = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            // With the \A delimiter the scanner returns the whole body as one token.
            received[1] = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            byte[] bytes = REPLY.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();

        callKefu(server.getAddress().getPort());

        assertEquals(REPLY, outcome[0]);
        // The same thread object, not just an equal name, proves delivery on the main looper's
        // thread.
        assertSame(Looper.getMainLooper().getThread(), outcome[2]);
        assertEquals("POST /api/getKefu", received[0]);
        assertTrue(received[1], received[1].contains("\"device_code\":\"D01\""));
    }

    @Test
    public void refusedConnectionReachesOnFault() throws Exception {
        int port;
        // Binds a free port and closes it at once, so the call most likely finds nothing listening
        // and is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }

        callKefu(port);

        assertNotNull(outcome[1]);
        // A refused call must not reach onSuccess at all.
        assertNull(outcome[0]);
        assertSame(Looper.getMainLooper().getThread(), outcome[2]);
    }
}
