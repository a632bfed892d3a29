package com.yunos.tv.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yunos.tv.core.CoreApplication;

/**
 * Whether the device has a network connection now.
 */
public class NetWorkUtil {

    /** True when the active network is connected; false without one or before the application exists. */
    public static boolean isNetWorkAvailable() {
        Context context = CoreApplication.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
