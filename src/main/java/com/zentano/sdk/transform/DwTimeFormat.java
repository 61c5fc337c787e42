/*
 * Clock display formats, valued by the hours in one cycle.
 */
package com.zentano.sdk.transform;

/**
 * User defined.  system time format.
 */

public class DwTimeFormat {
    public static final int HOUR_12 = 12;
    public static final int HOUR_24 = 24;
}
