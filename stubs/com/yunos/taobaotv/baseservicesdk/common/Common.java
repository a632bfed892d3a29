// Stand-in for the TV base-service SDK's settings (com.yunos.taobaotv.baseservicesdk.common.Common):
// which account service the app's account code talks to.
package com.yunos.taobaotv.baseservicesdk.common;

import android.os.IBinder;

public class Common {
    /** The name under which a TV registers its system account service. */
    private static final String SYSTEM_TYID_SERVICE = "TyidService";

    /**
     * 0: the TV's system account service only; 1: TaobaoTV's own account service only; 2: the system's
     * first, then TaobaoTV's. A TV that registers the system account service gets 2; one without it (such
     * as this device) gets 1.
     */
    public static int getServiceType() {
        return hasSystemTyidService() ? 2 : 1;
    }

    private static boolean hasSystemTyidService() {
        try {
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            Object binder = serviceManager.getMethod("getService", String.class).invoke(null, SYSTEM_TYID_SERVICE);
            return binder instanceof IBinder;
        } catch (Exception e) {
            return false;
        }
    }
}
