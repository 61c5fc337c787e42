/*
 * Static helpers for memory and device information, hex and byte encodings, device ids, and
 * scheduled power off and on. The scheduling path starts at setonAndOffState, which chooses a
 * power API by matching Build.MODEL in getDeviceMODEL. For one model group it instead stores a
 * daily task in the "rebootTimeTable" SharedPreferences, rejecting times that are too close to now
 * or to existing tasks and exact duplicates, then rebuilding a preference list when one is set.
 * Those task helpers share the static sharedPreferences, map and rebootListTaskCategory fields;
 * addData2SharedPreference sets sharedPreferences before the others read it.
 */
package com.tt.recycle.boxes.utils;

import ZtlApi.ZtlManager;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.SwitchPreference;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zentano.sdk.DwPower;
import com.tencent.mmkv.MMKV;
import com.tt.demo.lib_common.util.TimeUtils;
import com.tt.demo.lib_common.util.ToastUtils;
import com.tt.recycle.boxes.MyApplication;
import com.tt.recycle.boxes.bean.RebootInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final String TAG = Utils.class.getSimpleName();


    /**
     * Handle to the "rebootTimeTable" preferences file holding the "idNum" counter and the task
     * entries; addData2SharedPreference and updatePreference assign it, and getCurrentId,
     * checkMintimeTask's caller and addData2SharedPreference read it.
     */
    private static SharedPreferences sharedPreferences;
    private static SwitchPreference scheduleSwitchPreference;//定时重启开关设置
    private static Preference addSchedulePreference;
    /**
     * Category that updatePreference empties and refills with one row per stored task; it is not
     * assigned in this class, and while it is unset updatePreference builds no rows.
     */
    private static PreferenceCategory rebootListTaskCategory;//重启任务列表
    /**
     * Most recent snapshot from sharedPreferences.getAll(), replaced by each task helper before it
     * iterates.
     */
    private static Map<String, String> map;

    /**
     * 获取当前内存状态
     */
    public static String updateMemoryInfo(Context
                                                  context) {
        // 获得ActivityManager服务的对象
        ActivityManager am = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获得MemoryInfo对象
        ActivityManager.MemoryInfo memoryInfo = new
                ActivityManager.MemoryInfo();
        // 获得系统可用内存，保存在MemoryInfo对象上
        am.getMemoryInfo(memoryInfo);
        // availMem and totalMem are in bytes; lowMemory is the system's own low-memory flag,
        // appended as "true" or "false".
        long availMem = memoryInfo.availMem;
        long totalMem = memoryInfo.totalMem;
        boolean lowMemory = memoryInfo.lowMemory;
        StringBuilder result = new StringBuilder();
        result.append("可用内存: ").append(Utils.formatMemorySize(availMem));
        result.append("\t\t\t");
        result.append("总内存: ").append(Utils.formatMemorySize(totalMem));
        result.append("\t\t\t");
        result.append("是否内存不足: ").append(lowMemory);
        return result.toString();
    }

    /**
     * Divides by 1024 at most twice, so anything from 1 MB up stays in MB. For example, 5368709120
     * bytes becomes 5242880 KB and then 5120 MB, shown as "5,120MB". Values under 1024 keep no
     * suffix.
     */
    public static String formatMemorySize(long sizeBytes) {
        long s = sizeBytes;
        String suffix = null;
        if (s >= 1024) {
            suffix = "KB";
            s /= 1024;
            if (s >= 1024) {
                suffix = "MB";
                s /= 1024;
            }
        }
        StringBuilder buffer = new StringBuilder(Long.toString(s));
        // Inserts a comma every three digits counting from the right: "5120" has length 4, so pos
        // starts at 1 and gives "5,120".
        int pos = buffer.length() - 3;
        while (pos > 0) {
            buffer.insert(pos, ',');
            pos -= 3;
        }
        if (suffix != null) {
            buffer.append(suffix);
        }
        return buffer.toString();
    }

    /**
     * Masking with 0xFF turns a signed byte into 0 to 255 before hex conversion, so -1 gives "ff"
     * rather than a sign-extended string. A single digit such as 0x0A is padded to "0a". The
     * output is lower case, with one entry per input byte.
     */
    public static List<String> byte2HexStr(byte[] bytes) {
        String hex = "";
        List<String> hexList = new ArrayList<>();
        for (byte value : bytes) {
            hex = Integer.toHexString(value & 0xFF);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            hexList.add(hex);
        }
        return hexList;
    }

    /**
     * Null and empty input both give an empty string. Otherwise every element, including the last,
     * is followed by a tab.
     */
    public static String getListToString(List<String> stringList) {
        if (stringList == null) {
            return "";
        }
        if (stringList.isEmpty()) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String string : stringList) {
            result.append(string).append("\t");
        }
        return result.toString();
    }

    /**
     * Fixed candidate list of ten serial device nodes, from ttyS0 to ttyS9.
     */
    public static List<String> getDeviceSerialPath() {
        List<String> list = new ArrayList<>();
        list.add("/dev/ttyS0");
        list.add("/dev/ttyS1");
        list.add("/dev/ttyS2");
        list.add("/dev/ttyS3");
        list.add("/dev/ttyS4");
        list.add("/dev/ttyS5");
        list.add("/dev/ttyS6");
        list.add("/dev/ttyS7");
        list.add("/dev/ttyS8");
        list.add("/dev/ttyS9");
        return list;
    }

    /**
     * Fixed list with the two string values "4" and "8".
     */
    public static List<String> getDeviceThoroughfare() {
        List<String> list = new ArrayList<>();
        list.add("4");
        list.add("8");
        return list;
    }

    /**
     * 将double类型保留三位小数
     *
     * @param d
     * @return
     */
    public static double formatToDecimalPlaces(double d) {
        // Rounds to three places. Going through Double.toString keeps the
        // decimal text, so 1.2345 rounds HALF_UP to 1.235. NaN and infinities are returned
        // unchanged because BigDecimal cannot hold them.
        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(d));
            BigDecimal roundedBigDecimal = bigDecimal.setScale(3, RoundingMode.HALF_UP);
            return roundedBigDecimal.doubleValue();
        } else {
            return d;
        }
    }

    /**
     * Same as the one-argument version, but with a caller-chosen scale; for example, scale 1 turns
     * 2.45 into 2.5.
     */
    public static double formatToDecimalPlaces(double d, int newScale) {
        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(d));
            BigDecimal roundedBigDecimal = bigDecimal.setScale(newScale, RoundingMode.HALF_UP);
            return roundedBigDecimal.doubleValue();
        } else {
            return d;
        }
    }


    /**
     * 判断Service是否开启
     *
     * @param context
     * @param cls
     * @return
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {
        // Compares fully qualified class names. On Android 8.0 and later, getRunningServices
        // returns only the caller's own services, so this only detects this app's services there.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE是最大值 2的31次方-1
        for (ActivityManager.RunningServiceInfo service : am.getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * int类型的长度：类型为5或6时占两个字节，其余占一个字节
     */
    public static byte[] getIntToBytes(int type, int length) {
        // A type of 5 or 6 selects a two-byte big-endian length; anything else gives one byte.
        // For example, 300 (0x12C) becomes {0x01, 0x2C} or just {0x2C}.
        if (type == 6 || type == 5) {
            return intToTwoBytes(length);
        }
        return convertIntLow8ToSingleByte(length);
    }
    /**
     * 将一个int类型的数字转换成大端两个字节（2 个bytes）
     *
     * @param number
     * @return
     */
    public static byte[] intToTwoBytes(int number) {
        // 将int转换成short，保留低16位
        short shortValue = (short) (number & 0xFFFF);
        // 将short转换为大端的两个字节
        return shortToTwoBytes(shortValue);
    }
    /**
     * 将short类型的数字转换成大端序的两个字节
     *
     * @param number
     * @return
     */
    public static byte[] shortToTwoBytes(short number) {
        // 创建一个长度为2的缓冲区，用来存放结果
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        // BIG_ENDIAN is already ByteBuffer's default, so the high byte is written first.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        byteBuffer.putShort(number);
        return byteBuffer.array();


    }

    /**
     * Only Double counts as numeric. Integer, Long, other types and null all return 0.
     */
    public static int getObjectToIntOrString(Object obj) {
        if (obj != null) {
            if (obj instanceof Double) {
                return 1;//数值类型
            } else if (obj instanceof String) {
                return 2;//String类型
            }
        }
        return 0;
    }

    /**
     * String 类型为 01 ~ 08，对应 0 ~ 7
     *
     * @param str
     * @return
     */
    public static int getStringToInt(String str) {
        // Unknown strings fall through to 0, the same result as "01". str must be non-null because
        // equals is called on it.
        int value = 0;
        if (str.equals("01")) {
            value = 0;
        } else if (str.equals("02")) {
            value = 1;
        } else if (str.equals("03")) {
            value = 2;
        } else if (str.equals("04")) {
            value = 3;
        } else if (str.equals("05")) {
            value = 4;
        } else if (str.equals("06")) {
            value = 5;
        } else if (str.equals("07")) {
            value = 6;
        } else if (str.equals("08")) {
            value = 7;
        }
        return value;
    }

    /**
     * String 类型为 01 ~ 08，对应 0x01 ~ 0x08，其余返回 0x08
     *
     * @param str
     * @return
     */
    public static byte getStringToByte(String str) {
        // "08" and any unmatched string both return 0x08. A null str throws NullPointerException.
        if (str.equals("01")) {
            return 0x01;
        } else if (str.equals("02")) {
            return 0x02;
        } else if (str.equals("03")) {
            return 0x03;
        } else if (str.equals("04")) {
            return 0x04;
        } else if (str.equals("05")) {
            return 0x05;
        } else if (str.equals("06")) {
            return 0x06;
        } else if (str.equals("07")) {
            return 0x07;
        }
        return 0x08;
    }
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * Masks characters 3 to 6 with four asterisks, so "12345678901" becomes "123****8901". Inputs
     * shorter than 3 characters throw StringIndexOutOfBoundsException, and the end index is
     * clamped for short strings.
     */
    public static String getMaskedPhone(String phone) {
        StringBuilder masked = new StringBuilder(phone);
        masked.replace(3, 7, "****");
        return masked.toString();
    }


    /**
     * Above API 28 a fresh random UUID is returned on every call, so the value is not stable
     * across calls. Below that, the telephony device id is used, with getUUID as the fallback when
     * it is empty. Any exception, such as a missing permission, is logged and the current value is
     * returned, which may be "".
     */
    public static String getIMEI(Context context) {
        String deviceId = "";
        try {
            //取出IMEI
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // android 10 及以上使用一个随机UUID当做设备id
                deviceId = UUID.randomUUID().toString();
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getUUID();
            }
        } catch (Exception e) {
            Log.d("问题", "getIMEI: " + e.toString());
        }
        return deviceId;
    }

    /**
     * Builds a digit string: "35", then each Build field's length mod 10, then the current time in
     * hex. That string's hash becomes the high 64 bits, and the serial's hash becomes the low
     * bits. Because the time is included, repeated calls normally differ.
     */
    public static String getUUID() {
        String dev = "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
                Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
                Build.USER.length() % 10 +
                Utils.toHex(new Date().getTime());
        try {
            // SERIAL is read reflectively. If that fails, or the value is null, the fixed constant
            // in the catch is used for the low bits.
            String serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(dev.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            return new UUID(dev.hashCode(), -905839116).toString();
        }
    }

    /**
     * Only the low 32 bits are kept, so a millisecond timestamp wraps. A negative int yields eight
     * hex digits.
     */
    public static String toHex(long value) {
        return Integer.toHexString((int) value);
    }

    /**
     * 获取app所有文件访问权限。
     */
    public static void goManagerFileAccess(AppCompatActivity mContext) {
        // Tries the per-app all-files-access screen for this package first. If no activity handles
        // it, the general all-files list is opened instead; that second start is not caught.
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            mContext.startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        }
    }

    //设置定时开关及重启任务
    public static void setonAndOffState(Context context, long powerOnTime, long powerOffTime) {
        // The summary string is always saved. Scheduling continues only if "FACE_COMPRESSION_TIME"
        // equals "1", which is also the default when the key is absent.
        String powerSchedule = MMKV.defaultMMKV().decodeString("FACE_COMPRESSION_TIME", "1");
        String startAndEndTime = "关机时间: " + powerOffTime + "\n" + "开机时间" + powerOnTime;
        MMKV.defaultMMKV().encode("FACE_START_END_TIME", startAndEndTime);
        if (!powerSchedule.equals("1")) {
            return;
        }

        // Only the hour and minute of each timestamp are used by the first three branches, so the
        // date part is ignored.
        String startHour = TimeUtils.getStringTimeOfYMD(powerOnTime, "HH");
        String startMinute = TimeUtils.getStringTimeOfYMD(powerOnTime, "mm");
        String endHour = TimeUtils.getStringTimeOfYMD(powerOffTime, "HH");
        String endMinute = TimeUtils.getStringTimeOfYMD(powerOffTime, "mm");
        // Each branch calls getDeviceMODEL again, which reads Build.MODEL each time and so gives
        // the same result. Model 0 schedules nothing.
        if (getDeviceMODEL() == 1) {
            DwPower dwPower = DwPower.getInstance(context);
            dwPower.setShutDownTime(context, Integer.parseInt(endHour), Integer.parseInt(endMinute));
            dwPower.setBootTime(context, Integer.parseInt(startHour), Integer.parseInt(startMinute));
            // Days "1,2,3,4,5,6,7" make the shutdown and boot times repeat every day.
            dwPower.setDays(context, "1,2,3,4,5,6,7");
            dwPower.shutDownEnable(context, true);
            dwPower.bootEnable(context, true);
        } else if (getDeviceMODEL() == 2) {
            // This branch stores only the shutdown hour and minute as a repeating task; powerOnTime
            // is not used here.
            addData2SharedPreference(context, Integer.parseInt(endHour), Integer.parseInt(endMinute), true);
        } else if (getDeviceMODEL() == 3) {
            // *这是关机函数
            ZtlManager.GetInstance().setSchedulePowerOff(Integer.parseInt(endHour), Integer.parseInt(endMinute), true);
            // *这是开机函数
            ZtlManager.GetInstance().setSchedulePowerOn(Integer.parseInt(startHour), Integer.parseInt(startMinute), true);
        } else if (getDeviceMODEL() == 4) {
            // This branch passes the raw millisecond timestamps instead of hour and minute.
            MyApplication.getInstance().getPhxManager().shutdown_OnTime(powerOffTime);
            MyApplication.getInstance().getPhxManager().boot_OnTime(powerOnTime);
        }

    }


    /**
     * Zero-pads the hour and minute so stored times look like "07:05", which is the form
     * checkExistTask compares and SimpleDateFormat "HH:mm" parses. It first points the static
     * sharedPreferences field at "rebootTimeTable", which the task helpers below read.
     */
    private static void addData2SharedPreference(Context context, int hour, int minute, boolean circulate) {
        sharedPreferences = context.getSharedPreferences("rebootTimeTable", Context.MODE_PRIVATE);
        String hourText = null;
        String minuteText = null;
        if (hour < 10) {
            hourText = "0" + hour;
        } else {
            hourText = String.valueOf(hour);
        }
        if (minute < 10) {
            minuteText = "0" + minute;
        } else {
            minuteText = String.valueOf(minute);
        }
        //获得当前的ID序号
        int id = getCurrentId();
        try {
            // 下面要检查新增的定时任务是否与当前时间或已有任务过近的情况，即时间差minuteDiff<2
            if (checkMintimeTask(hourText, minuteText, sharedPreferences))
                return;
        } catch (ParseException | JSONException p) {
            // A parse failure here is rethrown unchecked, whereas a JSON failure in the duplicate
            // check only returns.
            throw new RuntimeException(p);
        }
        try {
            //上面没有返回，是没有时间过近的冲突。现在检查sharedPreferences中是否已有了相同的任务，重复添加；
            if (checkExistTask(hourText, minuteText, sharedPreferences))
                return;
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("time", hourText + ":" + minuteText);
            jsonObject.put("isCirculate", circulate ? "true" : "false");
        } catch (JSONException e) {
            Log.e(TAG, "make time json string error");
        }
        // apply()异步提交，不会堵塞线程
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each task is stored under its numeric id as JSON, for example key "3" with value
        // {"time":"07:05","isCirculate":"true"}.
        editor.putString(String.valueOf(id), jsonObject.toString());
        editor.apply();

        try {
            // Rebuilds the visible list from storage and also reassigns sharedPreferences to
            // "rebootTimeTable".
            updatePreference(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * "idNum" holds the last issued id as a string. The first call stores "1" and returns 1, and a
     * stored "4" becomes "5" and returns 5. apply() writes asynchronously, but the in-memory value
     * updates at once.
     */
    private static int getCurrentId() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String currentId = sharedPreferences.getString("idNum", "");
        if (currentId.equals("")) {
            editor.putString("idNum", "1");
            editor.apply();
            return 1;
        } else {
            editor.putString("idNum", String.valueOf(Integer.parseInt(currentId) + 1));
            editor.apply();
            return Integer.parseInt(currentId) + 1;
        }
    }

    //检查即将新增的时间任务，与当前时间及已有的定时重启设置，是否出现时间过于接近（小于2分钟）的情况；
    // 然后做出相应的提示处理。
    private static boolean checkMintimeTask(String hourText, String minuteText, SharedPreferences sharedPreferences) throws ParseException, JSONException {
        //实例化（日历）类
        Calendar calendarNow = Calendar.getInstance();
        // The current hour and minute are captured before calendarNow is reused to hold the parsed
        // task time.
        int hourFresh = calendarNow.get(Calendar.HOUR_OF_DAY);
        int minuteFresh = calendarNow.get(Calendar.MINUTE);
        String dateStr = hourText + ":" + minuteText;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = sdf.parse(dateStr);
        calendarNow.setTime(date);
        int hour = calendarNow.get(Calendar.HOUR_OF_DAY);
        int minute = calendarNow.get(Calendar.MINUTE);

        // The difference is in minutes within one day. Now 10:30 and a new time of 10:31 give -1,
        // which is rejected, while 10:32 gives -2, which is accepted. Across midnight, 23:59
        // against 00:00 gives 1439, one minute the other way round, which is rejected too.
        int minuteDiff = (hourFresh - hour) * 60 + minuteFresh - minute;

        if (Math.abs(minuteDiff) < 2 || Math.abs(minuteDiff) > 1438) {
            ToastUtils.toastMessage("操作失败！与当前时间间隔必须大于一分钟");
            return true;
        }
        //遍历sharedPreferences里保存的全部列表
        if (map != null) {
            map.clear();
        }
        // The unchecked cast assumes every stored value is a String, which holds for the entries
        // this class writes.
        map = (Map<String, String>) sharedPreferences.getAll();

        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getKey().equals("idNum"))//idNum 保存的是自增序号，不是任务，需要跳过
                continue;
            RebootInfo tmpInfo = new RebootInfo();
            String jsonStr = entry.getValue();
            JSONObject jsonObject = new JSONObject(jsonStr);
            tmpInfo.setId(Integer.parseInt(entry.getKey()));
            tmpInfo.setTime(jsonObject.getString("time"));
            tmpInfo.setCirculate(jsonObject.getString("isCirculate").equals("true"));
            calendarNow.setTime(sdf.parse(tmpInfo.getTime()));
            // 新增任务时间与已有任务时间的分钟差
            minuteDiff = (hour - calendarNow.get(Calendar.HOUR_OF_DAY)) * 60 + minute - calendarNow.get(Calendar.MINUTE);
            if (Math.abs(minuteDiff) < 2 || Math.abs(minuteDiff) > 1438) {
                ToastUtils.toastMessage("操作失败！与已有的定时重启时间间隔必须大于一分钟！");
                return true;
            }
        }
        return false;
    }

    //检查是否与已经设置好的重启时间一模一样的情况
    private static boolean checkExistTask(String hourText, String minuteText, SharedPreferences sharedPreferences) throws JSONException {
        // Duplicates are found by exact "HH:mm" text, which is why the caller zero-pads both
        // parts. A malformed stored entry throws JSONException.
        String dateStr = hourText + ":" + minuteText;
        //遍历sharedPreferences里保存的全部列表
        if (map != null) {
            map.clear();
        }
        map = (Map<String, String>) sharedPreferences.getAll();

        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getKey().equals("idNum"))//idNum 保存的是自增序号，不是任务，需要跳过
                continue;
            RebootInfo tmpInfo = new RebootInfo();
            String jsonStr = entry.getValue();
            JSONObject jsonObject = new JSONObject(jsonStr);
            tmpInfo.setId(Integer.parseInt(entry.getKey()));
            tmpInfo.setTime(jsonObject.getString("time"));
            tmpInfo.setCirculate(jsonObject.getString("isCirculate").equals("true"));

            if (tmpInfo.getTime().equals(dateStr)) {
                ToastUtils.toastMessage("操作失败！已存在相同的重启任务！");
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the category first, then adds one row per task, so repeated calls do not duplicate
     * rows. Rows appear in the map's iteration order, not sorted by id or time. Without a category
     * it only reassigns sharedPreferences.
     */
    private static void updatePreference(Context context) throws JSONException {
        sharedPreferences = context.getSharedPreferences("rebootTimeTable", Context.MODE_PRIVATE);
        if (rebootListTaskCategory == null) {
            return;
        }
        //遍历sharedPreferences里保存的全部列表
        if (map != null) {
            map.clear();
        }
        rebootListTaskCategory.removeAll();
        map = (Map<String, String>) sharedPreferences.getAll();

        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getKey().equals("idNum"))//idNum 保存的是自增序号，不是任务，需要跳过
                continue;

            Preference tmpPreference = new Preference(context);

            RebootInfo tmpInfo = new RebootInfo();
            String jsonStr = entry.getValue();
            JSONObject jsonObject = new JSONObject(jsonStr);
            tmpInfo.setId(Integer.parseInt(entry.getKey()));
            tmpInfo.setTime(jsonObject.getString("time"));
            tmpInfo.setCirculate(jsonObject.getString("isCirculate").equals("true"));
            tmpPreference.setTitle(tmpInfo.getTime());
            // The summary shows a repeating restart when isCirculate is "true" and a one-time
            // restart otherwise.
            tmpPreference.setSummary(tmpInfo.isCirculate() ? "循环重启" : "重启一次");
            rebootListTaskCategory.addPreference(tmpPreference);
        }
    }

    //判断当前设备型号
    public static int getDeviceMODEL() {
        // Matching uses substrings in this order; a model containing "rk3568_r" is left out of
        // the "rk3568" group so that it returns 3.
        if (Build.MODEL.contains("ZENTANO-DWE801B") || Build.MODEL.contains("DWL801")) {
            return 1;
        } else if (Build.MODEL.contains("rk3288") || (Build.MODEL.contains("rk3568") && !Build.MODEL.contains("rk3568_r"))) {
            return 2;
        } else if (Build.MODEL.contains("rk3566_r") || Build.MODEL.contains("rk3568_r")) {
            return 3;
        } else if (Build.MODEL.contains("rk3562_phx")) {
            return 4;
        } else {
            return 0;
        }
    }

    public static int getNetWorkType() {
        // Delegates directly to ZtlManager; the meaning of the returned code is defined there.
        return ZtlManager.GetInstance().getNetWorkType();
    }

    public static int getWxLogo(Context context, int qrcode_type) {
        // Resources are looked up by name at runtime. getIdentifier returns 0 when a name is
        // missing, and any qrcode_type other than 1 to 3 also returns 0.
        int icon_wx_gs = context.getResources().getIdentifier("icon_wx_gs", "mipmap", context.getPackageName());//图片名作为字符串传递的
        int icon_wx_fzh = context.getResources().getIdentifier("icon_wx_fzh", "mipmap", context.getPackageName());//图片名作为字符串传递的
        int icon_wx_jfb = context.getResources().getIdentifier("icon_wx_jfb", "mipmap", context.getPackageName());//图片名作为字符串传递的
        int img_logo = 0;
        switch (qrcode_type) {
            case 1:
                img_logo = icon_wx_gs;
                break;
            case 2:
                img_logo = icon_wx_fzh;
                break;
            case 3:
                img_logo = icon_wx_jfb;
                break;
        }
        return img_logo;
    }

    /**
     * Only the low 8 bits are kept, so 300 (0x12C) becomes {0x2C}.
     */
    public static byte[] convertIntLow8ToSingleByte(int value) {
        // 创建一个包含1个字节的字节数组
        byte[] byteArray = new byte[1];

        // 只保留int的低8位
        byteArray[0] = (byte) (value & 0xFF); // 低8位

        return byteArray;
    }

    /**
     * Maps ports 0 to 7 onto bytes 1 to 8, so port 3 gives 4. Any other port gives 0.
     */
    public static byte getIntTobyte(int port) {
        return (byte) (port == 0 ? 1 :
                port == 1 ? 2 :
                        port == 2 ? 3 :
                                port == 3 ? 4 :
                                        port == 4 ? 5 :
                                                port == 5 ? 6 :
                                                        port == 6 ? 7 :
                                                                port == 7 ? 8 :
                                                                        0);
    }

}
