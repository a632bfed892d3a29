package com.yunos.juhuasuan.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.yunos.juhuasuan.time.ServerTimeSynchronizer;
import com.yunos.tv.core.config.Config;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

/**
 * System, price and address helpers.
 */
public class SystemUtil {

    /** How long a joined group lasts before its order must be placed. */
    private static final long JOIN_GROUP_TIME = 20 * 60 * 1000;

    /**
     * A picture address on the app's picture server: "//host/path" gets "http:", and the path goes to
     * the configured server (Config.toServer) when one is set.
     */
    public static String mergeImageUrl(String url) {
        return Config.toServer(url != null && url.startsWith("//") ? "http:" + url : url);
    }

    public static double bigAdd(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double bigSub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /** The text URL-encoded as UTF-8 ("" for null). */
    public static String encodeUrl(String text) {
        try {
            return text == null ? "" : URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The version code of the installed package, or defaultValue when it isn't installed. */
    public static int getAppVersionCode(Context context, String packageName, int defaultValue) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    /** When a group joined now expires (server time, ms). */
    public static Long getJoinGroupExpireDate() {
        return ServerTimeSynchronizer.getCurrentTime() + JOIN_GROUP_TIME;
    }
}
