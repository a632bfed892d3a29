package com.yunos.taobaotv.accountservice.auth;

import android.text.TextUtils;

/**
 * The signed-in account as the account server gave it: its id (KP), login name and site, and the
 * access token with its refresh token. Times are the server's, in seconds.
 */
public class AccessToken {
    public String mYunosKP;
    public String mUserName;
    public String mSite;
    public String mAccessToken;
    public int mExpireIn;
    public String mRefreshToken;
    public int mRefreshExpireIn;
    public long mMemberId;
    /** When the access token was given. */
    public long mTimeStamp;

    public void setTimeStamp(int serverTime) {
        mTimeStamp = serverTime;
    }

    /**
     * Whether there is an access token and it has not expired at the given server time.
     */
    public boolean isValidToken(int serverTime) {
        return !TextUtils.isEmpty(mAccessToken) && serverTime - mTimeStamp < mExpireIn;
    }

    /**
     * Drops the tokens but keeps the account: it then has to sign in again.
     */
    public void resetToken() {
        mAccessToken = null;
        mExpireIn = 0;
        mRefreshToken = null;
        mRefreshExpireIn = 0;
        mTimeStamp = 0;
    }

    /**
     * Forgets the account and its tokens.
     */
    public void reset() {
        resetToken();
        mYunosKP = null;
        mUserName = null;
        mSite = null;
        mMemberId = 0;
    }
}
