package com.yunos.tv.core.request;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.yunos.taobaotv.TYIDManager;
import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.config.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The way to a signed-in user. The account part signs in (TYIDManager) and reports it by
 * broadcast; from its creation on, the helper listens, takes the API session of the account
 * (User) and then tells its listeners. It also opens the account part's sign-in screen.
 */
public class LoginHelper {

    private static final String TAG = "LoginHelper";

    /** The account part's sign-in screen. */
    static final String ACTION_ACCOUNT_LOGIN = "com.yunos.taobaotv.account.accountloginindex.action";
    /** Sent by the account part after a sign-in, with the extra EXTRA_LOGIN_SUCCESS. */
    static final String ACTION_LOGIN_BROADCAST = "com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST";
    static final String EXTRA_LOGIN_SUCCESS = "aliyun_account_login_success";
    /** Sent by the account part after a sign-out. */
    static final String ACTION_LOGOUT_BROADCAST = "com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT";

    /** TYIDManager's answers: signed in, and a call that succeeded. */
    private static final int TYID_OK = 200;

    public interface SyncLoginListener {
        void onLogin(boolean isSuccess);
    }

    /** How long a sync waits for the account service's session; it may be called on the main thread. */
    private static final long SYNC_TIMEOUT_SECONDS = 10;

    private static LoginHelper sLoginHelper;

    private Context mContext;
    private final List<SyncLoginListener> mListeners = new ArrayList<SyncLoginListener>();

    private final BroadcastReceiver mAccountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_LOGOUT_BROADCAST.equals(intent.getAction())) {
                AppDebug.i(TAG, "signed out");
                User.clearUser();
                notifyLogin(false);
            } else {
                boolean success = intent.getBooleanExtra(EXTRA_LOGIN_SUCCESS, false);
                AppDebug.i(TAG, "login broadcast success=" + success);
                if (success) {
                    syncUser();
                }
                notifyLogin(success);
            }
        }
    };

    private LoginHelper() {
    }

    /**
     * The one helper of the process, listening on the application of the context given (null:
     * the app's).
     */
    public static synchronized LoginHelper getJuLoginHelper(Context context) {
        if (sLoginHelper == null) {
            sLoginHelper = new LoginHelper();
        }
        Context app = context != null ? context.getApplicationContext() : null;
        if (app == null) {
            app = context != null ? context : CoreApplication.getContext();
        }
        if (app != null && app != sLoginHelper.mContext) {
            sLoginHelper.listenOn(app);
        }
        return sLoginHelper;
    }

    private void listenOn(Context context) {
        if (mContext != null) {
            try {
                mContext.unregisterReceiver(mAccountReceiver);
            } catch (IllegalArgumentException e) {
                // not registered there any more
            }
        }
        mContext = context;
        IntentFilter filter = new IntentFilter(ACTION_LOGIN_BROADCAST);
        filter.addAction(ACTION_LOGOUT_BROADCAST);
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mAccountReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mAccountReceiver, filter);
        }
    }

    /**
     * Whether a user is signed in; an account the account part kept from an earlier run is taken
     * up first.
     */
    public boolean isLogin() {
        if (!User.isLogined()) {
            syncUser();
        }
        return User.isLogined();
    }

    /**
     * Opens the account part's sign-in screen; changeAccount asks it to sign in anew even when a
     * user is signed in (another account, or a session the server no longer knows).
     */
    public void startYunosAccountActivity(Activity activity, boolean changeAccount) {
        Intent intent = new Intent(ACTION_ACCOUNT_LOGIN);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("from", activity.getPackageName());
        intent.putExtra("force_login", changeAccount);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppDebug.e(TAG, "no sign-in screen: " + e);
        }
    }

    public synchronized void addReceiveLoginListener(SyncLoginListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void removeReceiveLoginListener(SyncLoginListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Sets User from the account part: the API session ({sid, userId, nick}) that it applies for
     * the signed-in account. Without one, User stays as it is (a sign-out clears it).
     */
    private void syncUser() {
        if (mContext == null) {
            return;
        }
        try {
            TYIDManager tyid = TYIDManager.get(mContext);
            if (tyid.yunosGetLoginState() != TYID_OK) {
                return;
            }
            Bundle result = tyid.yunosApplyMtopToken(Config.getTTid(), Config.getAppKey(), "yunostv",
                    CoreApplication.getDeviceId_2(), null, null).getResult(SYNC_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (result != null && result.getInt("code") == TYID_OK) {
                JSONObject raw = new JSONObject(result.getString("yunos_raw_data"));
                User.updateUser(raw.optString("userId"), raw.optString("nick"), raw.optString("sid"));
            } else {
                AppDebug.i(TAG, "no API session: " + result);
            }
        } catch (Exception e) {
            AppDebug.e(TAG, "account not had: " + e);
        }
    }

    private void notifyLogin(boolean success) {
        List<SyncLoginListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<SyncLoginListener>(mListeners);
        }
        for (SyncLoginListener listener : listeners) {
            listener.onLogin(success);
        }
    }
}
