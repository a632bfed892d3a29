package com.yunos.tv.zhuanti;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.os.Process;

import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.receiver.NetWorkChangeBroadcastReceiver;

import java.util.List;

/**
 * The themed pages' application holder: the application and its context (from CoreApplication),
 * the name the pages give the screens they open, and the one network-change receiver that waits
 * for the network to come back while the no-network dialog shows.
 */
public class AppHolder extends CoreApplication {

    private static final String TAG = "ZtAppHolder";

    /** The receiver made by the last registerNetWorkReceiver(); null before the first. */
    public static NetWorkChangeBroadcastReceiver mNetWorkReceiver;
    private static boolean mNetWorkReceiverRegistered;

    /** The name the themed pages give the screens they open (their "from_app" extra). */
    public static String getAppName() {
        return "zhuanti";
    }

    public static boolean isNetWorkreceiverRegister() {
        return mNetWorkReceiverRegistered;
    }

    /** Registers a new receiver (with no dialog or callback yet) for the network changes. */
    public static void registerNetWorkReceiver() {
        unRegisterNetWorkReceiver();
        mNetWorkReceiver = new NetWorkChangeBroadcastReceiver();
        IntentFilter filter = new IntentFilter(NetWorkChangeBroadcastReceiver.CONNECTIVITY_CHANGE_ACTION);
        getContext().registerReceiver(mNetWorkReceiver, filter);
        mNetWorkReceiverRegistered = true;
        AppDebug.i(TAG, "registerNetWorkReceiver " + mNetWorkReceiver);
    }

    /** Stops the receiver hearing network changes; it keeps its dialog and callback. */
    public static void unRegisterNetWorkReceiver() {
        if (mNetWorkReceiverRegistered && mNetWorkReceiver != null) {
            try {
                getContext().unregisterReceiver(mNetWorkReceiver);
            } catch (IllegalArgumentException e) {
                AppDebug.w(TAG, "unRegisterNetWorkReceiver " + e);
            }
        }
        mNetWorkReceiverRegistered = false;
    }

    /**
     * Whether a dialog of the context can show now: the app's process is in the foreground and, for
     * a screen's context, the screen isn't closing.
     */
    public static boolean isApplicationShowing(Context context) {
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper
                && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity && (((Activity) base).isFinishing() || ((Activity) base).isDestroyed())) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
