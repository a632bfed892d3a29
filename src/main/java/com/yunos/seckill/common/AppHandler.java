/*
 * A Handler that holds its owner only weakly, so getT returns null once the owner has been
 * collected.
 */
package com.yunos.seckill.common;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class AppHandler<T> extends Handler {
    private final WeakReference<T> mT;

    public AppHandler(T t) {
        mT = new WeakReference<T>(t);
    }
    
    public T getT() {
        return mT.get();
    }
}
