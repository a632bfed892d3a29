package com.yunos.tv.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's measures: the layouts are drawn for a 1280 pixel wide (720p) screen.
 */
public class DeviceUtil {

    private static final float BASE_SCREEN_WIDTH = 1280f;

    /** The screen width against 1280 pixels: 1.0 on a 720p screen, 1.5 on a 1080p one. */
    public static float getScreenScaleFromDevice(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = Math.max(dm.widthPixels, dm.heightPixels);
        return width / BASE_SCREEN_WIDTH;
    }

    public static float getDensityFromDevice(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
