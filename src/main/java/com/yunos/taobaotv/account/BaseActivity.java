/*
 * Shared activity base that keeps a single progress dialog. The dialog is created on the first
 * showProgress call and reused afterwards, with a new message each time.
 */
package com.yunos.taobaotv.account;

import android.app.ProgressDialog;
import android.content.Intent;

import com.yunos.tv.core.activity.CoreActivity;

/**
 * Base activity that can show and dismiss a progress dialog.
 */
public class BaseActivity extends CoreActivity {
    private ProgressDialog mDialog;

    public final void showProgress(String text) {
        if (mDialog == null) {
            // The theme is looked up by name in the android package; getIdentifier returns 0 when
            // no such style exists.
            int dialogId = getResources().getIdentifier("Theme.Ali.TV.Dialog.Alert.Progress", "style", "android");
            mDialog = new ProgressDialog(this, dialogId);
            mDialog.setCancelable(true);
        }
        mDialog.setMessage(text);
        mDialog.show();
    }

    public final void dismissProgress() {
        // Does nothing if showProgress was never called or the dialog is already closed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected String getAppTag() {
        return "Ac";
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
