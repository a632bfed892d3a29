package com.yunos.taobaotv.childlock.utils;

import android.content.Context;

import com.aliyun.ams.tyid.TYIDException;
import com.yunos.taobaotv.TYIDManager;

/**
 * The account that the child lock belongs to: the TV account signed in on this device. Each lock row
 * (SqlChildLockDao) is kept under its login id.
 */
public class LoginManager {
    private static final String TAG = "LoginManager";

    /** The account system's answer for a signed-in account with a valid token. */
    private static final int LOGIN_STATE_OK = 200;

    private static LoginManager sInstance;

    public static synchronized LoginManager instance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    /**
     * The login id of the signed-in account; null when no account is signed in or the account service can't be
     * reached.
     */
    public String getUserName(Context context) {
        try {
            TYIDManager manager = TYIDManager.get(context.getApplicationContext());
            if (manager.yunosGetLoginState() == LOGIN_STATE_OK) {
                return manager.yunosGetLoginId();
            }
        } catch (TYIDException e) {
            APPLog.d(TAG, "getUserName: no account service " + e);
        }
        return null;
    }
}
