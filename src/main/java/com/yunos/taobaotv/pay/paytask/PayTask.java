package com.yunos.taobaotv.pay.paytask;

import android.content.Context;
import android.os.SystemClock;

/**
 * One payment: the caller's signed order and the package it came from. A task lives for
 * PAY_TASK_TIME_OUT from its creation; waiting for its payment stops after that.
 */
public class PayTask {
    public static final long PAY_TASK_TIME_OUT = 5 * 60 * 1000L;

    private String mOrder;
    private String mSign;
    private String mPackageName;
    private long mCreateTime;

    /**
     * An empty package name is taken from the context.
     */
    public void createTask(Context context, String order, String sign, String packageName) {
        mOrder = order;
        mSign = sign;
        mPackageName = (packageName == null || packageName.length() == 0) ? context.getPackageName() : packageName;
        mCreateTime = SystemClock.uptimeMillis();
    }

    public String getOrder() {
        return mOrder;
    }

    public String getSign() {
        return mSign;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public boolean isTimeOut() {
        return SystemClock.uptimeMillis() - mCreateTime > PAY_TASK_TIME_OUT;
    }
}
