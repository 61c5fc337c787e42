/*
 * Percent-decodes a UTF-8 string through URLDecoder, with '+' becoming a space, and returns an
 * empty string when decoding throws.
 */
package com.tt.demo.app_view.Utils;

import java.net.URLDecoder;

public class StringUtils {
    /**
     * 从16进制转换成字节序列及UTF-8转码
     *
     * @param var 待转码的字符串
     */
    public static String fromHexString(String var) {
        try {
            return URLDecoder.decode(var, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
