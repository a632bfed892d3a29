/*
 * Reads typed values from an Intent, looking first in its extras, then in the query of its data
 * URI, and finally falling back to a caller default. The static initializer gathers every
 * non-empty string constant of IntentKey and CoreIntentKey into mKeys. The query parser uses that
 * list to decide where a value ends, so a value holding unescaped '&' characters, such as a nested
 * URL, stays whole. getModule builds on getString to map the "module" parameter to a ZhuanTiType.
 */
package com.yunos.tv.zhuanti.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yunos.tv.core.bo.CoreIntentKey;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.bo.constant.IntentKey;
import com.yunos.tv.zhuanti.bo.enumration.ZhuanTiType;

import java.lang.reflect.Field;

public class IntentDataUtil {
    /**
     * Known parameter names. Fields whose value is null or empty get no slot, so the unused slots
     * stay null at the end of the array.
     */
    private static String[] mKeys;
    static {
        Field[] fields = IntentKey.class.getDeclaredFields();
        Field[] fields2 = CoreIntentKey.class.getDeclaredFields();
        mKeys = new String[fields.length + fields2.length];
        int i = 0;
        for (Field field : fields) {
            String name = field.getName();
            String value = null;
            try {
                value = (String) field.get(null);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // inaccessible field: value stays null
            }
            if (!StringUtil.isEmpty(value))
                mKeys[i++] = value;
            AppDebug.i("IntentDataUtil", "IntentDataUtil.static field=" + name + "=" + value);
        }
        for (Field field : fields2) {
            String name = field.getName();
            String value = null;
            try {
                value = (String) field.get(null);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // inaccessible field: value stays null
            }
            if (!StringUtil.isEmpty(value))
                mKeys[i++] = value;
            AppDebug.i("IntentDataUtil", "IntentDataUtil.static field=" + name + "=" + value);
        }
    }

    public static ZhuanTiType getModule(Intent intent) {
        // The default is the name "unknow", so a missing module maps to ZhuanTiType.unknow. Any
        // other name not in the enum also maps to ZhuanTiType.unknow.
        String tmp = getString(intent, "module", ZhuanTiType.unknow.name());
        if (StringUtil.isEmpty(tmp)) {
            return ZhuanTiType.unknow;
        } else {
            try {
                return ZhuanTiType.valueOf(tmp);
            } catch (IllegalArgumentException e) {
                return ZhuanTiType.unknow;
            }
        }
    }

    /**
     * Looks in the extras first and then in the data URI query. A null intent returns null rather
     * than defaultValue. A query value that does not parse, such as "12abc", leaves defaultValue
     * in place and is only logged. defaultValue is unboxed when the extra exists, so it must be
     * non-null then.
     */
    public static Integer getInteger(Intent intent, String name, Integer defaultValue) {
        Integer value = null;
        if (null == intent) {
        } else if (intent.hasExtra(name)) {
            value = intent.getIntExtra(name, defaultValue);
        } else {
            Bundle extras = intent.getExtras();
            if (null != extras && extras.containsKey(name)) {
                value = extras.getInt(name, defaultValue);
            } else {
                value = defaultValue;
                Uri uri = intent.getData();
                if (null != uri) {
                    String valueStr = getQueryParameterFromUri(uri, name);
                    if (null != valueStr && valueStr.length() > 0)
                        try {
                            value = Integer.parseInt(valueStr);
                        } catch (Exception e) {
                            AppDebug.i("IntentDataUtil", "IntentDataUtil.getInteger valueStr=" + valueStr + ", uri=" + uri);
                        }
                }
                AppDebug.i("IntentDataUtil", "IntentDataUtil.getInteger uri = " + uri + ", name=" + name + ", value=" + value + ", defaultValue=" + defaultValue);
            }
        }
        return value;
    }

    /**
     * Uses the same lookup order and fallbacks as getInteger, parsing the query value with
     * Long.parseLong.
     */
    public static Long getLong(Intent intent, String name, Long defaultValue) {
        Long value = null;
        if (null == intent) {
        } else if (intent.hasExtra(name)) {
            value = intent.getLongExtra(name, defaultValue);
        } else {
            Bundle extras = intent.getExtras();
            if (null != extras && extras.containsKey(name)) {
                value = extras.getLong(name, defaultValue);
            } else {
                value = defaultValue;
                Uri uri = intent.getData();
                if (null != uri) {
                    String valueStr = getQueryParameterFromUri(uri, name);
                    if (null != valueStr && valueStr.length() > 0)
                        try {
                            value = Long.parseLong(valueStr);
                        } catch (Exception e) {
                            AppDebug.i("IntentDataUtil", "IntentDataUtil.getLong valueStr=" + valueStr + ", uri=" + uri);
                        }
                }
                AppDebug.i("IntentDataUtil", "IntentDataUtil.getLong uri = " + uri + ", name=" + name + ", value=" + value + ", defaultValue=" + defaultValue);
            }
        }
        return value;
    }

    /**
     * A present extra is returned through getStringExtra with no default applied. A URI value
     * comes back raw, not URL-decoded.
     */
    public static String getString(Intent intent, String name, String defaultValue) {
        String value = null;
        if (null == intent) {
        } else if (intent.hasExtra(name)) {
            value = intent.getStringExtra(name);
        } else {
            Bundle extras = intent.getExtras();
            if (null != extras && extras.containsKey(name)) {
                value = extras.getString(name, defaultValue);
            } else {
                value = defaultValue;
                Uri uri = intent.getData();
                if (null != uri) {
                    value = getQueryParameterFromUri(uri, name, defaultValue);
                }
                AppDebug.i("IntentDataUtil", "IntentDataUtil.getString uri = " + uri + ", name=" + name + ", value=" + value + ", defaultValue=" + defaultValue);
            }
        }
        return value;
    }

    public static Boolean getBoolean(Intent intent, String name, Boolean defaultValue) {
        Boolean value = null;
        if (null == intent) {
        } else if (intent.hasExtra(name)) {
            value = intent.getBooleanExtra(name, defaultValue);
        } else {
            Bundle extras = intent.getExtras();
            if (null != extras && extras.containsKey(name)) {
                value = extras.getBoolean(name, defaultValue);
            } else {
                value = defaultValue;
                Uri uri = intent.getData();
                if (null != uri) {
                    // If the name text occurs more than once anywhere in the query, even inside
                    // another key or value, the custom parser is used and defaultValue must be
                    // non-null. There Boolean.valueOf reads "true" in any case as true and
                    // anything else as false. Otherwise Uri.getBooleanQueryParameter treats
                    // "false" and "0" as false and any other value as true.
                    if (uri.getQuery() != null && uri.getQuery().indexOf(name) != uri.getQuery().lastIndexOf(name)) {
                        String queryValue = getQueryParameterFromUri(uri, name, defaultValue.toString());
                        if (!StringUtil.isEmpty(queryValue)) {
                            value = Boolean.valueOf(queryValue);
                        }
                    } else value = uri.getBooleanQueryParameter(name, defaultValue);
                }
                AppDebug.i("IntentDataUtil", "IntentDataUtil.getBoolean uri = " + uri + ", name=" + name + ", value=" + value + ", defaultValue=" + defaultValue);
            }
        }
        return value;
    }

    /**
     * Returns null when the intent or its data URI is null.
     */
    public static String getHost(Intent intent) {
        String value = null;
        if (null == intent) {
        } else {
            Uri uri = intent.getData();
            AppDebug.i("IntentDataUtil", "IntentDataUtil.getHost uri = " + uri);
            if (null != uri)
                value = uri.getHost();
        }
        return value;
    }

    private static String getQueryParameterFromUri(Uri uri, String name) {
        // A null default makes an absent or empty parameter return null, which the numeric getters
        // test for before parsing.
        return getQueryParameterFromUri(uri, name, null);
    }

    /**
     * Returns the raw, undecoded value of name. An absent name or an empty value returns
     * defaultValue.
     */
    private static String getQueryParameterFromUri(Uri uri, String name, String defaultValue) {
        String value = defaultValue;
        // The leading '&' lets the first parameter match the same "&name=" pattern as the rest,
        // e.g. "a=1&b=2" is searched as "&a=1&b=2".
        String query = "&" + uri.getQuery();
        int index = query.lastIndexOf("&" + name + "=");
        int first_index = query.indexOf("&" + name + "=");
        if (index != -1) {
            // With repeated names the last occurrence is used, unless no "://" appears at or after
            // the first one, in which case the first occurrence wins. indexOf from first_index
            // returns only -1 or a position at or after it, so the test below is true only for -1.
            if (index != first_index) {
                int schemeLastIndex = query.indexOf("://", first_index);
                if (schemeLastIndex < first_index) {
                    index = first_index;
                }
            }
            // The value ends at the nearest "&key=" of a known key after the match, or at the end
            // of the query. If "from" is known and "a" and "b" are not, "&url=h?a=1&b=2&from=y"
            // yields "h?a=1&b=2" for url.
            int end = query.length();
            int last;
            if (mKeys != null) {
                for (String key : mKeys) {
                    last = query.indexOf("&" + key + "=");
                    if (last < end && last > index) {
                        end = last;
                    }
                }
            }
            // The offset skips the '&', the name and the '='.
            value = query.substring(index + name.length() + 2, end);
            if (!StringUtil.isEmpty(value)) {
                // Strips trailing '&' characters, such as the one in "1&" taken from
                // "&a=1&&from=y".
                value = value.replaceAll("[\\&]+$", "");
            } else {
                value = defaultValue;
            }
            AppDebug.i("IntentDataUtil", "IntentDataUtil.getQueryParameterFromUri name=" + name + ", value=" + value + ", query=" + query);
        }
        return value;
    }
}
