package com.yunos.taobaotv.accountservice.auth;

import com.taobao.android.ssologin.SsoLogin;

import java.io.IOException;
import java.security.cert.CertificateException;

/**
 * The account service's sign-in with the SSO token shared on the device: it asks the account
 * server for a TV token in exchange.
 */
public class YunOSSsoLoginRequest implements SsoLogin.LoginRequest {
    private final AccountClient mClient;

    public YunOSSsoLoginRequest(AccountClient client) {
        mClient = client;
    }

    @Override
    public Object login(String ssoToken) throws IOException, CertificateException {
        return new YunOSSsoLoginResult(mClient.yunosLoginSsoToken(ssoToken));
    }
}
