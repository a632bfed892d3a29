package com.yunos.tvtaobao.uuid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device id. The cloud service that would issue it can't be reached from here, so the id is made on the
 * device the first time and kept in its preferences; later calls give the same id.
 */
public class CloudUUID {
    public static final int NO_ERROR = 0;
    public static final int ERROR_NO_DEVICE = 1;

    private static final String PREFS = "cloud_uuid";
    private static final String KEY = "uuid";
    private static SharedPreferences sPrefs;

    public static synchronized void init(Context context) {
        sPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Makes the id where there is none yet and tells the listener on the calling thread. */
    public static void generateUUIDAsyn(IUUIDListener listener) {
        long start = System.currentTimeMillis();
        int errorCode = NO_ERROR;
        synchronized (CloudUUID.class) {
            if (sPrefs == null) {
                errorCode = ERROR_NO_DEVICE;
            } else if (sPrefs.getString(KEY, null) == null) {
                sPrefs.edit().putString(KEY, UUID.randomUUID().toString().replace("-", "").toUpperCase()).commit();
            }
        }
        if (listener != null) {
            listener.onCompleted(errorCode, (System.currentTimeMillis() - start) / 1000f);
        }
    }

    /** The kept id, or null before one has been made. */
    public static synchronized String getCloudUUID() {
        return sPrefs == null ? null : sPrefs.getString(KEY, null);
    }
}
