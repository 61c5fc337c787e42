/*
 * Checks OkHttpUtil's asynchronous file download against a local HttpServer. The server serves
 * 200,000 seeded random bytes at /app.apk and, when a Range header arrives, sends only the bytes
 * from that offset with status 206. The download helper starts the download and runs the main
 * looper until the response callback fires, recording the last progress percent. One test expects
 * a whole file and progress 100; the other seeds a partial .tmp file and expects a range request
 * and a complete final file.
 */
package com.tt.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tt.net.bean.DownloadFileInfo;
import com.tt.net.callback.ProgressCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkHttpUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] content = new byte[200_000];
    private HttpServer server;
    private String range;

    @Before
    public void startServer() throws Exception {
        // Seed 1 fills the body with the same bytes in every test, so the expected file content is
        // known.
        new Random(1).nextBytes(content);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Kept in a field so the resume test can check the header the client sent.
            range = exchange.getRequestHeaders().getFirst("Range");
            // Strips every non-digit, so "bytes=50000-" gives 50000; only an open-ended range
            // parses this way.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // A ranged reply is 206 with the remaining length, e.g. 200,000 - 50,000 = 150,000
            // bytes.
            exchange.sendResponseHeaders(range == null ? 200 : 206, content.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content, from, content.length - from);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * lastPercent is a one-element array so the anonymous callback can write into it.
     */
    private HttpInfo download(File dir, int[] lastPercent) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        HttpInfo[] result = new HttpInfo[1];
        HttpInfo info = HttpInfo.Builder().addDownloadFile(new DownloadFileInfo(url, dir + File.separator, "app", new ProgressCallback() {
            @Override
            public void onProgressMain(int percent, long total, long size, boolean done) {
                lastPercent[0] = percent;
            }

            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                result[0] = info;
            }
        })).build();
        OkHttpUtil.Builder().setReadTimeout(5000).build(RuntimeEnvironment.getApplication()).doDownloadFileAsync(info);
        // Waits up to 500 × 10 ms (about 5 s); idling the main looper lets callbacks posted there
        // run, since Robolectric runs them only when the looper is idled.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void downloadLandsWholeWithProgressTo100() throws Exception {
        File dir = folder.newFolder();
        int[] lastPercent = {-1};
        HttpInfo info = download(dir, lastPercent);

        assertTrue(info.isSuccessful());
        // The response's retDetail is expected to be the absolute path of the final file, named
        // "app" without the ".tmp" suffix.
        assertEquals(new File(dir, "app").getAbsolutePath(), info.getRetDetail());
        assertArrayEquals(content, Files.readAllBytes(new File(dir, "app").toPath()));
        assertEquals(100, lastPercent[0]);
    }

    @Test
    public void resumedDownloadAppendsTheRest() throws Exception {
        File dir = folder.newFolder();
        // A first 50,000 bytes saved as app.tmp stand for an interrupted download; the whole final
        // file then shows the client appended the remaining 150,000 bytes to it.
        Files.write(new File(dir, "app.tmp").toPath(), Arrays.copyOf(content, 50_000));
        HttpInfo info = download(dir, new int[1]);

        assertEquals("bytes=50000-", range);
        assertTrue(info.isSuccessful());
        assertArrayEquals(content, Files.readAllBytes(new File(dir, "app").toPath()));
    }
}
