package com.yunos.tv.zhuanti.activity;

import android.content.Intent;

import com.yunos.tv.core.activity.CoreActivity;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.common.NetWorkCheck;
import com.yunos.tv.zhuanti.util.DialogUtil;

/**
 * The base of the themed pages' screens: their statistics tag, the no-network prompt, and the
 * dialogs they leave open closed with them.
 */
public class BaseActivity extends CoreActivity {

    @Override
    protected String getAppTag() {
        return "Zt";
    }

    /**
     * Shows the no-network prompt; with finishOnCancel, giving up on the network closes the
     * screen.
     */
    public void onShowNetDialog(final boolean finishOnCancel) {
        NetWorkCheck.netWorkError(this, null, new NetWorkCheck.NetWorkCancleCallBack() {
            @Override
            public void cancel() {
                if (finishOnCancel) {
                    finish();
                }
            }
        });
    }

    /** Told after the screen has opened another app's screen for a call (intent) it made. */
    public void afterApiLoad(boolean success, String apiName, Intent intent) {
        AppDebug.i(TAG, TAG + ".afterApiLoad success=" + success + ", api=" + apiName + ", intent=" + intent);
    }

    @Override
    protected void onDestroy() {
        DialogUtil.clearDialogs(this);
        super.onDestroy();
    }
}
