// Stand-in for the Taobao single-sign-on SDK (com.taobao.android.ssologin): told when the account shared on
// the device is signed in or out.
package com.taobao.android.ssologin;

public interface SsoStatesChangedListener {
    void onSsoLogin(String nick);

    void onSsoLogout();
}
