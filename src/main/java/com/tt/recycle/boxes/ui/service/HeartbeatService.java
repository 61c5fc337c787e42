/*
 * The box's MQTT link to the server. It connects to AppConfigs.mqtt_host / mqtt_port once the
 * device detail reply has set them, publishes on "boxes/<device_code>/up" and reads server
 * commands (MqttBean JSON, command number in "o") from "boxes/<device_code>/down". All client work
 * runs on one worker thread, which also retries the connection and asks for the periodic status
 * report.
 */
package com.tt.recycle.boxes.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.demo.lib_common.util.GsonUtil;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.bean.MqttBean;
import com.tt.recycle.boxes.utils.DataUtils;
import com.tt.recycle.boxes.utils.Utils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.nio.charset.StandardCharsets;

/**
 * A started service that is never bound; as the MqttCallback it receives the client's connection
 * and message events directly.
 */
public class HeartbeatService extends Service implements MqttCallback {
    private static final String TAG = HeartbeatService.class.getSimpleName();
    /**
     * Wait of 5000 ms before each new connection attempt.
     */
    private static final long RETRY_TIME = 5 * 1000;
    /**
     * 300000 ms, that is five minutes, between status reports.
     */
    private static final long REPORT_TIME = 5 * 60 * 1000;

    private HandlerThread mThread;
    /**
     * Every connect, close, publish and report runs through this handler, so those steps never
     * overlap on the client.
     */
    private Handler mHandler;
    private MqttClient mClient;
    /**
     * Base topic, set in connect; publish appends "/up".
     */
    private String mTopic;

    /**
     * Called on every connectivity change: a running service ignores it.
     */
    public static void start(Context context) {
        // Android calls onCreate only on the first start, so repeated calls never build a second
        // thread or client.
        context.startService(new Intent(context, HeartbeatService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, HeartbeatService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mThread = new HandlerThread(TAG);
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        // The connect attempt is queued first, and the first report comes one full period later,
        // not at start.
        mHandler.post(this::connect);
        mHandler.postDelayed(this::report, REPORT_TIME);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Leaves the bus first, so no new publish work is queued on the handler after this point.
        EventBus.getDefault().unregister(this);
        // Drops any pending retries and reports, then queues close behind what is left; quitSafely
        // still runs messages already due, so close runs on the worker thread before the looper
        // stops.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(this::close);
        mThread.quitSafely();
        super.onDestroy();
    }

    /**
     * Waits for the host, port and device code, then connects and subscribes; retries on failure.
     */
    private void connect() {
        // Discards any earlier client, so each retry starts from a fresh one.
        close();
        // Until the device detail reply fills all three values, this checks again every 5 s
        // without touching the network.
        if (TextUtils.isEmpty(AppConfigs.mqtt_host) || TextUtils.isEmpty(AppConfigs.mqtt_port) || TextUtils.isEmpty(AppConfigs.device_code)) {
            mHandler.postDelayed(this::connect, RETRY_TIME);
            return;
        }
        try {
            // For device code "A1" the base topic is "boxes/A1" and the client id is "box_A1".
            mTopic = "boxes/" + AppConfigs.device_code;
            mClient = new MqttClient("tcp://" + AppConfigs.mqtt_host + ":" + AppConfigs.mqtt_port, "box_" + AppConfigs.device_code, new MemoryPersistence());
            // The callback is set before connect, so a message arriving just after subscribe
            // already has a handler.
            mClient.setCallback(this);
            MqttConnectOptions options = new MqttConnectOptions();
            // A 10 s connect timeout and a 60 s keep-alive.
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(60);
            mClient.connect(options);
            // QoS 1 for server commands.
            mClient.subscribe(mTopic + "/down", 1);
            Log.d(TAG, "connect: " + mClient.getServerURI());
        } catch (MqttException e) {
            Log.e(TAG, "connect: " + e);
            // A failure in either connect or subscribe lands here; the next connect closes the
            // half-built client.
            mHandler.postDelayed(this::connect, RETRY_TIME);
        }
    }

    private void close() {
        if (mClient == null) {
            return;
        }
        try {
            if (mClient.isConnected()) {
                mClient.disconnect();
            }
            mClient.close();
        } catch (MqttException e) {
            Log.e(TAG, "close: " + e);
        }
        // Cleared even when disconnect or close failed, so publish and report see the client as
        // offline.
        mClient = null;
    }

    private void publish(String text) {
        try {
            if (mClient != null && mClient.isConnected()) {
                // Sent with QoS 1 and not retained.
                mClient.publish(mTopic + "/up", text.getBytes(StandardCharsets.UTF_8), 1, false);
            } else {
                // Messages sent while offline are logged and dropped, not queued.
                Log.d(TAG, "publish: offline, dropped " + text);
            }
        } catch (MqttException e) {
            Log.e(TAG, "publish: " + e);
        }
    }

    /**
     * The one-key status query: HomeFragment forwards its replies as id 20.
     */
    private void report() {
        if (mClient != null && mClient.isConnected()) {
            // An id 1 event with no bytes is the one-key query; SerialPortService writes the query
            // frames when the bytes are empty.
            EventBus.getDefault().post(new EventBean(1, new byte[]{}));
        }
        // Rescheduled every time, even while offline, so reporting resumes after a reconnect.
        mHandler.postDelayed(this::report, REPORT_TIME);
    }

    /**
     * id 3: JSON text, published as it is. id 20: a one-key reply ("14" ports 1-4, "58" ports
     * 5-8) with the port count in item.
     */
    @Subscribe
    public void onMessageEvent(EventBean event) {
        // EventBus delivers on the posting thread, so the publish itself is handed to the worker
        // thread.
        if (event.id == 3) {
            String text = event.result;
            mHandler.post(() -> publish(text));
        } else if (event.id == 20) {
            // list.get(1) is the frame's second byte as hex text; "58" marks the reply for ports 5
            // to 8, the second query SerialPortService sends.
            boolean second = event.list.get(1).equals("58");
            // A reply from the second board is ignored when item is 4 or less.
            if (second && event.item <= 4) {
                return;
            }
            // Codes 1601 and 1602 build the report for ports 1 to 4; 2601 and 2602 are used for
            // ports 5 to 8.
            String state = DataUtils.getMqttData1601And2601(DataUtils.getDataList(second ? 2601 : 1601, event.list));
            String ports = DataUtils.getMqttData1602And2602(DataUtils.getDataList2(second ? 2602 : 1602, event.list));
            // Both messages go in one runnable, so the state report is always published before the
            // port report.
            mHandler.post(() -> {
                publish(state);
                publish(ports);
            });
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        Log.e(TAG, "connectionLost: " + cause);
        // Runs on the client's thread, so the retry is queued on the worker thread, where connect
        // first closes the lost client.
        mHandler.postDelayed(this::connect, RETRY_TIME);
    }

    /**
     * 1302 scan login (d.user), 1301 full value, 4011 clear id (d.cser) go to HomeFragment as id 4;
     * 40N1 / 40N0 start and end cleaning port N and go to QcOpenFragment as id 8.
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String text = new String(message.getPayload(), StandardCharsets.UTF_8);
        Log.d(TAG, "messageArrived: " + text);
        try {
            MqttBean bean = GsonUtil.fromJsonStringToObject(text, MqttBean.class);
            // Going through Double accepts both number and text forms: 1302.0 becomes the string
            // "1302.0", which parses back to 1302. A missing o fails to parse and ends up in the
            // catch below.
            int o = (int) Double.parseDouble(String.valueOf(bean.o));
            if (bean.d == null) {
                // An empty DBean stands in when "d" is absent, so the field reads below do not
                // fail.
                bean.d = new MqttBean.DBean();
            }
            // The on and off times are only applied when both are positive.
            if (bean.d.time_on > 0 && bean.d.end_time > 0) {
                Utils.setonAndOffState(this, bean.d.time_on, bean.d.end_time);
            }
            if (o == 1302) {
                EventBus.getDefault().post(new EventBean(4, o, bean.d.user));
            } else if (o == 1301) {
                EventBus.getDefault().post(new EventBean(4, o, String.valueOf(bean.d.full_value)));
            } else if (o > 4000 && o < 4100 && o % 10 < 2) {
                if (o == 4011) {
                    EventBus.getDefault().post(new EventBean(4, o, bean.d.cser));
                }
                EventBus.getDefault().post(new EventBean(8, o, bean));
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "messageArrived: " + e);
        }
    }

    /**
     * Delivery results are not tracked.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
