package com.yunos.taobaotv.accountservice.auth;

import android.os.Bundle;

/**
 * What a sign-in with the device's shared SSO token gave: the account server's answer (its "code"
 * and the account's keys).
 */
public class YunOSSsoLoginResult {
    public Bundle mDataBundle;

    public YunOSSsoLoginResult(Bundle dataBundle) {
        mDataBundle = dataBundle;
    }
}
