/*
 * Runnable that holds its FenLeiGoodsAdapter only through a weak reference and calls runInner only
 * while the adapter is still reachable, so a pending task does not keep the adapter alive.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import java.lang.ref.WeakReference;

public abstract class WeakAdapterRunnable  implements Runnable {
    protected final WeakReference<FenLeiGoodsAdapter> weakReference;

    @Override
    public final void run() {
        FenLeiGoodsAdapter thememarketGoodsAdapter = weakReference.get();
        if (thememarketGoodsAdapter != null) {
            runInner(thememarketGoodsAdapter);
        }
    }

    public WeakAdapterRunnable(WeakReference<FenLeiGoodsAdapter> weakReference) {
        this.weakReference = weakReference;
    }

    public abstract void runInner(FenLeiGoodsAdapter thememarketGoodsAdapter);
}
