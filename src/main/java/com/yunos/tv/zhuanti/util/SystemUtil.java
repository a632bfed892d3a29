/*
 * Asks the PackageManager about other packages on the device.
 */
package com.yunos.tv.zhuanti.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.yunos.tv.core.common.AppDebug;

public class SystemUtil {
    /**
     * Returns the version code read with the given PackageManager flags, or -1 when the package is
     * not found.
     */
    public static int getAppVersionCode(Context ctx, String packageName, int flag) {
        PackageManager pm = ctx.getPackageManager();
        Integer versionCode = -1;
        try {
            PackageInfo packInfo = pm.getPackageInfo(packageName, flag);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppDebug.i("SystemUtil", "SystemUtil.getAppVersionCode packageName is not exists!");
        }
        return versionCode;
    }

    /**
     * A null or empty name gives false. GET_UNINSTALLED_PACKAGES also matches packages that were
     * removed but kept their data.
     */
    public static boolean checkPackage(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
