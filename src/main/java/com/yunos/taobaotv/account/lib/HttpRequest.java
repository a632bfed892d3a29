package com.yunos.taobaotv.account.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Helpers for the bodies that the account calls fetch.
 */
public class HttpRequest {

    /**
     * The picture (PNG, JPEG ...) held in bytes; null when they don't decode.
     */
    public static Bitmap getPicByBtyes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
