package com.yunos.tv.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.common.AppDebug;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Helpers the screens share: names and properties of statistics events, starting the system's
 * network settings, and keeping a link to the app's own screens.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * A control's event name: the page's name, the control's, then the position and any further
     * parts, joined with "_" (e.g. "Page_P_3" or "Page_P_Buy"); a null position is left out.
     */
    public static String getControlName(String pageName, String controlName, Integer position, String... extras) {
        StringBuilder sb = new StringBuilder();
        if (pageName != null) {
            sb.append(pageName);
        }
        if (controlName != null) {
            if (sb.length() > 0) {
                sb.append('_');
            }
            sb.append(controlName);
        }
        if (position != null) {
            sb.append('_').append(position);
        }
        if (extras != null) {
            for (String extra : extras) {
                if (extra != null) {
                    sb.append('_').append(extra);
                }
            }
        }
        return sb.toString();
    }

    /** The properties every event carries: the device id when there is one. */
    public static Properties getProperties() {
        Properties p = new Properties();
        String uuid = CoreApplication.getDeviceId_2();
        if (uuid != null) {
            p.setProperty("uuid", uuid);
        }
        return p;
    }

    /** The properties as "key=value" pairs. */
    public static String[] getKvs(Properties p) {
        if (p == null) {
            return new String[0];
        }
        String[] kvs = new String[p.size()];
        int i = 0;
        Enumeration<?> names = p.propertyNames();
        while (names.hasMoreElements() && i < kvs.length) {
            String key = (String) names.nextElement();
            kvs[i++] = key + "=" + p.getProperty(key);
        }
        return kvs;
    }

    /** Keeps a link (e.g. a tvtaobao:// uri) to this app's own screens. */
    public static void setInnerActivityIntent(Intent intent) {
        Context context = CoreApplication.getContext();
        if (intent != null && context != null) {
            intent.setPackage(context.getPackageName());
        }
    }

    /** Opens the system's network settings; when there are none, shows errorMsg. */
    public static void startNetWorkSettingActivity(Context context, String errorMsg) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppDebug.w(TAG, "startNetWorkSettingActivity: " + e);
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
