/*
 * Shows a no-network dialog and ties it to the network receiver that AppHolder holds. netWorkError
 * builds the dialog, registers the receiver if needed, hands it the dialog and the connected
 * callback, and only then shows the dialog. The cancel button and the back key both go through
 * giveUp, which unregisters the receiver before calling the cancel callback. The two shorter
 * overloads pass null for the callbacks they lack.
 */
package com.yunos.tv.zhuanti.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.util.Utils;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.util.DialogUtil;

/**
 * The no-network prompt of the themed pages: "settings" opens the network settings, "cancel" (or
 * back) gives up. The prompt waits on AppHolder's network-change receiver, which closes it and runs
 * the connected callback once the network is back.
 */
public class NetWorkCheck {

    public interface NetWorkConnectedCallBack {
        void connected();
    }

    public interface NetWorkCancleCallBack {
        void cancel();
    }

    public static boolean isAvailable() {
        return NetWork.isAvailable();
    }

    public static void netWorkError(Context context) {
        netWorkError(context, null, null);
    }

    public static void netWorkError(Context context, NetWorkConnectedCallBack connectedCallBack) {
        netWorkError(context, connectedCallBack, null);
    }

    public static void netWorkError(final Context context, NetWorkConnectedCallBack connectedCallBack,
            final NetWorkCancleCallBack cancleCallBack) {
        // The cancel button uses this listener, and the OnCancelListener below calls the same
        // giveUp, so both ways out unregister the receiver.
        DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                giveUp(cancleCallBack);
            }
        };
        Dialog dialog = DialogUtil.getDialog(context, context.getString(R.string.cytz_network_error_goto_set), null,
                context.getString(R.string.cytz_go_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings button doesn't call giveUp, so the receiver stays
                        // registered while the user is in the settings screen.
                        Utils.startNetWorkSettingActivity(context,
                                context.getString(R.string.cytz_open_setting_activity_error));
                    }
                }, context.getString(R.string.cytz_cancel), cancel, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        giveUp(cancleCallBack);
                    }
                });
        // Registration is checked first, so a prompt shown while the receiver is already
        // registered reuses it instead of registering it a second time.
        if (!AppHolder.isNetWorkreceiverRegister()) {
            AppHolder.registerNetWorkReceiver();
        }
        AppHolder.mNetWorkReceiver.setDialog(dialog);
        AppHolder.mNetWorkReceiver.setCallBack(connectedCallBack);
        DialogUtil.dialogShow(dialog);
    }

    /** Cancelling stops the wait: the connected callback won't run any more. */
    private static void giveUp(NetWorkCancleCallBack cancleCallBack) {
        AppHolder.unRegisterNetWorkReceiver();
        if (cancleCallBack != null) {
            cancleCallBack.cancel();
        }
    }
}
