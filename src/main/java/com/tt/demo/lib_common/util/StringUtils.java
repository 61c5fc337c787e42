/*
 * Checks for empty text and reads a number typed as text.
 */
package com.tt.demo.lib_common.util;

public class StringUtils {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * The whole number in the text; 0 when the text is empty or not a number.
     */
    public static int isNullOrInt(String str) {
        if (isNullOrEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
