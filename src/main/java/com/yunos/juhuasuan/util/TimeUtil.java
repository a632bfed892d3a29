package com.yunos.juhuasuan.util;

/**
 * Time helpers.
 */
public class TimeUtil {

    /** The synchronized server time given, or the device's time when that isn't known (0 or less). */
    public static long getCurrentTime(long serverTime) {
        return serverTime > 0 ? serverTime : System.currentTimeMillis();
    }
}
