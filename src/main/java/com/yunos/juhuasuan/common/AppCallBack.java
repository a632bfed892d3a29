package com.yunos.juhuasuan.common;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * A Handler.Callback that holds its target (an activity ...) weakly, so a late result doesn't keep
 * it alive: getT() is null once it is gone.
 */
public abstract class AppCallBack<T> implements Handler.Callback {

    private final WeakReference<T> mT;

    public AppCallBack(T t) {
        mT = new WeakReference<T>(t);
    }

    public T getT() {
        return mT.get();
    }
}
