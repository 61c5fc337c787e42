/*
 * Mutable holder for one calendar cell: its Calendar date, whether it is today, and monthPos, with
 * constants for month-position codes, date-label suffixes and a date separator.
 */
package com.tt.demo.app_view.calendar;

import java.util.Calendar;

public class CalendarItem {

    public static final int MONTH_CURRENT = 0;
     public static final int MONTH_PRE = 1;
     public static final int MONTH_NEXT = 2;

    public static final String month = "月";
    public static final String year = "年";
    public static final String day = "日";
    public static final String DATE_SPLIT = "-";

    public boolean isToday = false;
    public Calendar calendar;
    public int monthPos;
}
