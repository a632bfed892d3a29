package com.yunos.juhuasuan.component.dialog;

import android.app.Dialog;
import android.content.Context;

import com.yunos.juhuasuan.AppHolder;

/**
 * The group-buy part's dialogs: each one showing is listed in AppHolder.dialogs, so that
 * AppHolder.clearDialogs closes those of a screen that goes away.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
        if (!AppHolder.dialogs.contains(this)) {
            AppHolder.dialogs.add(this);
        }
    }

    @Override
    public void dismiss() {
        AppHolder.dialogs.remove(this);
        super.dismiss();
    }
}
