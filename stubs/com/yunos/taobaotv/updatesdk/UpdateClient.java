// Stand-in for the TV system update client (com.yunos.taobaotv.updatesdk.UpdateClient), which would ask the
// update server for a newer version of an app and download it. Here there is no update server: every check
// reports that no update is there, and nothing is downloaded.
package com.yunos.taobaotv.updatesdk;

import android.content.Context;
import android.util.Log;

public class UpdateClient {
    private static final String TAG = "UpdateClient";
    private static UpdateClient sInstance;

    /** Told the outcome of a check. */
    public interface UpdateListener {
        void onNoUpdate(String appName, int versionCode);
    }

    private UpdateClient() {
    }

    public static synchronized UpdateClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UpdateClient();
        }
        return sInstance;
    }

    /** Checks for a newer version than versionCode of appName; there is none, and the listener (if any) hears so. */
    public void startDownload(String appName, String versionName, int versionCode, String deviceId,
            String channelId, UpdateListener listener) {
        Log.d(TAG, "no update for " + appName + " " + versionName + " (" + versionCode + "), channel "
                + channelId + ", device " + deviceId);
        if (listener != null) {
            listener.onNoUpdate(appName, versionCode);
        }
    }

    /** Nothing is being downloaded, so there is nothing to stop. */
    public void stopDownload() {
        Log.d(TAG, "stopDownload: nothing to stop");
    }
}
