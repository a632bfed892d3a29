/*
 * Receives the state of an image load: loading has started, a bitmap is ready, or the load failed.
 */
package com.yunos.taobaotv.account.utils;

import android.graphics.Bitmap;

public interface ImageLoadListener {

    public void onBitmapLoaded(Bitmap bitmap);
    public void onBitmapFailed();
    public void onBitmapLoading();
}
