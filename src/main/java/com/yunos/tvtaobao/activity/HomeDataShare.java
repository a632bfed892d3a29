package com.yunos.tvtaobao.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.yunos.tv.core.CoreApplication;

/**
 * Keeps the MD5 of the home data cache file as it was written, so that the home screen uses the file
 * only when it is whole and unchanged.
 */
public class HomeDataShare {
    private static final String PREFS = "home_data_share";
    private static final String KEY_CACHE_FILE_MD5 = "cache_file_md5";

    /** The MD5 stored with the last cache file written, or null. */
    public static String getCacheFileMd5() {
        return prefs().getString(KEY_CACHE_FILE_MD5, null);
    }

    public static void setCacheFileMd5(String md5) {
        prefs().edit().putString(KEY_CACHE_FILE_MD5, md5).commit();
    }

    private static SharedPreferences prefs() {
        return CoreApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
