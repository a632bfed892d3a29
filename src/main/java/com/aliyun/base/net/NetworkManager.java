package com.aliyun.base.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state of the network connection. Once init() has been given a context, the listeners hear
 * each change of the connection (connected or not, and its kind).
 */
public class NetworkManager {

    /** Hears a change of the network connection. */
    public interface INetworkListener {
        void onNetworkChanged(boolean connected, NetConnectionType lastType, NetConnectionType currentType);
    }

    private static NetworkManager sInstance;

    private final List<INetworkListener> mListeners = new CopyOnWriteArrayList<INetworkListener>();
    private Context mContext;
    private NetConnectionType mLastType = NetConnectionType.none;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetConnectionType current = isNetworkAvailable(context)
                    ? NetConnectionType.fromType(getNetworkType(context)) : NetConnectionType.none;
            NetConnectionType last = mLastType;
            if (current == last) {
                return;
            }
            mLastType = current;
            for (INetworkListener listener : mListeners) {
                listener.onNetworkChanged(current != NetConnectionType.none, last, current);
            }
        }
    };

    public static synchronized NetworkManager instance() {
        if (sInstance == null) {
            sInstance = new NetworkManager();
        }
        return sInstance;
    }

    /** Starts following the connection's changes; later calls do nothing. */
    public synchronized void init(Context context) {
        if (mContext != null) {
            return;
        }
        mContext = context.getApplicationContext();
        mLastType = isNetworkAvailable(mContext) ? NetConnectionType.fromType(getNetworkType(mContext))
                : NetConnectionType.none;
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void registerStateChangedListener(INetworkListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterStateChangedListener(INetworkListener listener) {
        mListeners.remove(listener);
    }

    /** Whether there is an active network that is connected. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** The ConnectivityManager type of the active network (TYPE_WIFI ...), or -1 without one. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null ? info.getType() : -1;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }
}
