package com.yunos.juhuasuan.util;

import android.content.Intent;

/**
 * Reads a screen's parameters from its intent: an extra of that name first (a number or text),
 * else the intent uri's query value (com.yunos.tv.core.util.IntentDataUtil, up to an "&"), else the default.
 * A value that is no number gives the default; a null intent gives null.
 */
public class IntentDataUtil {

    public static Long getLong(Intent intent, String name, long defaultValue) {
        String value = getValue(intent, name);
        if (intent == null) {
            return null;
        }
        try {
            return value == null ? defaultValue : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static Integer getInteger(Intent intent, String name, int defaultValue) {
        Long value = getLong(intent, name, defaultValue);
        return value == null ? null : value.intValue();
    }

    public static Boolean getBoolean(Intent intent, String name, boolean defaultValue) {
        String value = getValue(intent, name);
        if (intent == null) {
            return null;
        }
        return value == null ? defaultValue : Boolean.valueOf(value.trim());
    }

    private static String getValue(Intent intent, String name) {
        if (intent != null && intent.hasExtra(name)) {
            Object extra = intent.getExtras().get(name);
            return extra == null ? null : extra.toString();
        }
        String value = com.yunos.tv.core.util.IntentDataUtil.getString(intent, name, null);
        // a number or a flag holds no "&": what follows one is the next parameter
        return value == null ? null : value.split("&")[0];
    }
}
