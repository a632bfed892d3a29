/*
 * Builds Android alert dialogs and shows or dismisses them, keeping each dialog it has shown in
 * the shared mDialogs list so that clearDialogs can close those of one context. Every getDialog
 * overload funnels into the nine-argument one, which picks a platform dialog theme or falls back
 * to CustomDialog; each show overload builds the same way and passes the result to dialogShow.
 * dialogShow and dialogDismiss act at once only while AppHolder reports the application as
 * showing. Otherwise they post to the static handler and retry after 500 ms, each cancelling the
 * other's pending message so the later call wins.
 */
package com.yunos.tv.zhuanti.util;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.AppHolder;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.costomdialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {

    private static final String TAG = "DialogUtil";
    /**
     * These are the message codes for handler; msg.obj carries the Dialog to act on.
     */
    public static final int WHAT_SHOW_DIALOG = 0;
    public static final int WHAT_DISSMISS_DIALOG = 1;
    /**
     * A dialog enters this list only when dialogShow actually calls show() on it. It leaves
     * through the dismiss listener installed in getDialog, through dialogDismiss, or through
     * clearDialogs.
     */
    public static List<Dialog> mDialogs = new ArrayList<Dialog>();
    /**
     * Replays deferred dialogShow and dialogDismiss calls and ignores messages whose obj is not a
     * Dialog. Built with the no-argument constructor, it delivers on the Looper of the thread that
     * initialises this class.
     */
    public static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof Dialog) {
                Dialog dialog = (Dialog) msg.obj;
                if (msg.what == WHAT_SHOW_DIALOG) {
                    // Calling dialogShow again re-checks visibility, so a deferred show can be
                    // re-posted every 500 ms until the application is showing or the message is
                    // removed.
                    DialogUtil.dialogShow(dialog);
                } else if (msg.what == WHAT_DISSMISS_DIALOG) {
                    DialogUtil.dialogDismiss(dialog);
                }
            }
        }
    };

    public static Dialog getDialog(Context context, String title) {
        // The single-button overloads take the positive label from the cytz_confirm string
        // resource of the given context.
        String positiverButtonName = context.getResources().getString(R.string.cytz_confirm);
        return getDialog(context, title, null, positiverButtonName, null, null, null, null, null);
    }

    public static Dialog getDialog(Context context, String title,
            DialogInterface.OnDismissListener dismissListener) {
        String positiverButtonName = context.getResources().getString(R.string.cytz_confirm);
        return getDialog(context, title, null, positiverButtonName, null, null, null, null,
                dismissListener);
    }

    public static Dialog getDialog(Context context, String title,
            DialogInterface.OnClickListener positiverButtonClickListener,
            DialogInterface.OnDismissListener dismissListener) {
        String positiverButtonName = context.getResources().getString(R.string.cytz_confirm);
        return getDialog(context, title, null, positiverButtonName, positiverButtonClickListener,
                null, null, null, dismissListener);
    }

    /*
     * 
     * @param positiverButtonName
     * positiverButtonClicklistener传null，点确定，直接关闭dialog，用这个就可以
     */
    public static Dialog getDialog(Context context, String title, String positiverButtonName,
            OnClickListener positiverButtonClicklistener) {
        return getDialog(context, title, null, positiverButtonName, positiverButtonClicklistener,
                null, null, null, null);
    }

    public static Dialog getDialog(Context context, String title, String positiverButtonName,
            OnClickListener positiverButtonClicklistener, DialogInterface.OnDismissListener dismissListener) {
        return getDialog(context, title, null, positiverButtonName, positiverButtonClicklistener,
                null, null, null, dismissListener);
    }

    public static Dialog getDialog(Context context, String title, String positiverButtonName,
            OnClickListener positiverButtonClicklistener, String negativeButtonName) {
        return getDialog(context, title, null, positiverButtonName, positiverButtonClicklistener,
                negativeButtonName, null, null, null);
    }

    public static Dialog getDialog(Context context, String title, String positiverButtonName,
            OnClickListener positiverButtonClicklistener, String negativeButtonName,
            OnClickListener negativeButtonClickListener) {

        // This passes eight arguments, so it reaches the overload that takes a cancel listener,
        // with a null message and a null cancel listener.
        return getDialog(context, title, null, positiverButtonName, positiverButtonClicklistener,
                negativeButtonName, negativeButtonClickListener, null);
    }

    /**
     * @param context上下文
     * @param title标题
     * @param message消息
     * @param positiverButtonName确定按钮
     *            内容
     * @param positiverButtonClicklistener确定按钮监听器
     * @param negativeButtonName取消按钮内容
     * @param negativeButtonClickListener取消监听器
     */
    public static Dialog getDialog(Context context, String title, String message,
            String positiverButtonName,
            OnClickListener positiverButtonClicklistener, String negativeButtonName,
            OnClickListener negativeButtonClickListener, final OnCancelListener buttonCancelListener) {
        return getDialog(context, title, message, positiverButtonName, positiverButtonClicklistener,
                negativeButtonName, negativeButtonClickListener, buttonCancelListener, null);
    }

    /**
     * @param context上下文
     * @param title标题
     * @param message消息
     * @param positiverButtonName确定按钮
     *            内容
     * @param positiverButtonClicklistener确定按钮监听器
     * @param negativeButtonName取消按钮内容
     * @param negativeButtonClickListener取消监听器
     */
    public static Dialog getDialog(Context context, String title, String message,
            String positiverButtonName,
            OnClickListener positiverButtonClicklistener, String negativeButtonName,
            OnClickListener negativeButtonClickListener, OnCancelListener buttonCancelListener,
            final OnDismissListener dismssDismissListener) {
        // getIdentifier returns 0 when the platform has no style of that name, and a 0 sends the
        // build to the CustomDialog branch below.
        int themeId = context.getResources().getIdentifier("Theme.Ali.TV.Dialog.Alert.SetNetwork",
                "style", "android");
        // The theme test checks only that both names are non-null, while buttons are added only
        // for non-empty names. So an empty negative name still selects the BackHint theme but adds
        // no negative button.
        if (positiverButtonName != null && negativeButtonName != null) {
            themeId = context.getResources().getIdentifier("Theme.Ali.TV.Dialog.Alert.BackHint",
                    "style", "android");
        }

        AppDebug.i(TAG, TAG + ".getAlertDialog themeId=" + themeId);
        if (themeId != 0) {
            // Title, message and each button are set only when their text is non-empty. A button
            // whose name is empty or null is left out even if it has a listener.
            AlertDialog.Builder builder = new Builder(context, themeId);

            if (!StringUtil.isEmpty(title)) {
                builder.setTitle(title);
            }

            if (!StringUtil.isEmpty(message)) {
                builder.setMessage(message);
            }

            if (!StringUtil.isEmpty(positiverButtonName)) {
                builder.setPositiveButton(positiverButtonName, positiverButtonClicklistener);
            }

            if (!StringUtil.isEmpty(negativeButtonName)) {
                builder.setNegativeButton(negativeButtonName, negativeButtonClickListener);
            }

            // Nothing is added to mDialogs here; only dialogShow does that. A dialog returned by
            // getDialog and shown by the caller itself is therefore not tracked.
            final AlertDialog dialog = builder.create();

            // Wraps the caller's dismiss listener so the dialog's list entry is removed first,
            // whichever path dismisses the dialog.
            dialog.setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog1) {
                    mDialogs.remove(dialog);
                    if (dismssDismissListener != null) {
                        dismssDismissListener.onDismiss(dialog1);
                    }
                }
            });

            if (buttonCancelListener != null) {
                dialog.setOnCancelListener(buttonCancelListener);
            }

            return dialog;
        } else {
            // This fallback mirrors the AlertDialog path step by step, using the app's own
            // CustomDialog builder.
            CustomDialog.Builder builder = new CustomDialog.Builder(context);

            if (!StringUtil.isEmpty(title)) {
                builder.setTitle(title);
            }

            if (!StringUtil.isEmpty(message)) {
                builder.setMessage(message);
            }

            if (!StringUtil.isEmpty(positiverButtonName)) {
                builder.setPositiveButton(positiverButtonName, positiverButtonClicklistener);
            }

            if (!StringUtil.isEmpty(negativeButtonName)) {
                builder.setNegativeButton(negativeButtonName, negativeButtonClickListener);
            }

            final CustomDialog dialog = builder.create();

            dialog.setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog1) {
                    mDialogs.remove(dialog);
                    if (dismssDismissListener != null) {
                        dismssDismissListener.onDismiss(dialog1);
                    }
                }
            });

            if (buttonCancelListener != null) {
                dialog.setOnCancelListener(buttonCancelListener);
            }

            return dialog;
        }
    }

    /**
     * Each show overload builds through the matching getDialog overload and hands the result to
     * dialogShow, so the same deferral rules apply.
     */
    public static void show(Context context, String title) {
        Dialog dialog = getDialog(context, title);
        dialogShow(dialog);
    }

    public static void show(Context context, String title, DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = getDialog(context, title, dismissListener);
        dialogShow(dialog);
    }

    public static void show(Context context, String title,
            DialogInterface.OnClickListener positiverButtonClickListener,
            DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = getDialog(context, title, positiverButtonClickListener, dismissListener);
        dialogShow(dialog);
    }

    /*
     * 
     * @param positiverButtonName
     * positiverButtonClicklistener传null，点确定，直接关闭dialog，用这个就可以
     */
    public static void show(Context context, String title, String positiverButtonName,
            OnClickListener positiverButtonClicklistener) {
        Dialog dialog = getDialog(context, title, positiverButtonName, positiverButtonClicklistener);
        dialogShow(dialog);
    }

    public static void show(Context context, String title, String positiverButtonName,
            OnClickListener positiverButtonClicklistener, DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = getDialog(context, title, positiverButtonName, positiverButtonClicklistener,
                dismissListener);
        dialogShow(dialog);
    }

    public static void show(Context context, String title, String positiverButtonName,
            OnClickListener positiverButtonClicklistener, String negativeButtonName) {
        Dialog dialog = getDialog(context, title, positiverButtonName, positiverButtonClicklistener,
                negativeButtonName);
        dialogShow(dialog);
    }

    public static void show(Context context, String title, String positiverButtonName,
            OnClickListener positiverButtonClicklistener, String negativeButtonName,
            OnClickListener negativeButtonClickListener) {
        Dialog dialog = getDialog(context, title, positiverButtonName, positiverButtonClicklistener,
                negativeButtonName, negativeButtonClickListener);
        dialogShow(dialog);
    }

    /**
     * @param context上下文
     * @param title标题
     * @param message消息
     * @param positiverButtonName确定按钮
     *            内容
     * @param positiverButtonClicklistener确定按钮监听器
     * @param negativeButtonName取消按钮内容
     * @param negativeButtonClickListener取消监听器
     */
    public static void show(Context context, String title, String message, String positiverButtonName,
            OnClickListener positiverButtonClicklistener, String negativeButtonName,
            OnClickListener negativeButtonClickListener, OnCancelListener buttonCancelListener) {
        Dialog dialog = getDialog(context, title, message, positiverButtonName,
                positiverButtonClicklistener, negativeButtonName, negativeButtonClickListener,
                buttonCancelListener);
        dialogShow(dialog);
    }

    public static void dialogShow(Dialog dialog) {
        // Cancelling a pending dismiss first lets a later show win. For example, a dismiss issued
        // while hidden, followed by a show, leaves only the show to run.
        if (handler.hasMessages(WHAT_DISSMISS_DIALOG)) {
            handler.removeMessages(WHAT_DISSMISS_DIALOG);
        }

        // A null dialog, one already showing, or one without a context is only logged.
        if (dialog != null && !dialog.isShowing() && dialog.getContext() != null) {
            if (AppHolder.isApplicationShowing(dialog.getContext())) {
                AppDebug.i(TAG, TAG + ".dialogDirectShow dialog.show() dialog=" + dialog);
                dialog.show();

                mDialogs.add(dialog);
            } else {
                AppDebug.i(TAG, TAG + ".dialogDirectShow WHAT_SHOW_DIALOG 500 dialog=" + dialog);
                // While the application is not showing, the dialog travels in the message and the
                // call is retried after 500 ms.
                Message msg = handler.obtainMessage(WHAT_SHOW_DIALOG, dialog);
                handler.sendMessageDelayed(msg, 500);
            }

        } else {
            AppDebug.i(TAG, TAG + ".dialogDirectShow dialog=" + dialog
                    + ", dialog.isShowing()=" + (dialog != null && dialog.isShowing()));
        }
    }

    /**
     * 保证dialogShow、dialogdismiss不会被同时调用
     */
    public static void dialogDismiss(Dialog dialog) {
        // This mirrors dialogShow: a pending show is cancelled so that a dismiss issued later is
        // not undone by it.
        if (handler.hasMessages(WHAT_SHOW_DIALOG)) {
            handler.removeMessages(WHAT_SHOW_DIALOG);
        }
        // 如果见面关闭，则利用handler重新关闭
        if (dialog != null && dialog.getContext() != null) {
            // Unlike dialogShow, this does not check isShowing, so a dialog that was never shown
            // still reaches dismiss() and the explicit list removal. Removing an absent entry
            // leaves the list unchanged.
            if (AppHolder.isApplicationShowing(dialog.getContext())) {
                dialog.dismiss();
                mDialogs.remove(dialog);
                AppDebug.i(TAG, TAG + ".dialogDismiss success!dialog=" + dialog);
            } else {
                AppDebug.i(TAG, TAG + ".dialogDismiss sendMessageDelayed!dialog=" + dialog);
                Message msg = handler.obtainMessage(WHAT_DISSMISS_DIALOG, dialog);
                handler.sendMessageDelayed(msg, 500);
            }
        } else {
            AppDebug.i(TAG, TAG + ".dialogDismiss failed!dialog=" + dialog);
        }
    }

    /**
     * Drops every pending show and dismiss message for all dialogs, not just one.
     */
    public static void clearHandler() {
        if (handler.hasMessages(WHAT_SHOW_DIALOG)) {
            handler.removeMessages(WHAT_SHOW_DIALOG);
        }

        if (handler.hasMessages(WHAT_DISSMISS_DIALOG)) {
            handler.removeMessages(WHAT_DISSMISS_DIALOG);
        }
    }

    /**
     * 关闭当前Activity所有dialog
     */
    public static void clearDialogs(Context context) {
        AppDebug.i(TAG, TAG + ".clearDialogs context=" + context);
        // Pending messages are removed for every dialog, including those of other contexts, before
        // the list is walked.
        clearHandler();
        // The loop walks backwards so that removing entry i does not shift the entries still to be
        // visited. With three dialogs, removing index 2 leaves indices 0 and 1 in place.
        for (int i = mDialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = mDialogs.get(i);
            AppDebug.i(TAG, TAG + ".clearDialogs dialog.context=" + dialog.getContext());
            // Contexts are compared by identity. The second branch also catches dialogs whose
            // context is a ContextThemeWrapper around the given one, as a themed dialog's context
            // can be.
            if (dialog.getContext() == context) {
                AppDebug.i(TAG, TAG + ".clearDialogs success => 1 dialog=" + dialog.getClass()
                        + ", context=" + context.getClass());
                // The entry is removed before dismiss is called, so the dismiss listener's own
                // remove finds nothing and the indices still to be visited stay valid.
                mDialogs.remove(dialog);
                dialog.dismiss();
            } else if (dialog.getContext() instanceof ContextThemeWrapper) {
                ContextThemeWrapper mContextThemeWrapper = (ContextThemeWrapper) dialog
                        .getContext();
                if (mContextThemeWrapper.getBaseContext() == context) {

                    AppDebug.i(TAG,
                            TAG + ".clearDialogs success => 2  dialog=" + dialog.getClass()
                                    + ", context=" + context.getClass());
                    mDialogs.remove(dialog);
                    dialog.dismiss();
                }
            }

        }
    }
}
