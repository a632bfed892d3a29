package com.yunos.juhuasuan.request;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A request's listener that holds its screen (activity, fragment, adapter ...) weakly: getT() is
 * null once it is gone, and the answer of a screen that went away or is finishing is not given to
 * it (checkNotRecycle).
 */
public abstract class JuBusinessRequestListener<T> implements BusinessRequest.BusinessRequestListener {

    private final WeakReference<T> mT;

    public JuBusinessRequestListener(T t) {
        mT = new WeakReference<T>(t);
    }

    public T getT() {
        return mT.get();
    }

    @Override
    public boolean checkNotRecycle() {
        T t = getT();
        return t != null && !(t instanceof Activity && ((Activity) t).isFinishing());
    }
}
