/*
 * Checks that a text is a mainland mobile number: 11 digits starting with 1 and 3 to 9.
 */
package com.tt.demo.lib_common.util;

public class DetaUtils {

    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
