package com.yunos.tv.core.common;

import android.app.ActivityManager;
import android.content.Context;

import com.yunos.tv.core.CoreApplication;

/**
 * Tells a box with little memory from one with enough, so the screens keep fewer pages and
 * pictures on the former.
 */
public class DeviceJudge {

    public enum MemoryType {
        LowMemoryDevice, HighMemoryDevice
    }

    /** Boxes with less memory than this (512 MB boxes report about 400-500 MB) count as low. */
    private static final long LOW_MEMORY_LIMIT = 700L * 1024 * 1024;

    private static MemoryType sMemoryType;

    public static synchronized MemoryType getMemoryType() {
        if (sMemoryType == null) {
            long total = getTotalMemory();
            if (total < 0) {
                // not known yet (no application): judge again on the next call
                return MemoryType.HighMemoryDevice;
            }
            sMemoryType = total > 0 && total < LOW_MEMORY_LIMIT ? MemoryType.LowMemoryDevice
                    : MemoryType.HighMemoryDevice;
            AppDebug.i("DeviceJudge", "DeviceJudge.getMemoryType total=" + total + ", type=" + sMemoryType);
        }
        return sMemoryType;
    }

    public static boolean isLowDevice() {
        return getMemoryType() == MemoryType.LowMemoryDevice;
    }

    /** The device's memory in bytes, 0 when the system does not tell, -1 without a context. */
    private static long getTotalMemory() {
        Context context = CoreApplication.getContext();
        if (context == null) {
            return -1;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.totalMem;
    }
}
