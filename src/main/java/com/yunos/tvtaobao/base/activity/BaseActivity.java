/*
 * Every screen built on this base registers a connectivity receiver, joins a static list of open
 * screens, and owns up to three dialogs: network error, request error and wait. All of these are
 * created in onCreate or on demand, and released in onDestroy. Request failures arrive through
 * generalRequestErrorDialog, which picks either the shared network dialog or a message dialog.
 * clearAllOpenedActivity walks the static list to finish every screen still open.
 */
package com.yunos.tvtaobao.base.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.yunos.tv.core.activity.CoreActivity;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.request.ServiceCode;
import com.yunos.tv.core.util.NetWorkUtil;
import com.yunos.tv.core.util.Utils;
import com.yunos.tvtaobao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of tvtaobao's own screens: it follows the network (changedNetworkStatus, the network-error
 * dialog), shows the wait and error dialogs, and keeps the list of its open screens so that leaving the
 * app closes them all.
 */
public class BaseActivity extends CoreActivity {
    /**
     * Shared by all instances and guarded by locking on the list itself. A screen stays in it,
     * strongly referenced, from onCreate until onDestroy.
     */
    private static final List<Activity> sOpenedActivities = new ArrayList<Activity>();

    private AlertDialog mNetworkErrorDialog;
    private AlertDialog mErrorDialog;
    private ProgressDialog mWaitProgressDialog;
    /**
     * Read by the dialog's key listener when Back is released. Every showNetworkErrorDialog call
     * sets it, so the latest caller decides, even when the dialog is reused.
     */
    private boolean mFinishOnNetworkDialogBack;
    /**
     * OnWaitProgressDialog checks this flag, so no wait dialog is created or shown once the screen
     * is being destroyed.
     */
    private boolean mHasDestroyActivity;

    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Any connectivity broadcast re-checks availability. An override of
                // changedNetworkStatus that skips super leaves the network dialog up.
                changedNetworkStatus(NetWorkUtil.isNetWorkAvailable());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (sOpenedActivities) {
            sOpenedActivities.add(this);
        }
        // Registered here and unregistered in onDestroy, once per instance. The two calls must
        // stay paired.
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // The flag is set first, then the receiver is removed so that no status change arrives
        // afterwards. Open dialogs are dismissed so that none outlives its window. Only then does
        // the screen leave the shared list.
        mHasDestroyActivity = true;
        unregisterReceiver(mNetworkReceiver);
        dismiss(mNetworkErrorDialog);
        dismiss(mErrorDialog);
        dismiss(mWaitProgressDialog);
        synchronized (sOpenedActivities) {
            sOpenedActivities.remove(this);
        }
        super.onDestroy();
    }

    /** The network came back (true) or went (false): the network-error dialog goes once it is back. */
    protected void changedNetworkStatus(boolean available) {
        AppDebug.i(TAG, TAG + ".changedNetworkStatus available=" + available);
        if (available) {
            dismiss(mNetworkErrorDialog);
        }
    }

    /**
     * Overrides CoreActivity's hook with the network dialog, using the mode in which Back leaves
     * this screen open.
     */
    @Override
    protected void onStartActivityNetWorkError() {
        showNetworkErrorDialog(false);
    }

    /**
     * The dialog that offers the network settings; Back closes it, and the screen too when
     * isFinishActivity. One dialog at a time.
     */
    public void showNetworkErrorDialog(boolean isFinishActivity) {
        mFinishOnNetworkDialogBack = isFinishActivity;
        // The dialog is built once and reused. Later calls only update the flag and show it if
        // hidden, so repeated errors never stack several network dialogs.
        if (mNetworkErrorDialog == null) {
            mNetworkErrorDialog = new AlertDialog.Builder(this).setMessage(R.string.ytm_network_error_goto_set)
                    .setPositiveButton(R.string.ytm_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Utils.startNetWorkSettingActivity(BaseActivity.this, getString(R.string.ytm_open_setting_activity_error));
                        }
                    }).create();
            mNetworkErrorDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back is consumed on both press and release. The release dismisses the
                    // dialog, and also finishes the screen when the flag is set. Returning true
                    // for the press keeps the dialog's default Back handling from running. Other
                    // keys return false and pass on.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dialog.dismiss();
                        if (mFinishOnNetworkDialogBack) {
                            finish();
                        }
                        return true;
                    }
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        if (!mNetworkErrorDialog.isShowing()) {
            mNetworkErrorDialog.show();
        }
    }

    /**
     * The error of a failed request: the network-error dialog without a network, else the message
     * (the code's own when the server gave none).
     */
    public void generalRequestErrorDialog(int resultCode, String msg) {
        AppDebug.i(TAG, TAG + ".generalRequestErrorDialog resultCode=" + resultCode + " msg=" + msg);
        // A network failure shows the shared dialog instead of a message, with Back leaving the
        // screen open.
        if (resultCode == ServiceCode.NET_WORK_ERROR.getCode()) {
            showNetworkErrorDialog(false);
            return;
        }
        // The previous error dialog is dismissed before the field is replaced, so only the newest
        // one is on screen and none is left showing without a reference.
        dismiss(mErrorDialog);
        mErrorDialog = new AlertDialog.Builder(this)
                .setMessage(TextUtils.isEmpty(msg) ? getString(R.string.ytm_network_data_failed) : msg)
                .setPositiveButton(R.string.ytm_confirm, null).create();
        mErrorDialog.show();
    }

    /** Shows (true) or hides the wait dialog. */
    public void OnWaitProgressDialog(boolean show) {
        // After destruction both show and hide do nothing. Hiding needs no work then, because
        // onDestroy already dismissed the dialog.
        if (mHasDestroyActivity) {
            return;
        }
        if (show) {
            // Created lazily on the first show and reused. The isShowing check makes repeated show
            // calls do nothing.
            if (mWaitProgressDialog == null) {
                mWaitProgressDialog = new ProgressDialog(this);
            }
            if (!mWaitProgressDialog.isShowing()) {
                mWaitProgressDialog.show();
            }
        } else {
            dismiss(mWaitProgressDialog);
        }
    }

    /** True from onDestroy on. */
    public boolean isHasDestroyActivity() {
        return mHasDestroyActivity;
    }

    /** Finishes every open screen of this base. */
    protected void clearAllOpenedActivity(Context context) {
        // The list is copied under the lock and the screens are finished outside it. Each finish
        // later leads to onDestroy removing that screen from the list, which iterating the shared
        // list directly would collide with.
        List<Activity> opened;
        synchronized (sOpenedActivities) {
            opened = new ArrayList<Activity>(sOpenedActivities);
        }
        for (Activity activity : opened) {
            // Screens already finishing are skipped, so finish is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Accepts null for dialogs that were never created.
     */
    private static void dismiss(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
