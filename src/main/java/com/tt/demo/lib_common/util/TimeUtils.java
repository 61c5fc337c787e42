/*
 * Converts between epoch milliseconds, Date, Calendar and date strings in several fixed patterns,
 * compares date strings and formats durations. Most methods build a new SimpleDateFormat on each
 * call. The format_ overloads instead send long and Calendar inputs to a Date overload, which uses
 * one of the shared static formatters. Those shared formatters are the only state here.
 * getFormattedDateString formats in another time zone through a copy of yyyy_MM_ddHH_mm_ss.
 * Most parse failures are printed and turned into null, 0 or false instead of being thrown, so
 * callers must check the result.
 */
package com.tt.demo.lib_common.util;

import com.tencent.mmkv.MMKV;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class TimeUtils {

    final static public int TIME_SECONDS = 2;

    /**
     * Pattern strings for the per-call SimpleDateFormat instances below; TIME_FORMAT2 gives the
     * comparison methods minute precision and TIME_FORMAT3 gives them day precision.
     */
    final public static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    final public static String TIME_FORMAT2 = "yyyy-MM-dd HH:mm";
    final public static String TIME_FORMAT3 = "yyyy-MM-dd";
    final public static String TIME_FORMAT4 = "yyyy";
    final public static String TIME_FORMAT5 = "MM";
    final public static String TIME_FORMAT6 = "dd";
    final public static String TIME_FORMAT7 = "yyyyMMddHHmmss";
    final public static String TIME_FORMAT8 = "mm:ss";
    final public static String TIME_FORMAT9 = "HH";
    final public static String TIME_FORMAT10 = "mm";
    final public static String TIME_FORMAT11 = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Shared formatters are built once at class load with the default locale and the default time
     * zone, and the format_ methods reuse them instead of building a formatter per call.
     */
    final static public SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    final static public SimpleDateFormat yyyy_MM_ddHH_mm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    final static public SimpleDateFormat yyyy_MM_ddHH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Dashes replace both the space and the colons, so the whole timestamp is one run of digits
     * and dashes.
     */
    final static public SimpleDateFormat yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());

    final static public SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    final static public SimpleDateFormat yyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    /**
     * Month and day are unpadded, so single-digit values appear without a leading zero.
     */
    final static public SimpleDateFormat yyyy_M_d_cn = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());

    final static public SimpleDateFormat yyyy_M_d_HH_mm_cn = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.getDefault());



    /**
     * Formats with a new formatter in the default locale and time zone; the boxed time must not be
     * null, because it is unboxed for the Date constructor.
     */
    public static String getStringTimeOfYMD(Long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }


    /**
     * Parses both values at minute precision. Returns 1 when endTime is earlier than startTime, 2
     * when they are equal and 3 when it is later, and stays 0 if either fails to parse. Because
     * parse(String) may stop before the end of the text, a value that also carries seconds is
     * compared only down to its minutes.
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        int i = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT2);
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(endTime);
            if (date2.getTime() < date1.getTime()) {
                //小
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                //等于
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                //大
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }


    /**
     * yyyy-MM-dd HH:mm:ss->yyyyMMddHHmmss
     *
     * @param time
     * @return
     */
    public static String toFormatDate1(String time) {
        // Parses the full timestamp and prints the same fields again with all separators removed;
        // input that does not start with the full pattern gives null.
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        SimpleDateFormat format1 = new SimpleDateFormat(TIME_FORMAT7);

        Date date = null;
        try {
            date = format.parse(time);
            return format1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 判断日期是否在两个日期之间（含边界）
     *
     * @param day      要判断的日期
     * @param startDay 开始日期
     * @param endDay   结束日期
     * @return 在范围内返回true，否则或解析失败返回false
     */
    public static boolean isDateInRange(String day, String startDay, String endDay) {
        // Parses all three at day precision. A failure skips the remaining parses and leaves those
        // Dates null, which the checks below turn into false.
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT3);
        Date begin = null;
        Date end = null;
        Date time = null;
        try {
            time = sdf.parse(day);
            begin = sdf.parse(startDay);
            end = sdf.parse(endDay);
        } catch (Exception e) {

        }

        if (time == null) {
            return false;
        }

        if (begin == null) {
            return false;
        }

        if (end == null) {
            return false;
        }


        Calendar date = Calendar.getInstance();
        date.setTime(time);
        Calendar begin1 = Calendar.getInstance();
        begin1.setTime(begin);
        Calendar end1 = Calendar.getInstance();
        end1.setTime(end);

        // Both bounds are inclusive: a date on either bound day is in the range.
        if (!date.before(begin1) && !date.after(end1)) {
            return true;
        } else if (startDay.equals(day)) {
            return true;
        } else if (endDay.equals(day)) {
            return true;
        } else {
            return false;
        }

    }


    public static String converToStandardTime(String time, String foramt) {

        /**
         * 功能描述：把yyyy-MM-dd格式的字符串转为指定格式的字符串
         * yyyy-MM-dd格式转 dd format为：MM-yyyy 02-2016
         */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Locale.UK makes any month or day names in the output pattern English whatever the device
        // locale; input that does not parse gives null.
        SimpleDateFormat format = new SimpleDateFormat(foramt, Locale.UK);
        String d = null;
        try {
            Date date = sdf.parse(time);
            d = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }


    /**
     * yyyy年M月d日->yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String toFormatDate(String time) {
        // When parsing, the month and day fields accept one or two digits, and TIME_FORMAT3 pads
        // them back to two; a parse failure gives null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
        SimpleDateFormat format1 = new SimpleDateFormat(TIME_FORMAT3);

        Date date = null;
        try {
            date = format.parse(time);
            return format1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 时间日期比较（两个字符串）
     *
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @return 开始时间大于结束时间返回"1"；
     * 开始时间小于结束时间返回"2"；
     * 开始时间等于结束时间返回"3"；
     * 无法解析返回"4"
     */
    public static String testDateCompare(String startTime, String endTime) {
        // Compares at day precision only; any time part after the date is ignored, because
        // parse(String) stops once the pattern has been matched.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null, date2 = null;
        try {
            date1 = sdf.parse(startTime);
            date2 = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "4";
        }
        if (date1.compareTo(date2) > 0) {
            return "1";
        } else if (date1.compareTo(date2) < 0) {
            return "2";
        } else if (date1.compareTo(date2) == 0) {
            return "3";
        }
        return "4";
    }

    /**
     * yyyy-M-d->yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String toFormatDate2(String time) {
        SimpleDateFormat format = null;
        SimpleDateFormat format1 = null;

        Date date = null;

        try {
            // The input length tells which field has one digit: 8 characters means both month and
            // day do.
            if (time.length() == 8) {
                format = new SimpleDateFormat("yyyy-M-d");
                format1 = new SimpleDateFormat(TIME_FORMAT3);
                date = format.parse(time);
                return format1.format(date);
            } else if (time.length() == 9) {
                // With 9 characters, a dash in the last two places means the day has one digit;
                // otherwise the month does.
                String substring = time.substring(time.length() - 2, time.length());
                if (substring.contains("-")) {
                    format = new SimpleDateFormat("yyyy-MM-d");
                    format1 = new SimpleDateFormat(TIME_FORMAT3);
                    date = format.parse(time);
                    return format1.format(date);
                } else {
                    format = new SimpleDateFormat("yyyy-M-dd");
                    format1 = new SimpleDateFormat(TIME_FORMAT3);
                    date = format.parse(time);
                    return format1.format(date);
                }
            }
            // Any other length, including an already padded 10-character value, is returned
            // unchanged without parsing.
            return time;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns epoch milliseconds, not seconds, read in the default time zone; 0 is returned when
     * parsing fails.
     */
    public static Long getTimeSecond(String time) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time1 = 0;
        try {
            time1 = df.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return time1;
    }


    /**
     * In each group, the long and Calendar overloads convert to Date and delegate, so all
     * formatting goes through that group's shared static formatter.
     */
    public static String format_yyyy_MM_dd(long time) {
        return format_yyyy_MM_dd(new Date(time));
    }

    // 将Date格式化为yyyy-MM-dd形式
    public static String format_yyyy_MM_dd(Date date) {
        return yyyy_MM_dd.format(date);
    }

    public static String format_yyyy_MM_dd(Calendar date) {
        return format_yyyy_MM_dd(date.getTime());
    }

    public static String format_yyyy_MM_dd_HH_mm(long time) {
        return format_yyyy_MM_dd_HH_mm(new Date(time));
    }

    // 将Date格式化为yyyy-MM-dd HH:mm形式
    public static String format_yyyy_MM_dd_HH_mm(Date date) {
        return yyyy_MM_ddHH_mm.format(date);
    }

    public static String format_yyyy_MM_dd_HH_mm(Calendar date) {
        return format_yyyy_MM_dd_HH_mm(date.getTime());
    }

    public static String format_yyyy_MM_ddHH_mm_ss(long time) {
        return format_yyyy_MM_ddHH_mm_ss(new Date(time));
    }

    // 将Date格式化为yyyy-MM-dd HH:mm:ss形式
    public static String format_yyyy_MM_ddHH_mm_ss(Date date) {
        return yyyy_MM_ddHH_mm_ss.format(date);
    }

    public static String format_yyyy_MM_ddHH_mm_ss(Calendar date) {
        return format_yyyy_MM_ddHH_mm_ss(date.getTime());
    }


    public static String format_yyyy_MM_dd_HH_mm_ss(long time) {
        return format_yyyy_MM_dd_HH_mm_ss(new Date(time));
    }

    // 将Date格式化为yyyy-MM-dd-HH-mm-ss形式
    public static String format_yyyy_MM_dd_HH_mm_ss(Date date) {
        return yyyy_MM_dd_HH_mm_ss.format(date);
    }

    public static String format_yyyy_MM_dd_HH_mm_ss(Calendar date) {
        return format_yyyy_MM_dd_HH_mm_ss(date.getTime());
    }

    public static String format_yyyyMMdd(long time) {
        return format_yyyyMMdd(new Date(time));
    }

    // 将Date格式化为yyyyMMdd形式
    public static String format_yyyyMMdd(Date date) {
        return yyyyMMdd.format(date);
    }

    public static String format_yyyyMMdd(Calendar calendar) {
        return format_yyyyMMdd(calendar.getTime());
    }

    public static String format_yyyyMMddHHmmss(long time) {
        return format_yyyyMMddHHmmss(new Date(time));
    }

    public static String format_yyyyMMddHHmmss(Date date) {
        return yyyyMMddHHmmss.format(date);
    }



    /**
     * 从秒数转换为00:00格式
     *
     * @param seconds
     * @return
     */

    static public String getTimeFormatValue(long seconds) {
        // The argument is treated as seconds: 125 gives 2 minutes and 5 seconds, printed "02:05".
        // Minutes are not capped, so 6000 gives "100:00".
        return MessageFormat.format("{0,number,00}:{1,number,00}", seconds / 60, seconds % 60);
    }

    /**
     * 从毫秒转换为00:00:00格式
     */

    static public String getHHMMSSFormatValue(int ms) {
        // Integer division drops leftover milliseconds: 3725999 becomes 3725 seconds, printed
        // "01:02:05". Hours are not wrapped at 24.
        long sec = ms / 1000;
        return MessageFormat.format("{0,number,00}:{1,number,00}:{2,number,00}", sec / 60 / 60, sec / 60 % 60, sec % 60);
    }

    /**
     * 获取指定时区ID的日期时间字符串<br>
     *
     * @param timezoneOffset ＋1 - ＋13 <br>
     *                       －1 - －12 <br>
     * @return
     */
    public static String getFormattedDateString(int timezoneOffset) {
        // Offsets outside the documented range fall back to 0 instead of failing.
        if (timezoneOffset > 13 || timezoneOffset < -12) {
            timezoneOffset = 0;
        }

        // Hours become milliseconds, the unit TimeZone works in: an offset of 8 gives 28,800,000.
        int offsetMillis = (timezoneOffset) * 60 * 60 * 1000;

        TimeZone timeZone;
        String[] ids = TimeZone.getAvailableIDs(offsetMillis);
        if (ids.length == 0) {
            // if no ids were returned, something is wrong. use default TimeZone
            timeZone = TimeZone.getDefault();
        } else {
            // Only the raw offset of the first matching ID is kept, and a SimpleTimeZone built
            // this way has no daylight saving rule.
            timeZone = new SimpleTimeZone(offsetMillis, ids[0]);
        }

        Date currentDateTime = new Date();
        // A copy of the shared formatter takes the zone, so format_yyyy_MM_ddHH_mm_ss keeps its own.
        SimpleDateFormat zoned = (SimpleDateFormat) yyyy_MM_ddHH_mm_ss.clone();
        zoned.setTimeZone(timeZone);
        return zoned.format(currentDateTime);
    }

    /**
     * 根据@param type 返回时间中相应的值
     *
     * @param dateString 日期字符串
     * @param sdf        输入的日期格式(必须符合dateString)
     * @param type         DateType.YEAR:返回年  DateType.MONTH:返回月 DateType.DAY:返回天 DateType.HOUR:返回小时 DateType.MIN:返回分钟 DateType.SEC:返回秒 DateType.TIME:返回时分秒（结果:"00:00:00"）
     * @return
     */
    public static String getDateTime(String dateString, SimpleDateFormat sdf, DateType type) {
        // Returns null for a missing string or formatter, and also when parsing fails below.
        if (dateString == null || dateString.isEmpty() || sdf == null) {
            return null;
        }

        String returnString = null;
        Date inputDate = null;

        try {
            inputDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The Date getters read fields in the default time zone, not in sdf's zone, so they can
        // differ from the parsed text when sdf uses another zone.
        if (inputDate != null) {
            switch (type) {
                case YEAR:
                    // getYear counts from 1900 and getMonth from 0, hence the offsets; every field
                    // except TIME is returned without zero padding.
                    returnString = String.valueOf(inputDate.getYear() + 1900);
                    break;
                case MONTH:
                    returnString = String.valueOf(inputDate.getMonth() + 1);
                    break;
                case DAY:
                    returnString = String.valueOf(inputDate.getDate());
                    break;
                case HOUR:
                    returnString = String.valueOf(inputDate.getHours());
                    break;
                case MIN:
                    returnString = String.valueOf(inputDate.getMinutes());
                    break;
                case SEC:
                    returnString = String.valueOf(inputDate.getSeconds());
                    break;
                case TIME:
                    String hour = padToTwoDigits(inputDate.getHours());
                    String min = padToTwoDigits(inputDate.getMinutes());
                    String sec = padToTwoDigits(inputDate.getSeconds());
                    returnString = hour + ":" + min + ":" + sec;
                    break;
            }
        }

        return returnString;

    }

    /**
     * Selects which field of the parsed date getDateTime returns; TIME yields hours, minutes and
     * seconds, each padded to two digits.
     */
    public enum DateType {
        YEAR, MONTH, DAY, HOUR, MIN, SEC, TIME
    }




    /**
     * 返回格式化后的时间（00:00）
     *
     * @param time (时间单位：豪秒)
     */
    public static String getTime_mm_ss(long time) {
        // Formatting in GMT makes the value behave as a duration: 65000 ms prints "01:05". Hours
        // are not in the pattern, so 3665000 ms also prints "01:05".
        SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return df.format(time);
    }

    /**
     * 获得格式化时间字符串
     *
     * @param time （单位ms 43,354,122）
     * @param mSDF 输出时间格式
     * @return
     */
    public static String getFormattedDateTime(SimpleDateFormat mSDF, long time) {
        // Negative times are rejected with null instead of being formatted as dates before the
        // epoch.
        if (mSDF == null || time < 0) {
            return null;
        }

        return mSDF.format(new Date(time));
    }


    /**
     * Pads values under 10 with one leading zero: 7 becomes "07" and 12 stays "12".
     */
    private static String padToTwoDigits(int time) {
        String result = String.valueOf(time);
        if (time < 10) {
            result = "0" + time;
        }
        return result;

    }


    /**
     * 是否是今天第一次启动这个App
     *
     * @return
     */
    public static boolean isTodayFirstStartApp(MMKV mmkv) {
        // Reads the last stored day, which has a fixed default on the first run, then overwrites
        // it with today before comparing. As a result, only the first call on each day returns
        // true.
        String lastStartDay = mmkv.decodeString("START_APP_TIME", "2020-01-08");
        String today = getStringTimeOfYMD(System.currentTimeMillis(), TimeUtils.TIME_FORMAT3);
        mmkv.encode("START_APP_TIME",today);
        return !lastStartDay.equals(today);

    }
}
