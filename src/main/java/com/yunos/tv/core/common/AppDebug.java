package com.yunos.tv.core.common;

import android.util.Log;

import com.yunos.tv.core.config.Config;

/**
 * The app's log. Verbose, debug and info lines are written only in a debug build
 * ({@link Config#isDebug()}); warnings and errors always.
 */
public class AppDebug {

    private static final String PREFIX = "tvtaobao.";

    public static void v(String tag, String msg) {
        if (Config.isDebug()) {
            Log.v(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (Config.isDebug()) {
            Log.d(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (Config.isDebug()) {
            Log.i(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
