/*
 * Runs HeartbeatService against a real MQTT broker, with the test acting as the server on topic
 * boxes/<device code>. A retained message on /down must reach the screen as an EventBus event with
 * id 4. An id 3 event posted on the bus must come out on /up unchanged. Queues hand messages from
 * the Paho and EventBus threads to the test thread, which waits on them with timeouts.
 */
package com.tt.recycle.boxes.ui.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.bean.EventBean;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Needs the broker on 127.0.0.1:1883 (.ci/run starts it). The test plays the server with its own
 * Paho client and stands in for HomeFragment's id 4 subscriber.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartbeatServiceTest {
    /**
     * Filled from whichever thread EventBus delivers on; only id 4 events are kept, so other
     * traffic on the bus cannot satisfy the wait.
     */
    private final BlockingQueue<EventBean> screen = new LinkedBlockingQueue<>();

    @Subscribe
    public void onMessageEvent(EventBean event) {
        if (event.id == 4) {
            screen.add(event);
        }
    }

    @Test
    public void scanLoginReachesHomeAndTextReachesServer() throws Exception {
        AppConfigs.mqtt_host = "127.0.0.1";
        AppConfigs.mqtt_port = "1883";
        // A device code taken from the current time gives each run its own topics, so a retained
        // message left by an earlier run is not picked up.
        AppConfigs.device_code = "T" + System.currentTimeMillis();
        String topic = "boxes/" + AppConfigs.device_code;
        BlockingQueue<String> up = new LinkedBlockingQueue<>();
        MqttClient server = new MqttClient("tcp://127.0.0.1:1883", "server_" + AppConfigs.device_code, new MemoryPersistence());
        server.connect();
        server.subscribe(topic + "/up", (t, m) -> up.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        // Retained, so the box gets it as soon as it has subscribed.
        server.publish(topic + "/down", "{\"o\":1302,\"d\":{\"user\":\"1024\"}}".getBytes(StandardCharsets.UTF_8), 1, true);
        // Registering before the service is created keeps an event the service posts right after
        // starting from being lost, since EventBus hands ordinary events only to subscribers
        // registered at that moment.
        EventBus.getDefault().register(this);
        ServiceController<HeartbeatService> service = Robolectric.buildService(HeartbeatService.class).create();

        // The service is expected to post the /down command as item 1302 with the user value as
        // result; the wait allows up to 20 seconds for connect, subscribe and delivery.
        EventBean event = screen.poll(20, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(1302), event.item);
        assertEquals("1024", event.result);

        // The JSON text is expected on /up byte for byte, so the service must forward an id 3
        // payload without reformatting it.
        EventBus.getDefault().post(new EventBean(3, "{\"r\":4011}"));
        assertEquals("{\"r\":4011}", up.poll(10, TimeUnit.SECONDS));

        service.destroy();
        EventBus.getDefault().unregister(this);
        // An empty retained publish clears the retained message on the broker, so it does not
        // linger on this topic.
        server.publish(topic + "/down", new byte[0], 1, true);
        server.disconnect();
        server.close();
    }
}
