// Stand-in for the Taobao single-sign-on client (com.taobao.android.ssologin.SsoLogin). It keeps one
// account signed in on the device (its nick and SSO token, in SharedPreferences): an app that has signed
// in shares the account's token, Login() signs in again with the kept token through the app's own login
// request, and logout signs the account out. The registered listener hears each sign-in and sign-out.
package com.taobao.android.ssologin;

import java.io.IOException;
import java.security.cert.CertificateException;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.android.sso.SsoManager;

public class SsoLogin {
    private static final String TAG = "SsoLogin";
    private static final String PREFS = "sso_shared_account";
    private static final String KEY_NICK = "nick";
    private static final String KEY_TOKEN = "sso_token";

    /** The app's own sign-in with a shared SSO token; what it returns is what Login() returns. */
    public interface LoginRequest {
        Object login(String ssoToken) throws IOException, CertificateException;
    }

    private final LoginRequest mRequest;
    private final Context mContext;
    private SsoStatesChangedListener mListener;

    public SsoLogin(LoginRequest request, Context context) {
        mRequest = request;
        mContext = context;
    }

    public void regSsoStateListener(SsoStatesChangedListener listener) {
        mListener = listener;
    }

    public void unRegSsoStateListener() {
        mListener = null;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Signs in with the token of the account kept on the device; without one it throws AuthenticatorException. */
    public Object Login() throws SsoManager.UnauthorizedAccessException, AuthenticatorException,
            CertificateException, IOException {
        String token = prefs().getString(KEY_TOKEN, null);
        if (TextUtils.isEmpty(token)) {
            throw new AuthenticatorException("no account is signed in on this device");
        }
        Log.d(TAG, "Login with the token of " + prefs().getString(KEY_NICK, null));
        return mRequest.login(token);
    }

    /** Keeps nick with its token as the account signed in on the device, in place of any other. */
    public boolean shareSsoToken(String ssoToken, String nick) throws SsoManager.UnauthorizedAccessException,
            AuthenticatorException {
        if (TextUtils.isEmpty(ssoToken)) {
            return false;
        }
        boolean saved = prefs().edit().putString(KEY_NICK, nick).putString(KEY_TOKEN, ssoToken).commit();
        if (!saved) {
            throw new AuthenticatorException("the account could not be kept");
        }
        SsoStatesChangedListener listener = mListener;
        if (listener != null) {
            listener.onSsoLogin(nick);
        }
        return true;
    }

    /** Signs nick out; a nick that is not the one signed in on the device throws AuthenticatorException. */
    public void logout(String nick) throws SsoManager.UnauthorizedAccessException, AuthenticatorException {
        String current = prefs().getString(KEY_NICK, null);
        if (current == null || !current.equals(nick)) {
            throw new AuthenticatorException(nick + " is not signed in on this device");
        }
        prefs().edit().clear().commit();
        SsoStatesChangedListener listener = mListener;
        if (listener != null) {
            listener.onSsoLogout();
        }
    }
}
