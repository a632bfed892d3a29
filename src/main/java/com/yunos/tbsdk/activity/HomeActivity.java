package com.yunos.tbsdk.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yunos.tbsdk.AppHolder;
import com.yunos.tbsdk.base.activity.SDKBaseActivity;
import com.yunos.tbsdk.bo.ActivityInfoHolder;
import com.yunos.tv.core.request.LoginHelper;

/**
 * The item SDK's entry: a tvtaobao://taobaosdk?module=NAME&... link (or a "module" extra) opens
 * the module's screen with the link's parameters as extras, once a user is signed in when the
 * screen needs one; an unknown module opens nothing.
 */
public class HomeActivity extends SDKBaseActivity {

    private ActivityInfoHolder mTarget;
    private final Bundle mExtras = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            mExtras.putAll(intent.getExtras());
        }
        Uri uri = intent.getData();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                if (!mExtras.containsKey(name)) {
                    mExtras.putString(name, uri.getQueryParameter(name));
                }
            }
        }
        mTarget = AppHolder.getActiviesMapping().get(mExtras.getString("module"));
        if (mTarget == null) {
            finish();
            return;
        }
        registerLoginListener();
        refreshData();
    }

    /** Opens the screen, or the login screen first (a login brings this back here). */
    @Override
    protected void refreshData() {
        if (mTarget.isNeedLogin() && !LoginHelper.getJuLoginHelper(this).isLogin()) {
            startLoginActivity(getFullPageName(), false);
            return;
        }
        Intent intent = new Intent(this, mTarget.getActivityClass());
        intent.putExtras(mExtras);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onLoginCancel() {
        super.onLoginCancel();
        finish();
    }
}
