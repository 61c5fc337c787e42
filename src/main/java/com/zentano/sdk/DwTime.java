/*
 * Process-wide wrapper over the time manager system service. It switches automatic time and time
 * zone sync, sets the time format, time, date and zone, and reads those settings back. Every
 * method first checks that the service was found, returning -5 for int results and
 * ResultBool.SERVICE_NOT_START for yes/no results instead of throwing.
 */
package com.zentano.sdk;

import android.content.Context;

import com.zentano.android.time.DwTimeManager;
import com.zentano.sdk.result.ResultBool;

public class DwTime {
    public static final String TAG = "DwTime";

    private static volatile DwTime instance;

    private DwTimeManager dwTimeManager;

    private DwTime(Context context) {
        // The service is looked up once. If this returns null, the field stays null for the life
        // of the singleton, so every call takes the -5 path.
        dwTimeManager = (DwTimeManager) context.getSystemService("zentano_timeManager");
    }

    /**
     * Double-checked locking; the first caller's context is the one kept.
     */
    public static DwTime getInstance(Context context) {
        if (instance == null) {
            synchronized (DwTime.class) {
                if (instance == null) {
                    instance = new DwTime(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置自动同步时间
     *
     * @param autoDatetime true表示打开, false表示关闭
     * @return 修改结果, -5:服务未启动
     */
    public int switchAutoDateAndTime(boolean autoDatetime) {
        if (dwTimeManager == null) {
            return -5;
        }
        return dwTimeManager.switchAutoDateAndTime(autoDatetime);
    }

    /**
     * 设置自动同步时区
     *
     * @param autoTimezone true表示打开, false表示关闭
     * @return 修改结果, -5:服务未启动
     */
    public int switchAutoTimeZone(boolean autoTimezone) {
        if (dwTimeManager == null) {
            return -5;
        }
        return dwTimeManager.switchAutoTimeZone(autoTimezone);
    }

    /**
     * 设置当前系统设置中的时间格式
     *
     * @param timeFormat 时间格式
     * @return 设置结果, -5:服务未启动
     */
    public int setTimeFormat(int timeFormat) {
        if (dwTimeManager == null) {
            return -5;
        }
        return dwTimeManager.setTimeFormat(timeFormat);
    }

    /**
     * 设置当前系统设置中的时间
     *
     * @param hour        时
     * @param minute      分
     * @param second      秒
     * @param millisecond 毫秒
     * @return 设置结果, -5:服务未启动
     */
    public int setTime(int hour, int minute, int second, int millisecond) {
        // The four parts are forwarded unchanged, with no range check in this method.
        if (dwTimeManager == null) {
            return -5;
        }
        return dwTimeManager.setTime(hour, minute, second, millisecond);
    }

    /**
     * 设置当前系统设置中的日期
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 设置结果, -5:服务未启动
     */
    public int setDate(int year, int month, int day) {
        // year, month and day are forwarded as given; this method doesn't say whether month counts
        // from 0 or from 1.
        if (dwTimeManager == null) {
            return -5;
        }
        return dwTimeManager.setDate(year, month, day);
    }

    /**
     * 设置当前系统设置中的时区
     *
     * @param timeZone 例如 Europe/London欧洲/伦敦
     * @return 设置结果, -5:服务未启动
     */
    public int setTimeZone(String timeZone) {
        // Expects an ID such as Europe/London; the DwTimeZone constants hold values in this form.
        if (dwTimeManager == null) {
            return -5;
        }
        return dwTimeManager.setTimeZone(timeZone);
    }

    /**
     * 自动同步时间是否已经开启
     *
     * @return 返回ResultBool类型的值 服务未启动的话，返回ResultBool.SERVICE_NOT_START
     */
    public ResultBool isAutoDateAndTime() {
        // A plain boolean can't also report a missing service, so the result has three values. For
        // example, with the service present and sync on the result is ResultBool.TRUE; with the
        // service missing it is SERVICE_NOT_START, and the service is never asked.
        if (dwTimeManager == null) {
            return ResultBool.SERVICE_NOT_START;
        }
        return dwTimeManager.isAutoDateAndTime() ? ResultBool.TRUE : ResultBool.FALSE;
    }

    /**
     * 自动同步时区是否已经开启
     *
     * @return 服务未启动的话，返回ResultBool.SERVICE_NOT_START<br>否则返回ResultBool.TRUE 或者ResultBool.FALSE
     */
    public ResultBool isAutoTimeZone() {
        if (dwTimeManager == null) {
            return ResultBool.SERVICE_NOT_START;
        }
        return dwTimeManager.isAutoTimeZone() ? ResultBool.TRUE : ResultBool.FALSE;
    }

    /**
     * 返回当前的时间格式
     *
     * @return 当前的时间格式, -5:服务未启动
     */
    public int getCurrentTimeFormat() {
        if (dwTimeManager == null) {
            return -5;
        }
        return dwTimeManager.getCurrentTimeFormat();
    }
}
