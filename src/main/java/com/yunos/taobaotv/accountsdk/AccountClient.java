/*
 * Starts an account login screen, either an activity found by the TaobaoTV login action or the
 * login activity of the com.yunos.account package, picking the order from Common.getServiceType().
 * Both public overloads call a private dispatcher with forResult false and request code 0. The
 * dispatcher then calls one or both launch helpers, and a helper returns false when its target is
 * missing so the other can be tried.
 */
package com.yunos.taobaotv.accountsdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.yunos.taobaotv.baseservicesdk.common.Common;

public class AccountClient {
    public static final int LOG_IN = 8001;
    public static final int LOG_OUT = 8002;
    
    public static boolean login(Activity activity, String from) {
        return login(activity, from, false, false, 0);
    }
    
    public static boolean login(Activity activity, String from, boolean forceLogin) {
        return login(activity, from, forceLogin, false, 0);
    }
    
    /**
     * Service type 0 uses only the system app, 1 only TaobaoTV, 2 tries the system app then
     * TaobaoTV, and any other value tries TaobaoTV then the system app. Only types 0 and 1 assign
     * hr.
     */
    private static boolean login(Activity activity, String from, boolean forceLogin, boolean forResult, int requestCode) {
        boolean hr = true;

        if (Common.getServiceType() == 0) {
            hr = loginInSystem(activity, from, forceLogin);
        } else if (Common.getServiceType() == 1) {
            hr = loginInTaobaoTV(activity, from, forceLogin, forResult, requestCode);
        } else if (Common.getServiceType() == 2) {
            if (!loginInSystem(activity, from, forceLogin)) {
                loginInTaobaoTV(activity, from, forceLogin, forResult, requestCode);
            }
        } else {    //Default: TaobaoTV first, then system
            if (!loginInTaobaoTV(activity, from, forceLogin, forResult, requestCode)) {
                loginInSystem(activity, from, forceLogin);
            }
        }

        return hr;
    }

    //去淘宝TV版本登录
    private static boolean loginInTaobaoTV(Activity activity, String from, boolean forceLogin, boolean forResult, int requestCode) {
        boolean hr = false;

        try {
            // The target is resolved by action, so if no installed app handles it, the caught
            // ActivityNotFoundException leaves hr false.
            Intent intent = new Intent("com.yunos.taobaotv.account.accountloginindex.action");
            if (from != null) {
                intent.putExtra("from", from);
            }
            intent.putExtra("force_login", forceLogin);
            Log.d("AccountClinet", "loginInTaobaoTV, from:"+from+", forceLogin:"+forceLogin+", forResult:"+forResult+", requestCode:"+requestCode);
            // With forResult true, the caller gets the outcome in onActivityResult under
            // requestCode.
            if (!forResult) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            hr = true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        return hr;
    }

        
    //去系统登录
    private static boolean loginInSystem(Activity activity, String from, boolean forceLogin) {
        boolean hr = false;

        try {
            // If the package is absent, NameNotFoundException is caught and false is returned
            // without launching.
            PackageInfo pkgInfo = activity.getPackageManager().getPackageInfo("com.yunos.account",
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            boolean isLowVersion = false;
            if (!TextUtils.isEmpty(pkgInfo.versionName)) {
                // The major version is the text before the first dot: 2.4.1 gives 2, below 3, so
                // the from extra is dropped, while 3.0 keeps it.
                String[] versions = pkgInfo.versionName.split("\\.");
                if (versions.length > 0)
                    isLowVersion = Integer.valueOf(versions[0]) < 3 ? true : false;
            }
            Intent intent = new Intent();
            intent.setClassName("com.yunos.account", "com.yunos.account.AccountLoginIndex");
            if ((from != null) && !isLowVersion) {
                intent.putExtra("from", from);
            }
            intent.putExtra("force_login", forceLogin);
            activity.startActivity(intent);
            hr = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        return hr;
    }

}
