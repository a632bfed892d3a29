package com.yunos.tv.core.util;

import android.content.Intent;
import android.net.Uri;

import com.yunos.tv.core.bo.CoreIntentKey;
import com.yunos.tv.core.common.AppDebug;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a screen's parameters from its intent: an extra first, else the query of the intent's
 * uri. A query value may itself hold a url with "&" in it, so a value runs up to the next known
 * parameter name (CoreIntentKey's values) rather than to the next "&".
 */
public class IntentDataUtil {

    private static final String TAG = "IntentDataUtil";

    private static final String[] mKeys;
    static {
        List<String> keys = new ArrayList<String>();
        for (Field field : CoreIntentKey.class.getDeclaredFields()) {
            if (field.getType() != String.class || !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                String value = (String) field.get(null);
                if (value != null && value.length() > 0) {
                    keys.add(value);
                }
            } catch (IllegalAccessException e) {
                AppDebug.w(TAG, "IntentDataUtil key " + field.getName() + ": " + e);
            }
        }
        mKeys = keys.toArray(new String[keys.size()]);
    }

    /**
     * The extra named name (even when it is not text: then null), else the uri's query value,
     * else defaultValue; null for a null intent.
     */
    public static String getString(Intent intent, String name, String defaultValue) {
        if (intent == null) {
            return null;
        }
        if (intent.hasExtra(name)) {
            return intent.getStringExtra(name);
        }
        String value = defaultValue;
        Uri uri = intent.getData();
        if (uri != null) {
            value = getQueryParameterFromUri(uri, name, defaultValue);
        }
        AppDebug.i(TAG, "IntentDataUtil.getString uri=" + uri + ", name=" + name + ", value=" + value);
        return value;
    }

    /**
     * The value of name in the uri's (decoded) query, defaultValue when it is absent or empty.
     * When name occurs more than once the first wins, unless a "://" comes after the first one,
     * when the last does.
     */
    private static String getQueryParameterFromUri(Uri uri, String name, String defaultValue) {
        String rawQuery = uri.getQuery();
        if (rawQuery == null) {
            return defaultValue;
        }
        String query = "&" + rawQuery;
        String pattern = "&" + name + "=";
        int first = query.indexOf(pattern);
        if (first == -1) {
            return defaultValue;
        }
        int index = first;
        int last = query.lastIndexOf(pattern);
        if (last != first) {
            int urlIndex = query.indexOf("://", first);
            if (urlIndex > first) {
                index = last;
            }
        }
        int start = index + pattern.length();
        int end = query.length();
        for (String key : mKeys) {
            int keyIndex = query.indexOf("&" + key + "=", start);
            if (keyIndex >= 0 && keyIndex < end) {
                end = keyIndex;
            }
        }
        String value = query.substring(start, end).replaceAll("&+$", "");
        return value.length() == 0 ? defaultValue : value;
    }
}
