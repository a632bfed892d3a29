/*
 * Keeps one process-wide ServiceManager and binds it to QRCodeService the first time it is asked
 * for; the service reference arrives later through the static connection callback.
 */
package com.yunos.taobaotv.account.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

public class ServiceManager {
    private final Context mContext;
    private static ServiceManager mServiceManager = null;
    /**
     * Static and written by both the constructor and onServiceConnected; binding completes
     * asynchronously, so the value get passes in may still be null until the connection is made.
     */
    private static QRCodeService mService = null;
    private static boolean mBound = false;
    Handler mMainHandler;

    private static ServiceConnection mConnect = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            QRCodeService.RannumCodeBinder mbinder = (QRCodeService.RannumCodeBinder) service;
            mService = mbinder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mBound = false;
        }

    };

    private ServiceManager(Context context, QRCodeService service) {
        this.mContext = context;
        mService = service;
        mMainHandler = new Handler(this.mContext.getMainLooper());
    }

    public static ServiceManager get(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null!");
        }
        // Only the first call binds and builds the instance, using that caller's context; later
        // calls return it whatever context they pass.
        synchronized (ServiceManager.class) {
            if (mServiceManager == null) {
                Intent intent = new Intent(context, QRCodeService.class);
                context.bindService(intent, mConnect, Context.BIND_AUTO_CREATE);
                mServiceManager = new ServiceManager(context, mService);
            }
        }
        return mServiceManager;
    }
}
