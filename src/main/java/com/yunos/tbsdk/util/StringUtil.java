package com.yunos.tbsdk.util;

/**
 * 字符串工具
 */
public class StringUtil {

    /** True for null and for "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True for a non-empty text of the digits 0-9 only. */
    public static boolean isDigit(String s) {
        return !isEmpty(s) && s.matches("[0-9]+");
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNumber(String s) {
        return s != null && s.matches("1[0-9]{10}");
    }
}
