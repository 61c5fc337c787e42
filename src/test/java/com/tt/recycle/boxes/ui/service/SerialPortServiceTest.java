/*
 * Runs SerialPortService over a temporary file used as its port path. Frames posted on EventBus as
 * id 1 events must be written to the file in order. Bytes appended to the file must come back as
 * id 2 events, one per reply, as lists of two-digit lowercase hex strings. This must hold even
 * when a reply arrives in two writes and the next reply follows at once.
 */
package com.tt.recycle.boxes.ui.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.bean.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The port is a plain file here: what the service writes lands in it, what the test appends is read back. */
@RunWith(RobolectricTestRunner.class)
public class SerialPortServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each entry is one reply as the service split it, queued in the order the service posted
     * them.
     */
    private final BlockingQueue<List<String>> replies = new LinkedBlockingQueue<>();

    @Subscribe
    public void onMessageEvent(EventBean event) {
        if (event.id == 2) {
            replies.add(event.list);
        }
    }

    @Test
    public void framesReachThePortAndRepliesComeBackWhole() throws Exception {
        // AppConfigs is set before the service is created, which is when the test expects the
        // service to pick up its port path.
        File port = folder.newFile("ttyS7");
        AppConfigs.path = port.getPath();
        AppConfigs.thoroughfare = "8";
        ServiceController<SerialPortService> service = Robolectric.buildService(SerialPortService.class).create();
        EventBus.getDefault().register(this);
        try {
            EventBus.getDefault().post(new EventBean(1, new byte[]{(byte) 0xAA, 0x01, 0x05}));
            // An empty frame must add no bytes. The expected content below holds only the posted
            // three bytes, followed by six more that the test never posts, so the service writes
            // them itself.
            EventBus.getDefault().post(new EventBean(1, new byte[]{}));
            byte[] sent = {(byte) 0xAA, 0x01, 0x05, (byte) 0xAA, 0x14, 0x30, (byte) 0xAA, 0x58, 0x30};
            // Polls the file length up to 100 times at 20 ms, about two seconds in all, because
            // the writes happen off the test thread.
            for (int i = 0; i < 100 && port.length() < sent.length; i++) {
                Thread.sleep(20);
            }
            assertArrayEquals(sent, Files.readAllBytes(port.toPath()));

            // A 43-byte reply with its first bytes set and the rest zero. The check below expects
            // all 43 bytes as one list, so the service must keep it apart from the six-byte reply
            // written just before it.
            byte[] oneKey = new byte[43];
            oneKey[0] = (byte) 0xBB;
            oneKey[1] = 0x14;
            oneKey[2] = 0x30;
            oneKey[4] = 0x01;
            try (FileOutputStream board = new FileOutputStream(port, true)) {
                // The first reply is split into four bytes, a flush and a 100 ms pause, then the
                // last two bytes. A reader that emitted whatever it had read at once would report
                // two pieces.
                board.write(new byte[]{(byte) 0xBB, 0x01, 0x05, 0x00});
                board.flush();
                Thread.sleep(100);
                board.write(new byte[]{0x03, (byte) 0xE8});
                board.write(oneKey);
            }
            // Bytes come back as lowercase two-digit hex, for example 0xE8 as "e8", with the split
            // halves joined into one six-entry list.
            assertEquals(Arrays.asList("bb", "01", "05", "00", "03", "e8"), replies.poll(2, TimeUnit.SECONDS));
            List<String> status = replies.poll(2, TimeUnit.SECONDS);
            assertEquals(43, status.size());
            assertEquals(Arrays.asList("bb", "14", "30", "00", "01"), status.subList(0, 5));
            // No third reply may appear within 200 ms, so no leftover or duplicate fragment is
            // emitted.
            assertNull(replies.poll(200, TimeUnit.MILLISECONDS));
        } finally {
            // Unregistering and destroying in finally keeps a failed assertion from leaving this
            // subscriber registered and the service running for later tests.
            EventBus.getDefault().unregister(this);
            service.destroy();
        }
    }
}
