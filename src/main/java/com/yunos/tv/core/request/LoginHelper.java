package com.yunos.tv.core.request;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The way to a signed-in user: whether one is signed in, the account part's sign-in screen, and
 * the listeners told when the account part reports a sign-in (its login broadcast).
 */
public class LoginHelper {

    private static final String TAG = "LoginHelper";

    /** The account part's sign-in screen. */
    static final String ACTION_ACCOUNT_LOGIN = "com.yunos.taobaotv.account.accountloginindex.action";
    /** Sent by the account part after a sign-in, with the extra EXTRA_LOGIN_SUCCESS. */
    static final String ACTION_LOGIN_BROADCAST = "com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST";
    static final String EXTRA_LOGIN_SUCCESS = "aliyun_account_login_success";

    public interface SyncLoginListener {
        void onLogin(boolean isSuccess);
    }

    private static LoginHelper sLoginHelper;

    private final Context mContext;
    private final List<SyncLoginListener> mListeners = new ArrayList<SyncLoginListener>();
    private BroadcastReceiver mLoginReceiver;

    private LoginHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The one helper of the process (context: any of the app's, or null for the application's).
     */
    public static synchronized LoginHelper getJuLoginHelper(Context context) {
        if (sLoginHelper == null) {
            if (context == null) {
                context = CoreApplication.getContext();
            }
            sLoginHelper = new LoginHelper(context);
        }
        return sLoginHelper;
    }

    public boolean isLogin() {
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
        if (listener == null || mListeners.contains(listener)) {
            return;
        }
        mListeners.add(listener);
        if (mLoginReceiver == null) {
            mLoginReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean success = intent.getBooleanExtra(EXTRA_LOGIN_SUCCESS, false);
                    AppDebug.i(TAG, "login broadcast success=" + success);
                    notifyLogin(success);
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_LOGIN_BROADCAST);
            if (Build.VERSION.SDK_INT >= 33) {
                mContext.registerReceiver(mLoginReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mLoginReceiver, filter);
            }
        }
    }

    public synchronized void removeReceiveLoginListener(SyncLoginListener listener) {
        mListeners.remove(listener);
        if (mListeners.isEmpty() && mLoginReceiver != null) {
            mContext.unregisterReceiver(mLoginReceiver);
            mLoginReceiver = null;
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
