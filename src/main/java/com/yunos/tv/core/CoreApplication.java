package com.yunos.tv.core;

import android.app.Application;
import android.content.Context;

import com.yunos.tvtaobao.uuid.CloudUUID;

/**
 * The process's application: every part's AppHolder extends it. It keeps the application and its
 * context where code without a context of its own reaches them.
 */
public class CoreApplication extends Application {

    public static Context mContext;
    private static CoreApplication mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        mContext = getApplicationContext();
    }

    public static CoreApplication getApplication() {
        return mApplication;
    }

    public static Context getContext() {
        return mContext;
    }

    /** The device id that the start obtains (null until it has been made). */
    public static String getDeviceId_2() {
        return CloudUUID.getCloudUUID();
    }
}
