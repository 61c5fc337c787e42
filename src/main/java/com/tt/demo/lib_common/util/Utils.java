/*
 * Collects unrelated helpers: click throttling, version lookup, date labels for history text and
 * selected-key extraction from ordered maps. It also covers list and string de-duplication, OS
 * detection by reflection, permission dialogs and settings screens, hex encoding and area-code
 * endpoint lookups. The only state is lastClickTime, which every isFastClick call across the app
 * shares. showExceptionDialog leads into startAppSettings when the user confirms, and
 * getHarmonyVersion reads through getProp; the other methods stand alone.
 */
package com.tt.demo.lib_common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Utils {

    /**
     * RESULT_CODE and REQ_PERMISSION_CODE both equal 0x100, which is 256.
     */
    public static final int RESULT_CODE = 0x100;
    public static final int REQ_PERMISSION_CODE = 0x100;
    private static final String TAG = Utils.class.getSimpleName();


    private static long lastClickTime;
    private static final int MIN_CLICK = 1000; //点击间隔
    //判断是事是否快速点击
    public static boolean isFastClick() {
        long time = System.currentTimeMillis(); //得到当前时间
        long timeD = time - lastClickTime; //与上次点击时间相减
        if (timeD >= MIN_CLICK) { //大于点击间隔
            lastClickTime = time;
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }


    /**
     * 获得应用程序版本号String
     *
     * @param context
     * @return
     */
    public static String getVersionName(Activity context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;


    }

    public static String getTeamHisList(String his) {
        try {
            // Drops the first five and the last three characters before checking; input shorter
            // than five characters throws here and is returned unchanged.
            his = his.substring(5);
            his = his.substring(0, his.length() - 3);

            Date date = new Date();
            // Today's month and day are padded with addZero so they match the zero-padded text
            // being searched.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(date);
            String[] date_item = today.split("-");
            int month = Integer.parseInt(date_item[1]);
            int day = Integer.parseInt(date_item[2]);
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);

            if (his.contains(addZero(month) + "-" + addZero(day))) {
                // The first five characters of the trimmed text are replaced by the label.
                his = "今天" + his.substring(5);
            } else if (his.contains(new SimpleDateFormat("MM-dd").format(yesterday.getTime()))) {
                his = "昨天" + his.substring(5);
            }
        } catch (Exception e) {

        }

        // After an exception the value is returned as far as it had been trimmed, so a failure
        // during the date checks still yields the shortened text.
        return his;
    }


    /**
     * Pads one-digit values: 5 becomes "05" and 12 stays "12".
     */
    public static String addZero(int day) {
        String day_s = String.valueOf(day);
        if (day_s.length() == 1) {
            day_s = "0" + day;
        }

        return day_s;
    }

    /**
     * @param screenIds map的key值 Integer
     * @return 筛选id
     */
    public static List<String> getScreenId1(LinkedHashMap<Integer, Boolean> screenIds) {
        // Collects the keys whose value is true, in the map's insertion order; a null value fails
        // when it is cast to boolean.
        List<String> screenNameList = new ArrayList<>();
        Iterator iter = screenIds.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            if ((boolean) val) {
                screenNameList.add(String.valueOf(key));
            }
        }
        return screenNameList;
    }

    /**
     * @param screenIds map的key值 String
     * @return 筛选id
     */
    public static List<String> getScreenId2(LinkedHashMap<String, Boolean> screenIds) {
        // Same selection as getScreenId1, for String keys.
        List<String> screenNameList = new ArrayList<>();
        Iterator iter = screenIds.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            if ((boolean) val) {
                screenNameList.add(String.valueOf(key));
            }
        }
        return screenNameList;
    }

    /**
     * @param screenIds map的key值 Integer
     * @return 筛选id
     */
    public static List<Integer> getScreenId3(LinkedHashMap<Integer, Boolean> screenIds) {
        // Each key goes through its string form back to Integer, so the list holds the same
        // numbers as the selected keys.
        List<Integer> screenNameList = new ArrayList<>();
        Iterator iter = screenIds.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            if ((boolean) val) {
                screenNameList.add(Integer.valueOf(String.valueOf(key)));
            }
        }
        return screenNameList;
    }


    /**
     * 返回当前手机系统
     *
     * @return
     */
    public static String showPhoneSystem() {
        // Returns one of two fixed names, depending on isHarmonyOs.
        if (isHarmonyOs())
            return "HarmonyOS";
        else
            return "Android";
    }

    /**
     * 首先判断是不是鸿蒙系统
     *
     * @return
     */
    public static boolean isHarmonyOs() {
        boolean isHarmonyOs = false;
        try {
            // Loads a vendor build class by name and calls its static getOsBrand through
            // reflection; invoke is given the Class object as receiver, which a static method
            // ignores. Any Throwable, such as the class being absent, leaves the result false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            isHarmonyOs = "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            // Ignored
        }
        return isHarmonyOs;
    }

    /**
     * 获取鸿蒙OS版本号，如1.0
     *
     * @return 鸿蒙OS版本号
     */
    public static String getHarmonyVersion() {
        // Returns an empty string when the property is unset or cannot be read.
        return getProp("hw_sc.build.platform.version", "");
    }

    /**
     * 获取属性值
     *
     * @param property 属性名称
     * @param defaultValue 默认值
     * @return 属性值
     */
    private static String getProp(String property, String defaultValue) {
        String value = defaultValue;
        try {
            // SystemProperties is reached by reflection; an empty value or any failure gives
            // defaultValue.
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            value = (String) method.invoke(spClz, property);
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            value = defaultValue;
        }
        return value;
    }

    /**
     * 没有该相册权限的对话框；需要去设置中打开
     *
     * @param mContext
     */
    public static void showExceptionDialog(Context mContext) {
        // The dialog cannot be dismissed with back or an outside tap, and only the positive button
        // goes on to open this app's settings page.
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该相册需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings(mContext);
                    }
                }).show();
    }


    /**
     * 启动应用的设置
     * @param mContext
     */
    public static void startAppSettings(Context mContext) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page.
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }


    /**
     * 过滤字符串中重复内容
     *
     * @param text
     * @return
     */
    public static final String StringContent(String text) {
        // Splits on commas and removes duplicates through a HashSet, so the original order is lost
        // and every item, including the last, is followed by a comma. "a,b,a" gives the two items
        // in either order, each with a trailing comma, and an empty input gives a single ",".
        List items = Arrays.asList(text.split(","));
        Set<String> set = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            set.add((String) items.get(i));
        }
        List<String> newlist = new ArrayList<>(set);
        String answer = "";
        for (int i = 0; i < newlist.size(); i++) {
            answer += newlist.get(i) + ",";
        }
        return answer;
    }


    /**
     * @param
     * @Descrip 跳转到系统的文件管理权限页
     */
    public static void goManagerFileAccess(AppCompatActivity mContext) {
        Intent intent = new Intent();

        // Opens the all-files access page for this package. If that activity is missing, the catch
        // falls back to the general list page without package data, and that second launch can
        // still throw.
        intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));

        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Intent intent1 = new Intent();
            intent1.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            mContext.startActivity(intent1);
        }
    }


    //获取长按弹框动态位置
    public static int getPosition(int i) {
        // Integer division groups indexes in tens: 0 to 9 give 1 and 25 gives 3.
        return (i / 10) + 1;
    }


    /**
     * 去掉list集合中重复的值
     *
     * @param list
     */
    public static List<Integer> delRepeat(List<Integer> list) {
        // Keeps the first occurrence of each value, in order; contains scans the result on every
        // step, so the cost grows quadratically with list size.
        List<Integer> result = new ArrayList<>();
        for (Integer id : list) {
            if (!result.contains(id)) {
                result.add(id);
            }
        }

        return result;
    }

    public static boolean isSoftShowing(Activity activity) {
        // True only when the decor view exists, the input method manager reports active and some
        // view in the window has focus.
        return activity.getWindow().peekDecorView() != null
                && ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()
                && activity.getWindow().getCurrentFocus() != null;
    }


    //获取检测位数集合
    public static List<String> getContrastList(int contrast) {

        List<String> contrastList = new ArrayList<>();
        // Builds "1" up to contrast as strings; zero or a negative count gives an empty list.
        for (int i = 1; i <= contrast; i++) {
            contrastList.add(String.valueOf(i));
        }

        return contrastList;
    }



    public static String bytesToHexString(byte[] mBuffer, int bufferSize) {
        StringBuilder sb = new StringBuilder("");
        // A null buffer or a non-positive size gives null; a bufferSize larger than the array
        // throws when the loop reads past its end.
        if (mBuffer == null || bufferSize <= 0) {
            return null;
        }
        int i;
        int v;
        for (i = 0; i < bufferSize; i++) {
            String hv;
            // Masking with 0xFF turns a negative byte into 0 to 255, so -1 prints "ff". A single
            // hex digit, such as "a" for 10, gets a leading zero and becomes "0a".
            v = mBuffer[i] & 0xFF;
            hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString();
    }

    //地区接口地址
    public static String getAreaApi(int area){

        // Maps area codes 1, 2, 3 and 8 to fixed API base addresses; any other code returns an
        // empty string, which callers must check for.
        switch (area){
            case 1:
                return "https://api.area-a.example/api.php/";
            case 2:
                return "https://api2.area-a.example/api.php";
            case 3:
                return "https://api.area-b.example/api.php/";
            case 8:
                return "https://api.area-c.example/api/";
                default:
                    return "";
        }
    }



    //地区MQTT地址
    public static String getAreaTcpUrl(int area){
        // Uses the same area codes as getAreaApi, returning MQTT broker addresses, or an empty
        // string for any other code.
        switch (area){
            case 1:
                return  "tcp://203.0.113.1:1883";

            case 2:
                return  "tcp://203.0.113.2:1883";

            case 3:
                return  "tcp://203.0.113.3:1883";

            case 8:
                return  "tcp://203.0.113.4:1883";
                default:
                    return "";

        }
    }


}
