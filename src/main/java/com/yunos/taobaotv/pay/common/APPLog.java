package com.yunos.taobaotv.pay.common;

import android.util.Log;

/**
 * The pay part's log, written to the system log under the caller's tag.
 */
public class APPLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
