package com.tt.recycle.boxes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.tt.recycle.boxes.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's host here, in the device's place; not part of `mvn test` (stubs/run-app.sh starts it).
 * It stores the device's settings (-Dhost.serial: the board's serial path, -Dhost.device: the device
 * code, empty for a first run), starts MyApplication and MainActivity under Robolectric, keeps the
 * main looper running for -Dhost.seconds of real time, then prints the texts on screen and writes
 * target/screen.png. With -Dhost.model it plays that device: the model is Build.MODEL before the app
 * starts (rk3566_r is Utils.getDeviceMODEL() 3); without it the model stays Robolectric's.
 * As the device's system does, it keeps a sticky connectivity broadcast (the network is up), lets the app install packages, runs the services the app starts and stops (Robolectric only records them) and
 * gives the kiosk's 1024 x 1224 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h1224dp-mdpi", application = AppHost.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** MyApplication on the device that -Dhost.model names. */
    public static class Device extends MyApplication {
        @Override
        public void onCreate() {
            if (System.getProperty("host.model") != null) {
                ShadowBuild.setModel(System.getProperty("host.model"));
            }
            super.onCreate();
        }
    }

    @Test
    public void run() throws Exception {
        MMKV.defaultMMKV().encode("SERIALPORT_PATH", System.getProperty("host.serial", "/tmp/board-tty"));
        MMKV.defaultMMKV().encode("DEVICE_CODE", System.getProperty("host.device", ""));
        MyApplication.initMMkvCode();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ActivityController<MainActivity> controller = AppTestSupport.launchMain();
        AppTestSupport.waitFor(this::runServices, 1000L * Integer.getInteger("host.seconds", 20));
        View root = controller.get().getWindow().getDecorView();
        System.out.print(AppTestSupport.texts(root).replaceAll("(?m)^", "[screen] "));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] written to target/screen.png; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    private boolean runServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                try {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            services.get(name).startCommand(0, 1);
        }
        return false;
    }
}
