/*
 * Application object that publishes itself through a static getter and obtains a TYIDManager once
 * at startup.
 */
package com.yunos.taobaotv.account;

import android.app.Application;

import com.aliyun.ams.tyid.TYIDException;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.utils.APPLog;

public class TvAccountApplication extends Application {

    private static final String TAG = "MonitorApplication";

    private static TvAccountApplication self;

    private TYIDManager mTYIDManager = null;

    public void onCreate() {
        APPLog.d(TAG, "go to onCreate");
        super.onCreate();
        // self is null until this line runs, so getApplication returns null before the application
        // is created.
        self = this;
        try {
            mTYIDManager = TYIDManager.get(this);
        } catch (TYIDException e) {
            // On failure the exception is printed and mTYIDManager stays null, which is what
            // getTYIDManager then returns.
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        APPLog.d(TAG, "go to onTerminate");
        super.onTerminate();
    }

    public static final TvAccountApplication getApplication() {
        return self;
    }

    public TYIDManager getTYIDManager() {
        return mTYIDManager;
    }

}
