/*
 * Login-state callback that carries the Handler whose thread should run it. UserAccount posts onto
 * that handler and skips delivery when it is null.
 */
package com.taobao.wireless.tmboxcharge.account;

import android.os.Handler;

public abstract class LoginStateChangedListener {
    private Handler mHanlder = null;

    public abstract void onLoginStateChanged(final boolean isLogined);

    public LoginStateChangedListener(final Handler hd) {
        mHanlder = hd;
    }

    public Handler getTargetHanlder() {
        return mHanlder;
    }

    public void setTargetHanlder(final Handler mHanlder) {
        this.mHanlder = mHanlder;
    }
}
