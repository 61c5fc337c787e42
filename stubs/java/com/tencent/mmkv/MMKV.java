/*
 * Stand-in for Tencent's MMKV key-value store, whose native library cannot load on a desktop JVM.
 * It keeps the same calls the app makes (initialize, defaultMMKV, decodeString, encode) and stores
 * the values in the application's SharedPreferences, so they survive a restart as MMKV's do.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static SharedPreferences preferences;
    private static MMKV defaultInstance;

    public static String initialize(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
        defaultInstance = new MMKV();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }
}
