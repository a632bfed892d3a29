/*
 * Keeps a process-wide estimate of server time in static state. getCurrentTime lazily starts a
 * Timer that calls updateTime every second. Each tick requests the server time until one request
 * succeeds while the local clock looks valid; it then records the offset between server and local
 * clock and stops the timer. Until then getCurrentTime returns the local clock plus the last
 * offset (zero at first), or the raw last server time when the local clock was judged invalid.
 * mLock guards diffTime, mTimerLock guards the timer, and the class lock serialises start and
 * stop.
 */
package com.yunos.juhuasuan.time;

import com.yunos.juhuasuan.request.GeneralRequestDataService;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceResponse;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServerTimeSynchronizer {

    private static final String TAG = "ServerTimeSynchronizer";

    /**
     * Threshold in milliseconds since the epoch; a local clock reading below it is not used to
     * compute an offset.
     */
    private static final Long INVAILD_TIME = 315360000000L;

    private static final long INTERVAL_TIME = 60 * 60 * 1000;

    /**
     * Sentinel stored in diffTime meaning getCurrentTime should return serverTime unchanged
     * instead of adding an offset.
     */
    private static final long INVAILD_VALUE = -1;

    /**
     * True once an offset has been computed; while false, each timer tick retries the request.
     */
    private static AtomicBoolean isServerTime = new AtomicBoolean(false);

    private static final Object mLock = new Object();

    private static final Object mTimerLock = new Object();

    // 时间偏移量
    private static Long diffTime = 0L;

    private static Long serverTime = 0L;// 优惠券服务器时间

    private static Timer timer;

    /**
     * Get server current time.
     *
     * @return LONG:unixTimestamp ms
     */
    public static long getCurrentTime() {
        long ret;
        if (timer == null) {
            start();
        }
        // Sentinel case: the local clock was below INVAILD_TIME at the last sync, so the server
        // value is returned as received and does not advance between syncs.
        if (diffTime == INVAILD_VALUE && serverTime > 0) {
            AppDebug.i(TAG, "ServerTimeSynchronizer.getCurrentTime" + " " + "serverTime=" + serverTime + ", " + "diffTime=" + diffTime);
            ret = serverTime;
        } else {
            synchronized (mLock) {
                AppDebug.i(TAG, "ServerTimeSynchronizer.getCurrentTime" + " " + "System.currentTimeMillis()=" + System.currentTimeMillis() + ", "
                        + "diffTime=" + diffTime);
                // Before any sync diffTime is 0, so this is plain local time.
                ret = System.currentTimeMillis() + diffTime;//服务器时间转换为本地时间_＝_System.currentTimeMillis()+offsetTime
            }
        }
        return ret;
    }

    /**
     * Start server time synchronizer.
     */
    public static synchronized void start() {
        AppDebug.i(TAG, "ServerTimeSynchronizer.start" + " " + "timer:" + timer);
        if (timer == null) {
            synchronized (mTimerLock) {
                timer = new Timer();
                // The first run is immediate (delay 0), then every 1000 ms, until a successful
                // sync cancels the timer.
                timer.scheduleAtFixedRate(new TimerTask() {

                    @Override
                    public void run() {
                        updateTime();
                    }
                }, 0, 1000);
            }
        }
    }

    public static void updateTime() {
        AppDebug.i(TAG, "ServerTimeSynchronizer.updateTime" + " " + "isServerTime=" + isServerTime());
        if (isServerTime() == false) {
            try {
                if (NetWorkUtil.isNetWorkAvailable()) {
                    Long startTime = System.currentTimeMillis();
                    AppDebug.i(TAG, "ServerTimeSynchronizer.updateTime" + " request serverTime！");
                    ServiceResponse<Long> serverTimeSr = GeneralRequestDataService.getServerTime();
                    Long endTime = System.currentTimeMillis();
                    AppDebug.i(TAG, "ServerTimeSynchronizer.updateTime" + " " + "startTime=" + startTime + ", " + "endTime=" + endTime + ", "
                            + "serverTimeSr=" + serverTimeSr);
                    if (serverTimeSr != null && serverTimeSr.isSucess() && serverTimeSr.getData() != null) {
                        serverTime = serverTimeSr.getData();
                        if (startTime < INVAILD_TIME) {
                            synchronized (mLock) {
                                diffTime = -1L;//如果本地时间小于初始时间
                            }
                            AppDebug.i(TAG, "ServerTimeSynchronizer.updateTime" + " " + "startTime is INVAILD_TIME:" + startTime);
                            // Leaving the flag false keeps the timer polling, so the sentinel
                            // stays until a tick sees a valid local clock.
                            setIsServerTime(false);
                        } else {
                            synchronized (mLock) {
                                // The offset is measured against the midpoint of the request so
                                // that network delay is split evenly: start 1000, end 1200 and
                                // server 5000 give 5000 - 1100 = 3900.
                                diffTime = serverTimeSr.getData() - (startTime + (endTime - startTime) / 2);//再加上一半的这次获取服务器时间所用的时间
                            }
                            AppDebug.i(TAG, "ServerTimeSynchronizer.updateTime" + " " + "diffTime:" + diffTime);
                            setIsServerTime(true);
                        }
                    }
                }
            } catch (Exception e) {
                AppDebug.e(TAG, "ServerTimeSynchronizer.updateTime" + " " + "e=" + e);
                e.printStackTrace();
            }
        } else {
            // Reached when a timer runs after a sync, for example one restarted by getCurrentTime
            // after setIsServerTime cleared it; it is cancelled here but left non-null, so
            // getCurrentTime does not start another.
            AppDebug.i(TAG, "ServerTimeSynchronizer.updateTime" + " " + "timer:" + timer);
            synchronized (mTimerLock) {
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    /**
     * stop server time synchronizer.
     */
    public static synchronized void stop() {
        // Nulling the timer lets the next getCurrentTime start polling again; isServerTime is not
        // reset, so after a successful sync the new timer stops on its first tick.
        synchronized (mTimerLock) {
            try {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            } catch (Exception e) {
            }
        }
    }

    public static boolean isServerTime() {
        return isServerTime.get();
    }

    public static void setIsServerTime(boolean isServerTime_) {
        synchronized (mTimerLock) {
            // Only a successful sync stops polling; setting false leaves any running timer in
            // place.
            if (timer != null && isServerTime_ == true) {
                timer.cancel();
                timer = null;
            }
        }
        isServerTime.set(isServerTime_);
    }

}
