/*
 * Writes debug and error entries to the Android log, with "WebBrowser." put before each caller's
 * tag.
 */
package com.yunos.taobaotv.webbrowser;

import android.util.Log;

/**
 * The web module's log.
 */
public class APPLog {
    private static final String PREFIX = "WebBrowser.";

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
