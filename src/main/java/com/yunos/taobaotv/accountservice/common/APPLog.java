/*
 * Static helpers that hand each tag with its message or throwable straight to android.util.Log at
 * the matching debug, info, warning or error level.
 */
package com.yunos.taobaotv.accountservice.common;

import android.util.Log;

/**
 * The account service's log.
 */
public class APPLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        Log.w(tag, tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
