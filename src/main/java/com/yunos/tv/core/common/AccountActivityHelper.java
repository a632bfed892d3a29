package com.yunos.tv.core.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.request.LoginHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the account (login) screen for a screen that needs a signed-in user. The screen tells it
 * when it starts the login screen, when it is paused (the login screen covers it) and when it is
 * resumed (the login screen is gone): if nobody signed in meanwhile, the login was cancelled.
 * Registered listeners also hear of each login and logout.
 */
public class AccountActivityHelper {

    private static final String TAG = "AccountActivityHelper";

    public enum AccountLoginState {
        LOGIN, LOGOUT, CANCEL
    }

    public interface OnAccountStateChangedListener {
        void onAccountStateChanged(AccountLoginState accountState);
    }

    /** Where the login screen is: not asked for, asked for (not yet covering the screen), covering it. */
    private static final int HIDE = 0;
    private static final int START_SHOWING = 1;
    private static final int SHOWED = 2;

    private int mShowState = HIDE;
    private boolean mLoginCanceled = false;
    private boolean mAccountInvalid = false;
    private boolean mLoginWhileShowing = false;

    private final List<OnAccountStateChangedListener> mListeners = new ArrayList<OnAccountStateChangedListener>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LoginHelper.SyncLoginListener mSyncLoginListener;

    /** Opens the login screen; forceLogin opens it even when a user is signed in (e.g. a session gone bad). */
    public void startAccountActivity(Activity activity, String from, boolean forceLogin) {
        AppDebug.i(TAG, TAG + ".startAccountActivity from=" + from + ", forceLogin=" + forceLogin);
        setAccountActivityStartShowing();
        LoginHelper.getJuLoginHelper(activity.getApplicationContext()).startYunosAccountActivity(activity, forceLogin);
    }

    /** The login screen is about to show. */
    public void setAccountActivityStartShowing() {
        mShowState = START_SHOWING;
        mLoginCanceled = false;
        mLoginWhileShowing = false;
    }

    /** The screen is paused: a login screen asked for now covers it. */
    public void setAccountActivityShowed() {
        if (mShowState == START_SHOWING) {
            mShowState = SHOWED;
        }
    }

    /** The screen is resumed: a login screen that covered it is gone, cancelled unless someone signed in. */
    public void setAccountActivityHide() {
        if (mShowState != SHOWED) {
            return;
        }
        mShowState = HIDE;
        mLoginCanceled = !mLoginWhileShowing && (mAccountInvalid || !User.isLogined());
        AppDebug.i(TAG, TAG + ".setAccountActivityHide canceled=" + mLoginCanceled);
        if (mLoginCanceled) {
            notifyState(AccountLoginState.CANCEL);
        }
    }

    /** Whether the last login screen was closed without signing in. */
    public boolean loginIsCanceled() {
        return mLoginCanceled;
    }

    /** The signed-in user's session was refused: it counts as signed out until the next login. */
    public void setAccountInvalid() {
        mAccountInvalid = true;
    }

    public void registerAccountActivity(OnAccountStateChangedListener listener) {
        if (listener == null || mListeners.contains(listener)) {
            return;
        }
        mListeners.add(listener);
        if (mSyncLoginListener == null) {
            mSyncLoginListener = new LoginHelper.SyncLoginListener() {
                @Override
                public void onLogin(boolean isSuccess) {
                    if (isSuccess) {
                        mAccountInvalid = false;
                        mLoginWhileShowing = mShowState != HIDE;
                        notifyState(AccountLoginState.LOGIN);
                    } else {
                        notifyState(AccountLoginState.LOGOUT);
                    }
                }
            };
            LoginHelper.getJuLoginHelper(CoreApplication.getContext()).addReceiveLoginListener(mSyncLoginListener);
        }
    }

    public void unRegisterAccountActivity(OnAccountStateChangedListener listener) {
        mListeners.remove(listener);
        if (mListeners.isEmpty() && mSyncLoginListener != null) {
            LoginHelper.getJuLoginHelper(CoreApplication.getContext()).removeReceiveLoginListener(mSyncLoginListener);
            mSyncLoginListener = null;
        }
    }

    /** Tells the listeners on the main thread, since they update their screens. */
    private void notifyState(final AccountLoginState state) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (OnAccountStateChangedListener l : new ArrayList<OnAccountStateChangedListener>(mListeners)) {
                    l.onAccountStateChanged(state);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mHandler.post(r);
        }
    }
}
