/*
 * Watches connectivity broadcasts to recover from a network loss. When the network comes back it
 * dismisses the stored dialog, unregisters the receiver through AppHolder and, after a
 * three-second delay, calls the registered callback. While the network is still down it shows the
 * stored dialog again. Callers supply the dialog and callback through the setters before the
 * broadcasts arrive.
 */
package com.yunos.tv.zhuanti.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.common.NetWorkCheck;
import com.yunos.tv.zhuanti.util.DialogUtil;

public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG="NetWorkChangeBroadcastReceiver";
    /**
     * The system broadcast action for connectivity changes; any other action is only logged.
     */
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    private NetWorkCheck.NetWorkConnectedCallBack mCallBack;

    private Dialog mDialog;
    /**
     * Cleared after the first broadcast that finds the network available, and read here only for
     * logging.
     */
    private boolean mFirstStartReceiver = true;

    /**
     * Bound to the thread that creates the receiver and used to delay the callback.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onReceive(Context context, Intent intent) {
        AppDebug.i(TAG, "NetWorkChangeBroadcastReceiver.onReceive" +
                    " intent=" + intent +
                    ", mFirstStartReceiver=" + mFirstStartReceiver +
                    ", context=" + context);
        String action = intent.getAction();
        AppDebug.i(TAG, "NetWorkChangeBroadcastReceiver.onReceive" +
            " action=" + action +
            ", isNetWorkAvailable=" + NetWorkCheck.isAvailable() +
            ", " + TextUtils.equals(action, "android.net.conn.CONNECTIVITY_CHANGE") +
            ", context=" + context.getClass().getName());
        if (TextUtils.equals(action, CONNECTIVITY_CHANGE_ACTION)) {
            if (NetWorkCheck.isAvailable()) {
                AppDebug.i(TAG, "NetWorkChangeBroadcastReceiver.onReceive" +
                    " mDialog=" + mDialog + ", mCallBack=" + mCallBack);
                DialogUtil.dialogDismiss(mDialog);
                // The receiver unregisters itself once connected, so it handles a single recovery
                // per registration.
                AppHolder.unRegisterNetWorkReceiver();
                if (mCallBack != null) {
                    AppDebug.i(TAG, "NetWorkChangeBroadcastReceiver.onReceive mCallBack is not null");
                    // The callback runs 3000 ms later and mCallBack is read again then, so a
                    // callback set to null during the delay is skipped.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppDebug.i(TAG, "NetWorkChangeBroadcastReceiver.onReceive mHandler.run");
                            if (mCallBack != null) {
                                mCallBack.connected();
                            }
                        }
                    }, 3000);
                }
                mFirstStartReceiver = false;
            } else {
                if (!NetWorkCheck.isAvailable()) {
                    // A null dialog means there is nothing to show.
                    if (mDialog != null) {
                        DialogUtil.dialogShow(mDialog);
                    }
                }
            }
        } else {
            AppDebug.i(TAG,  "NetWorkChangeBroadcastReceiver.onReceive action=" + action +
                ", android.net.conn.CONNECTIVITY_CHANGE");
        }
    }

    public void setCallBack(NetWorkCheck.NetWorkConnectedCallBack callBack) {
        mCallBack = callBack;
    }

    public void setDialog(Dialog dialog) {
        AppDebug.i(TAG, "NetWorkChangeBroadcastReceiver.setDialog" + " dialog=" + dialog);
        // A different dialog replaces the old one, which is dismissed first so it does not stay on
        // screen; setting the same dialog again leaves it as is.
        if (mDialog != null && mDialog != dialog) {
            AppDebug.i(TAG, "NetWorkChangeBroadcastReceiver.setDialog to dismiss old mDialog=" + mDialog);
            DialogUtil.dialogDismiss(mDialog);
        }
        mDialog = dialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    @Override
    public String toString() {
        return "NetWorkChangeBroadcastReceiver" +
                "[mCallBack=" + mCallBack +
                ", mDialog=" + mDialog +
                ", this=" + super.toString() + "]";
    }
}
