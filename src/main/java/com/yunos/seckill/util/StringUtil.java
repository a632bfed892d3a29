package com.yunos.seckill.util;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {

    /** A time of day "HH:mm:ss", 00:00:00 to 23:59:59. */
    private static final Pattern TIME = Pattern.compile("([01][0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]");

    /** True for null and for "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True for a time of day written "HH:mm:ss" (as the list's session times are). */
    public static boolean isTimeString(String s) {
        return s != null && TIME.matcher(s.trim()).matches();
    }
}
