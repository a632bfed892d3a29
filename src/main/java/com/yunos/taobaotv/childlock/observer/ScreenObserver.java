/*
 * Passes the system's screen-on and screen-off broadcasts to a single listener through a receiver
 * registered on the given context. Callers pair observerScreenStateUpdate with
 * stopScreenStateUpdate, and mRegistered keeps the receiver registered at most once.
 */
package com.yunos.taobaotv.childlock.observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the screen turns on or off (the lock screens close themselves when it turns off).
 */
public class ScreenObserver {

    public interface ScreenStateUpdateListener {
        void onScreenOn();

        void onScreenOff();
    }

    private final Context mContext;
    private ScreenStateUpdateListener mListener;
    private boolean mRegistered;

    private final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The field is read once so the null check and the call use the same listener. With no
            // listener set, the broadcast is dropped.
            ScreenStateUpdateListener listener = mListener;
            if (listener == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                listener.onScreenOff();
            }
        }
    };

    public ScreenObserver(Context context) {
        mContext = context;
    }

    /** Starts telling the listener of the screen's changes. */
    public void observerScreenStateUpdate(ScreenStateUpdateListener listener) {
        mListener = listener;
        // A second call only swaps the listener and does not register the same receiver twice.
        if (!mRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            // Android delivers screen on and off broadcasts only to receivers registered in code,
            // so this registration cannot move to the manifest.
            mContext.registerReceiver(mScreenReceiver, filter);
            mRegistered = true;
        }
    }

    /** Stops telling the listener. */
    public void stopScreenStateUpdate() {
        mListener = null;
        // Unregistering a receiver that isn't registered throws IllegalArgumentException, so the
        // flag guards the call and makes repeated stops harmless.
        if (mRegistered) {
            mContext.unregisterReceiver(mScreenReceiver);
            mRegistered = false;
        }
    }
}
