package com.yunos.taobaotv.childlock.utils;

import android.util.Log;

/**
 * The child-lock screens' log, written to the system log under the caller's tag.
 */
public class APPLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
