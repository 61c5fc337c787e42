package com.tt.recycle.boxes.ui.fragment;

import static com.tt.recycle.boxes.AppTestSupport.reply;
import static com.tt.recycle.boxes.AppTestSupport.request;
import static com.tt.recycle.boxes.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.tt.recycle.boxes.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class RecyclJobsTest {
    private static final String OK = "{\"code\":200,\"message\":\"Success\",\"data\":";
    private final List<String> frames = new ArrayList<>();
    private MainActivity activity;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Subscribe
    public void onEvent(EventBean event) {
        if (event.id == 1) {
            StringBuilder hex = new StringBuilder();
            for (byte b : event.bytes) {
                hex.append(String.format("%02x", b));
            }
            frames.add(hex.toString());
        }
    }

    private static Map<String, Object> json(String text) {
        return new Gson().fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
    }

    private static Fragment page(String tag) {
        return InfoFragment.getInstance().getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void board(String... reply) {
        EventBus.getDefault().post(new EventBean(2, Arrays.asList(reply)));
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
        EventBus.getDefault().register(this);
        activity = AppTestSupport.launchMain().get();
        assertTrue(waitFor(() -> com.tt.recycle.boxes.function.Context.mListToukou.size() == 2, 5000));
        activity.showUI(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppConfigs.device_code = "";
        AppConfigs.fragment_state = "";
    }

    @Test
    public void choosePortResendsTheLeftOrderThenOpensThePort() throws Exception {
        File photo = tmp.newFile("left.png");
        String saved = "{\"user_id\":\"7\",\"device_code\":\"BX1\",\"device_no\":\"2\",\"weight\":\"0.25\",\"money\":\"0.3\","
                + "\"outside_front_img\":\"\",\"inside_front_img\":\"\",\"outside_after_img\":\"\",\"inside_after_img\":\"\"}";
        MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_IMAGE_PATH", photo.getPath());
        MMKV.defaultMMKV().encode("NETWORK_EXCEPTION_B", saved);
        InfoFragment.getInstance().showRecyclType("7");
        assertTrue(waitFor(() -> request("postCreateOrder") != null, 5000));
        Map<String, Object> order = json(saved);
        order.put("inside_after_img", "up/1.png");
        assertEquals(order, json(request("postCreateOrder")));
        assertEquals("", MMKV.defaultMMKV().decodeString("NETWORK_EXCEPTION_B", ""));

        RecyclerView ports = page("RecyclTypeFragment").requireView().findViewById(R.id.rv_data);
        boolean ok = waitFor(() -> ports.getChildCount() == 2, 5000);
        System.out.println("DBG " + ports.getAdapter().getItemCount() + " " + ports.getWidth() + "x" + ports.getHeight() + " " + ports.isShown() + " " + ports.getChildCount() + " " + AppTestSupport.texts(activity.getWindow().getDecorView()));
        assertTrue(ok);
        ports.getChildAt(1).performClick();
        assertTrue(waitFor(() -> frames.contains("aa0205"), 2000));
        board("bb", "02", "05", "00", "00", "64");
        assertTrue(waitFor(() -> page("RecyclDetailsFragment") != null && page("RecyclDetailsFragment").isVisible(), 3000));
        assertEquals("2", com.tt.recycle.boxes.function.Context.toukouBean.no);
    }
}
