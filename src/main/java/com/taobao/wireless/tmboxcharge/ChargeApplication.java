/*
 * Runs one-time app setup on creation: client info, the cache helper and a cache-evicting worker
 * thread. It also hands out a lazily created main-thread Handler. Later init calls only log,
 * because of the isInit flag.
 */
package com.taobao.wireless.tmboxcharge;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.taobao.wireless.tmboxcharge.cache.ActiveSizeFileEvictStrategy;
import com.taobao.wireless.tmboxcharge.cache.CacheEvictor;
import com.taobao.wireless.tmboxcharge.cache.CacheHelper;
import com.taobao.wireless.tmboxcharge.utils.ClientInfo;
import com.taobao.wireless.tmboxcharge.utils.LogUtils;
import com.yunos.tv.core.CoreApplication;

public class ChargeApplication extends CoreApplication {
    private static Handler mApplicationHandler = null;

    /**
     * Built on the first call. Work posted to it runs on the main thread, whatever thread posts
     * it.
     */
    public static Handler getApplicationHandler() {
        if (null == mApplicationHandler) {
            mApplicationHandler = new Handler(Looper.getMainLooper());
        }

        return mApplicationHandler;
    }

    private static boolean isInit = false;

    public static void init() {
        LogUtils.v("application created");
        // Without this guard, a repeated init would open a second evictor thread and set up the
        // helpers again.
        if (!isInit) {
            ClientInfo.init(mContext);
            CacheHelper.instance.init(mContext);
            // The evictor runs at background thread priority with an active-size file strategy,
            // and no reference to it is kept here.
            new CacheEvictor("CacheEvictor", Process.THREAD_PRIORITY_BACKGROUND, new ActiveSizeFileEvictStrategy()).open();
            
            isInit = true;
        }
    }
    @Override
    public void onCreate(){
        super.onCreate();
        init();
    }
}
