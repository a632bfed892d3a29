package com.yunos.juhuasuan.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Picture helpers.
 */
public class ImageUtil {

    /** The suffix that asks the picture server for a size x size picture, e.g. "_760x760.jpg". */
    public static String getImageUrlExtraBySize(int size) {
        return "_" + size + "x" + size + ".jpg";
    }

    /** The bitmap of encoded picture bytes, null for none. */
    public static Bitmap Bytes2Bimap(byte[] bytes) {
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
