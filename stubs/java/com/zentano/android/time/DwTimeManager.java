/*
 * Stand-in for the vendor's time system service ("zentano_timeManager"). Elsewhere no such
 * service exists, so getSystemService returns null and no instance is ever made; the class only
 * declares the calls that com.zentano.sdk.DwTime forwards.
 */
package com.zentano.android.time;

public abstract class DwTimeManager {
    public abstract int switchAutoDateAndTime(boolean autoDatetime);

    public abstract int switchAutoTimeZone(boolean autoTimezone);

    public abstract int setTimeFormat(int timeFormat);

    public abstract int setTime(int hour, int minute, int second, int millisecond);

    public abstract int setDate(int year, int month, int day);

    public abstract int setTimeZone(String timeZone);

    public abstract boolean isAutoDateAndTime();

    public abstract boolean isAutoTimeZone();

    public abstract int getCurrentTimeFormat();
}
