/*
 * Computes MD5 digests as hex text, either of a string's bytes in 32- or 16-character form or of a
 * file's contents read in chunks. The 16-character form is cut from the 32-character one. The file
 * variants return an empty string instead of throwing when the input is missing or unreadable.
 */
package com.tt.net.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {
    /**
     * MD5-16位加密
     *
     * @param capitals  使用大写
     */
    public static String MD5StringTo16Bit(String MD5String, boolean capitals) throws Exception {
        String md5 = MD5StringTo32Bit(MD5String, capitals);
        // Each of the 16 digest bytes yields two characters, so the length is 32 for any non-null
        // input; a null input leaves the result empty and this method then returns an empty string
        // too.
        if (md5.length() == 32) {
            // Keeps the middle 16 characters, indices 8 through 23.
            return md5.substring(8, 24);
        }
        return "";
    }

    public static String MD5StringTo32Bit(String MD5String, boolean capitals) throws Exception {
        String result = "";
        if (MD5String != null) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on it.
            byte[] data = md5.digest(MD5String.getBytes());
            for (int i = 0; i < data.length; i++) {
                String tmp = Integer.toHexString((0xFF & data[i]));
                if (tmp.length() == 1) {
                    tmp = "0" + tmp;
                }
                result += tmp;
            }
        }
        if (capitals) {
            return result.toUpperCase();
        } else {
            return result.toLowerCase();
        }
    }

    public static String getFileMd5(String path){

        if (TextUtils.isEmpty(path)){
            return "";
        }

        return getFileMd5(new File(path));
    }

    public static String getFileMd5(File file) {
        RandomAccessFile fis = null;
        MessageDigest md = null;
        String valueString = "";
        try {
            md = MessageDigest.getInstance("MD5");
            if (null == file){
                return  "";
            }
            if (!file.exists()){
                return "";
            }
            fis = new RandomAccessFile(file, "r");
            // A 10 MB buffer is reused for every read, so a large file is hashed without being
            // loaded whole.
            byte[] buffer = new byte[1024 * 1024 * 10];
            int len;
            while ((len = fis.read(buffer)) != -1) { // 分块读取文件内容，填装到MessageDigest中
                md.update(buffer, 0, len);
            }

            // Signum 1 keeps the value non-negative; a digest whose first byte is 0x00 prints as
            // at most 30 hex digits, which the loop below pads back to 32.
            BigInteger bi = new BigInteger(1, md.digest());
            valueString = bi.toString(16);

            //如果MD5码不足32位,则左边补0     (因为BigInteger转换成hex字符串会省略掉高位的0)
            while (valueString.length() < 32) {
                valueString = "0" + valueString;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭文件
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Stays empty when a caught exception occurs before the digest is formatted.
        return valueString;
    }
}
