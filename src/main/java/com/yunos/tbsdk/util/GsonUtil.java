package com.yunos.tbsdk.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * JSON text to objects with Gson (fields named as the JSON keys).
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /** Null for null or unreadable text. */
    public static <T> T parseJson(String json, TypeToken<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
