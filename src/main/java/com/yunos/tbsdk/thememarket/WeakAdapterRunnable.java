package com.yunos.tbsdk.thememarket;

import java.lang.ref.WeakReference;

/** A task for a goods adapter that holds it weakly: once the adapter is gone the task does nothing. */
public abstract class WeakAdapterRunnable implements Runnable {
    private final WeakReference<ThememarketGoodsAdapter> mAdapter;

    public WeakAdapterRunnable(WeakReference<ThememarketGoodsAdapter> adapter) {
        mAdapter = adapter;
    }

    @Override
    public final void run() {
        ThememarketGoodsAdapter adapter = mAdapter.get();
        if (adapter != null) {
            runInner(adapter);
        }
    }

    public abstract void runInner(ThememarketGoodsAdapter adapter);
}
