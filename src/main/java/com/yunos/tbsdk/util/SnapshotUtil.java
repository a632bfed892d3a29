package com.yunos.tbsdk.util;

import android.graphics.Bitmap;

/**
 * 截屏（毛玻璃背景）
 */
public class SnapshotUtil {

    /** Told the frosted-glass picture of the screen once it is made. */
    public interface OnFronstedGlassSreenDoneListener {
        void onFronstedGlassSreenDone(Bitmap bmp);
    }
}
