package com.yunos.taobaotv.accountservice.auth;

import android.text.TextUtils;

/**
 * The token that the account server gave one app (by its app key) for the signed-in account.
 * Times are the server's, in seconds.
 */
public class AppToken {
    public String mToken;
    public int mExpireIn;
    public String mRefreshToken;
    public int mRefreshExpireIn;
    public int mTimeStamp;

    /**
     * Whether there is a token and it has not expired at the given server time.
     */
    public boolean isValidToken(int serverTime) {
        return !TextUtils.isEmpty(mToken) && serverTime - mTimeStamp < mExpireIn;
    }
}
