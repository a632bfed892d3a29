/*
 * Keeps typed values in one private preferences file reached through the application context.
 * Every call needs the context that CoreApplication sets in its onCreate, so a call before then
 * fails.
 */
package com.yunos.tv.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.yunos.tv.core.CoreApplication;

/**
 * The app's own key-value store (one preferences file for the whole process).
 */
public class SharePreferences {

    private static final String NAME = "tvtaobao_core";

    /**
     * The file is looked up on each call; Android hands back the same instance for the same name.
     */
    private static SharedPreferences prefs() {
        return CoreApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply() changes the values in memory at once and writes the file in the background, so a
        // read right after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The stored text, or null when there is none. */
    public static String getString(String key) {
        // A null default lets callers tell a missing key from a stored empty text.
        return prefs().getString(key, null);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
