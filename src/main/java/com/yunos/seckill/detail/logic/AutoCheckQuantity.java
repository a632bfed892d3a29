/*
 * Polls on a fixed five-second beat for a detail item. A java.util.Timer thread counts ticks and,
 * for each one, posts an empty message to a main-looper Handler, which passes the running tick
 * count to the listener on the UI thread. startCheck or onStartTimer begin polling, and onDestory
 * or onCloseTimer end it.
 */
package com.yunos.seckill.detail.logic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yunos.seckill.activity.BaseActivity;
import com.yunos.seckill.request.BusinessRequest;
import com.yunos.tv.core.common.AppDebug;

import java.util.Timer;
import java.util.TimerTask;

public class AutoCheckQuantity {
    private String TAG = "AutoCheckQuantity";

    public interface OnCheckQuantityListener {
        void getQuantity(int reqCount);
    }

    private String mItemId;
    private BaseActivity baseActivity;
    private BusinessRequest mBusinessRequest;
    private OnCheckQuantityListener checkQuantityListener;

    public AutoCheckQuantity(BaseActivity activity) {
        baseActivity = activity;
        mBusinessRequest = BusinessRequest.getBusinessRequest();
    }

    public OnCheckQuantityListener getCheckQuantityListener() {
        return checkQuantityListener;
    }

    public void setCheckQuantityListener(OnCheckQuantityListener checkQuantityListener) {
        this.checkQuantityListener = checkQuantityListener;
    }

    public void setItemId(String itemid) {
        mItemId = itemid;
    }

    public void startCheck() {
        onStartTimer();
    }

    public void onDestory() {
        onCloseTimer();
    }

    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Tick counter shared by the timer thread and the handler; it is never reset, so after the
     * cutoff a restarted timer closes on its first tick.
     */
    private int reqCount = 0;

    public void onCloseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;

        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (checkQuantityListener != null) {
                checkQuantityListener.getQuantity(reqCount);
            }
        }
    };

    public void onStartTimer() {

        // This guard keeps repeated start calls from scheduling a second timer while one is
        // running.
        if (mTimer == null || mTimerTask == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // stop after one hour of checks every 5 seconds
                    if (reqCount > 3600 / 5) {
                        onCloseTimer();

                    } else {
                        AppDebug.i(TAG, "TimerTask=>>>>>>>>>>>>>" + reqCount
                                + ",mitemid = >" + mItemId);
                        mHandler.sendEmptyMessage(0);
                        reqCount = reqCount + 1;

                    }

                }
            };
            // The first run comes after 1 ms, then every 5000 ms on a fixed-delay schedule.
            mTimer.schedule(mTimerTask, 1 * 1, 1000 * 5);
        }
    }


}
