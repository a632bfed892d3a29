/*
 * Passes each message straight to Android's Log at debug or error level, under the caller's tag.
 */
package com.yunos.taobaotv.account.utils;

import android.util.Log;

/**
 * The account screens' log.
 */
public class APPLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
