package com.tt.recycle.boxes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.tt.recycle.boxes.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's host here, in the device's place; not part of `mvn test` (stubs/run-app.sh starts it).
 * It stores the device's settings (-Dhost.serial: the board's serial path, -Dhost.device: the device
 * code, empty for a first run), starts MyApplication and MainActivity under Robolectric, keeps the
 * main looper running for -Dhost.seconds of real time, then prints the texts on screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        MMKV.defaultMMKV().encode("SERIALPORT_PATH", System.getProperty("host.serial", "/tmp/board-tty"));
        MMKV.defaultMMKV().encode("DEVICE_CODE", System.getProperty("host.device", ""));
        MyApplication.initMMkvCode();
        ActivityController<MainActivity> controller = AppTestSupport.launchMain();
        AppTestSupport.waitFor(() -> false, 1000L * Integer.getInteger("host.seconds", 20));
        View root = controller.get().getWindow().getDecorView();
        System.out.print(AppTestSupport.texts(root).replaceAll("(?m)^", "[screen] "));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] written to target/screen.png");
    }
}
