/*
 * The app's shared state: the application context, the settings read from MMKV at start, the
 * values the server and the pages hand each other (device code, token, service phone, page and
 * camera state, banner and camera lists) and the folders the app writes to.
 */
package com.tt.demo.lib_common.global;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppConfigs {
    private static Context mContext;

    //设备密码 (the first step of setting a new device number)
    public static final String device_password = "666888";
    //微信小程序
    public static final String wxAppId = "wx0000000000000000";
    public static final String wxAppSecret = "00000000000000000000000000000000";

    //文件夹, set by init under the app's own storage
    public static String txt;
    public static String pictures;
    public static String download;
    public static String AudioFolderFile;
    public static String CameraPath = "";

    public static String APP_TOKEN = "";
    public static String device_code = "";
    public static String user_id = "";
    public static String kefu_phone = "";
    public static String loginCode = "";
    public static String mqtt_host = "";
    public static String mqtt_port = "";
    //串口地址和投口数量
    public static String path = "/dev/ttyS7";
    public static String thoroughfare = "4";
    //当前显示的页面
    public static String fragment_state = "";
    //摄像头状态
    public static String camera_state = "离线";
    //调试码
    public static int code;
    public static int mipmap_kefu;
    public static int mipmap_box;
    //毫秒
    public static int finish_skip = 150 * 1000;
    public static int warehouse_door_time = 20 * 1000;
    //分钟
    public static int xcx_skip = 10;
    //秒
    public static int dialog_skip = 180;
    public static long elapsedTime;
    //二维码开门页面可以进入
    public static boolean canShowNewQcOpen = true;

    public static List<String> mListBanner = new ArrayList<>();
    public static List<String> mListBanner3 = new ArrayList<>();
    public static List<UsbDevice> mListDevice = new ArrayList<>();

    public static void init(Context context) {
        mContext = context.getApplicationContext();
        File root = mContext.getExternalFilesDir(null);
        if (root == null) {
            root = mContext.getFilesDir();
        }
        txt = root + File.separator + "txt";
        pictures = root + File.separator + "pictures";
        download = root + File.separator + "download";
        AudioFolderFile = root + File.separator + "audio";
    }

    public static Context getContext() {
        return mContext;
    }
}
