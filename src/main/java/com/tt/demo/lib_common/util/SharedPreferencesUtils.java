/*
 * Reads, writes and clears string values in a named private SharedPreferences file. Each call
 * opens the file by name with MODE_PRIVATE. Writes use commit(), so they are synchronous and
 * report success as a boolean. A null context turns every method into a no-op: the read returns
 * null and the writes return false.
 */
package com.tt.demo.lib_common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesUtils {

    /**
     * 根据key读取值
     *
     * @param context   上下文
     * @param sharename 存放数据文件名字
     */
    public static String readPreferences(Context context, String sharename, String key) {
        // A null result means the context was null, while an empty string means the key is absent.
        // Callers can tell the two cases apart only this way.
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences(sharename, Context.MODE_PRIVATE);
            return sp.getString(key, "");
        }

        return null;
    }


    /**
     * 设置key对应的值，key存在则修改，不存在则重新创建
     *
     * @param context   上下文
     * @param sharename 存放数据文件名字
     */
    public static boolean writePreferences(Context context, String sharename, String key, String values) {
        boolean res = false;
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences(sharename, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString(key, values);
            // commit() writes to disk before returning and yields true only when the new values
            // were stored.
            res = edit.commit();//提交修改

        }

        return res;
    }


    /**
     * 清除全部的数据
     *
     * @param context   上下文
     * @param sharename 存放数据文件名字
     */
    public static void deletePreferences(Context context, String sharename) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(sharename, Context.MODE_PRIVATE);
            // clear() removes every key in this file, not just the ones this class wrote; the
            // commit result is discarded.
            sp.edit().clear().commit();

        }
    }

    /**
     * 设置key value map值
     *
     * @param context   上下文
     * @param sharename 存放数据文件名字
     */
    public static boolean writePreferencesMap(Context context, String sharename, Map<String, String> dataMap) {
        boolean res = false;
        // A null or empty map returns false without opening the file, so false does not always
        // mean a failed write.
        if (context != null && dataMap != null && !dataMap.isEmpty()) {

            SharedPreferences sp = context.getSharedPreferences(sharename, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {  //遍历map
                String key = entry.getKey();
                String value = entry.getValue();
                edit.putString(key, value);
            }

            // All entries go through one editor and one commit, so the whole map is stored
            // together or not at all.
            res = edit.commit();//提交修改

        }

        return res;
    }
}
