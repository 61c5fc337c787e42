/*
 * JSON text to objects and back with one shared Gson.
 */
package com.tt.demo.lib_common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String fromObjectToJsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJsonStringToObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * For any type, a class or a generic collection type; the result takes the caller's type.
     */
    public static <T> T fromJsonStringToCollection(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
