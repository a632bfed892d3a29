package com.yunos.tvtaobao;

import android.content.Intent;

import com.yunos.taobaotv.account.service.AccountService;
import com.yunos.tv.core.CoreApplication;
import com.yunos.tv.core.request.LoginHelper;

/**
 * The application of the tvtaobao process (the manifest's application class). At the start it runs the
 * account service (which keeps the sign-in fresh) and the login helper, whose sign-in receiver must be
 * there before the screens' own.
 */
public class AppHolder extends CoreApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        LoginHelper.getJuLoginHelper(this);
        startService(new Intent(this, AccountService.class));
    }

    /** The name this app gives the screens it opens (their "from_app" extra). */
    public static String getAppName() {
        return "tvtaobao";
    }
}
