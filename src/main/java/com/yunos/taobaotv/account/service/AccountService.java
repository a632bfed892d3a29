/*
 * Background service that keeps the account token fresh by calling TYIDManager.yunosRefreshToken.
 * onCreate starts a timer that refreshes ten minutes after start and every three hours after that.
 * It also registers a connectivity receiver that refreshes when a network change finds the network
 * available, at most ten times for each service instance. Refresh results are only logged.
 * onDestroy cancels the timer and unregisters the receiver.
 */
package com.yunos.taobaotv.account.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;

import com.aliyun.ams.tyid.TYIDManagerCallback;
import com.aliyun.ams.tyid.TYIDManagerFuture;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.lib.PublicLib;

import java.util.Timer;
import java.util.TimerTask;

public class AccountService extends Service {
    public static final String TAOYUN_TYID_SERVICE_INTENT = "com.aliyun.ams.tyid.service.ITYIDService";
    public static final String TAOYUN_TYID_SERVICE = "TyidService";
    private Timer refreshTimer = null;
    private TYIDManager mTYIDManager;
    private Context mContext;
    private int networknum = 0;
    private BroadcastReceiver mReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        PublicLib.log(" AccountService start ");
        this.mContext = this;
        // refreshTimer is null on a new instance, so this cancel only matters if onCreate runs
        // again on the same object.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        PublicLib.log(" refreshTimer start ");
        // 10分钟后首次刷新，之后每3小时刷新一次
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                PublicLib.log(" refreshTimer schedule ");
                refreshToken();
            }
        }, 600000L, 10800000L);
        networkEvent();

    }

    private void refreshToken() {
        try {
            // Nothing is sent while offline, and there is no retry until the next timer tick or
            // connectivity change.
            if (PublicLib.isNetworkAvailable(this.mContext)) {
                mTYIDManager = TYIDManager.get(mContext);
                mTYIDManager.yunosRefreshToken(new TYIDManagerCallback<Bundle>() {
                            @Override
                            public void run(TYIDManagerFuture<Bundle> future) {
                                // The result is only logged. A failed getResult returns early
                                // without reading a code.
                                Bundle result = null;
                                try {
                                    result = future.getResult();
                                } catch (Exception e) {
                                    PublicLib.log(" yunosRefreshToken Exception");
                                    return;
                                }
                                int retCode = result.getInt("code");
                                PublicLib.log(" yunosRefreshToken retCode:" + retCode);

                            }
                        }, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PublicLib.log(" yunosRefreshToken Exception " + e.getMessage());
        }

    }

    private void networkEvent() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    PublicLib.log(" network is change");
                    if (PublicLib.isNetworkAvailable(context)) {
                        // networknum is only ever incremented, so at most ten refreshes are
                        // triggered by connectivity changes for this instance. Timer refreshes are
                        // not counted.
                        if (networknum < 10) {
                            networknum++;
                            PublicLib.log(" network refreshToken ");
                            refreshToken();
                        }
                    }
                }
            }
        };
        // Registered here in onCreate and unregistered in onDestroy, which ties the receiver to
        // the service's lifetime.
        registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        refreshTimer.cancel();
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
