package com.aliyun.base.net;

import android.net.ConnectivityManager;

/**
 * The kind of the active network connection.
 */
public enum NetConnectionType {
    none, wifi, ethernet, mobile, other;

    /** The kind for a ConnectivityManager type, or none for -1 (no network). */
    public static NetConnectionType fromType(int type) {
        switch (type) {
            case -1:
                return none;
            case ConnectivityManager.TYPE_WIFI:
                return wifi;
            case ConnectivityManager.TYPE_ETHERNET:
                return ethernet;
            case ConnectivityManager.TYPE_MOBILE:
                return mobile;
            default:
                return other;
        }
    }
}
