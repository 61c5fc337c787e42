/*
 * Runs the serial link to the control board as a started service. onCreate opens AppConfigs.path
 * for both reading and writing, starts a reader thread and joins EventBus. Commands arrive as id 1
 * events and go out through the synchronized write. The reader thread polls the port and passes
 * each byte to addByte, which assembles frames and posts each finished one. Only the reader thread
 * touches frame and count, and onDestroy stops its loop through the volatile running flag.
 */
package com.tt.recycle.boxes.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.tt.demo.lib_common.global.AppConfigs;
import com.tt.recycle.boxes.bean.EventBean;
import com.tt.recycle.boxes.utils.ExceptionUtils;
import com.tt.recycle.boxes.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * 控制板串口：打开 AppConfigs.path，把 EventBean id 1 的指令写出，把控制板回的整帧以 EventBean id 2 发出。
 * 回帧以 0xBB 开头，[1] 板号/投口，[2] 指令；长度由指令定：05 重量 6，13 开关门 5，30 一键查询 43，
 * [1] 为 86 的版本号 6，其余 4。
 */
public class SerialPortService extends Service {
    private static final String TAG = SerialPortService.class.getSimpleName();

    private FileInputStream mInputStream;
    private FileOutputStream mOutputStream;
    private volatile boolean running;
    /**
     * Sized for the longest frame, 43 bytes. The length check runs on every byte from the third
     * on, so count is reset before it can run past the array.
     */
    private final byte[] frame = new byte[43];
    /**
     * Number of bytes held for the current frame; 0 means no header has been seen yet.
     */
    private int count = 0;

    public static void start(Context context) {
        context.startService(new Intent(context, SerialPortService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, SerialPortService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            mInputStream = new FileInputStream(AppConfigs.path);
            mOutputStream = new FileOutputStream(AppConfigs.path);
            ExceptionUtils.addMessage(TAG, "串口打开: " + AppConfigs.path);
        } catch (IOException e) {
            ExceptionUtils.addMessage(TAG, "串口打开失败: " + AppConfigs.path + " " + e.getMessage());
            // close leaves both streams null, so no reader is started and write skips the output.
            close();
        }
        if (mInputStream != null) {
            running = true;
            // The thread keeps this reference, so close nulling the field does not change what the
            // loop reads from.
            FileInputStream input = mInputStream;
            new Thread(() -> readPort(input), TAG).start();
        }
        // Registers even when the port failed to open; in that case writes are only logged.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared before close, so the read error that closing the stream causes is not logged as
        // a failure.
        running = false;
        close();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * BACKGROUND mode keeps a port write posted from the main thread off that thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(EventBean event) {
        if (event.id != 1) {
            return;
        }
        if (event.bytes.length == 0) {  //一键查询
            write(new byte[]{(byte) 0xAA, 0x14, 0x30});
            // A second query goes to the 0x58 board only when thoroughfare parses above 4: "8"
            // sends both queries, "4" only the first.
            if (Integer.parseInt(AppConfigs.thoroughfare) > 4) {
                write(new byte[]{(byte) 0xAA, 0x58, 0x30});
            }
        } else {
            write(event.bytes);
        }
    }

    /**
     * synchronized keeps bytes from different callers from mixing within one frame on the port.
     */
    private synchronized void write(byte[] bytes) {
        ExceptionUtils.addMessage(TAG, "发送: " + Utils.getListToString(Utils.byte2HexStr(bytes)));
        try {
            if (mOutputStream != null) {
                mOutputStream.write(bytes);
                mOutputStream.flush();
            }
        } catch (IOException e) {
            ExceptionUtils.addMessage(TAG, "串口发送失败: " + e.getMessage());
        }
    }

    private void readPort(FileInputStream input) {
        byte[] data = new byte[64];
        try {
            // available() 轮询，停止时线程不会卡在 read 上
            while (running) {
                int n = input.available();
                if (n <= 0) {
                    Thread.sleep(20);
                    continue;
                }
                // Reads no more than is available and no more than the 64-byte buffer holds.
                int len = input.read(data, 0, Math.min(n, data.length));
                for (int i = 0; i < len; i++) {
                    addByte(data[i]);
                }
            }
        } catch (IOException | InterruptedException e) {
            if (running) {
                ExceptionUtils.addMessage(TAG, "串口读取失败: " + e.getMessage());
            }
        }
    }

    private void addByte(byte b) {
        if (count == 0 && b != (byte) 0xBB) {
            return;  //等帧头
        }
        frame[count++] = b;
        // frameLength reads frame[1] and frame[2], which hold old data until the third byte of
        // this frame has arrived.
        if (count >= 3 && count == frameLength()) {
            // Copies just count bytes before count is reset, so the posted list holds this frame
            // only, while frame is reused for the next one.
            List<String> list = Utils.byte2HexStr(Arrays.copyOf(frame, count));
            count = 0;
            ExceptionUtils.addMessage(TAG, "接收: " + Utils.getListToString(list));
            EventBus.getDefault().post(new EventBean(2, list));
        }
    }

    private int frameLength() {
        // The 0x86 byte is checked before the command byte, so such a reply is always 6 bytes
        // long.
        if (frame[1] == (byte) 0x86) {
            return 6;
        }
        switch (frame[2]) {
            case 0x05:
                return 6;
            case 0x13:
                return 5;
            case 0x30:
                return 43;
            default:
                return 4;
        }
    }

    private void close() {
        try {
            if (mInputStream != null) {
                mInputStream.close();
            }
            if (mOutputStream != null) {
                mOutputStream.close();
            }
        } catch (IOException e) {
            ExceptionUtils.addMessage(TAG, "串口关闭失败: " + e.getMessage());
        }
        // Nulled so later writes skip the port instead of writing to a closed stream.
        mInputStream = null;
        mOutputStream = null;
    }
}
