/*
 * Shows the no-network dialog through CustomDialog and, when a callback is given, checks
 * NetWork.isAvailable on the main looper until the network is back. The two short overloads fall
 * through to the full one, with the cancel text jhs_cancel and no cancel listener. Each call makes
 * its own handler, which holds every pending check for that dialog. The negative button clears the
 * handler, and so does cancelling the dialog when a callback was given, so no check keeps running
 * after the user closes the dialog. Checking also stops once the network returns or the activity
 * is finishing.
 */
package com.yunos.juhuasuan.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.component.dialog.CustomDialog;
import com.yunos.tv.core.common.NetWork;
import com.yunos.tv.core.util.Utils;

/**
 * The no-network dialog: "settings" opens the network settings; with a callback, the network is
 * checked every 3 s until it is back, then the dialog closes and the callback runs.
 */
public class NetWorkCheck {

    private static final long CHECK_INTERVAL = 3000;

    public interface NetWorkConnectedCallBack {
        void connected();
    }

    public static void netWorkError(Context context) {
        netWorkError(context, null);
    }

    public static void netWorkError(Context context, NetWorkConnectedCallBack callBack) {
        netWorkError(context, R.string.jhs_cancel, null, callBack);
    }

    public static void netWorkError(final Context context, int cancelTextId,
            final DialogInterface.OnClickListener cancelListener, final NetWorkConnectedCallBack callBack) {
        // The handler is bound to the main looper, so every check, dialog.dismiss and
        // callBack.connected run on the UI thread, whichever thread called netWorkError.
        final Handler handler = new Handler(Looper.getMainLooper());
        final CustomDialog dialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(R.string.jhs_network_error_goto_set))
                .setPositiveButton(context.getString(R.string.jhs_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Utils.startNetWorkSettingActivity(context,
                                context.getString(R.string.jhs_open_setting_activity_error));
                    }
                }).setNegativeButton(context.getString(cancelTextId), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A null token makes removeCallbacksAndMessages drop all of this handler's
                        // posts, which are only the network checks. CustomDialog's click handler
                        // then dismisses the dialog after this listener returns.
                        handler.removeCallbacksAndMessages(null);
                        if (cancelListener != null) {
                            cancelListener.onClick(d, which);
                        }
                    }
                }).create();
        dialog.show();
        if (callBack != null) {
            // Cancelling, for example with the back key, does not pass through the negative
            // button, so the checks are cleared here too. The listener is set only when a callback
            // exists, because only then are checks posted.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    handler.removeCallbacksAndMessages(null);
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A finishing activity ends the checks without reposting, so the dialog is not
                    // dismissed and the callback does not run.
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    if (NetWork.isAvailable()) {
                        dialog.dismiss();
                        callBack.connected();
                    } else {
                        // Reposts the same runnable. The first check runs 3 s after the dialog is
                        // shown and then every 3 s: a network that returns at 7 s is seen at the 9
                        // s check.
                        handler.postDelayed(this, CHECK_INTERVAL);
                    }
                }
            }, CHECK_INTERVAL);
        }
    }
}
