/*
 * Callbacks for a login screen: unbinding services, storing service connections, showing rannum
 * with its expiry and token, and refreshing the page.
 */
package com.yunos.taobaotv.account;

import android.content.ServiceConnection;

public interface LoginCallback {
    void unbindTokenService();

    void unbindServices();

    void setQrTokenConn(ServiceConnection conn);

    void setQrCodeConn(ServiceConnection conn);

    void showRannum(String rannum, long expired, String token);

    void refreshPage();
}
