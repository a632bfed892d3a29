package com.yunos.taobaotv.pay.frostedclass.view;

import android.app.Dialog;
import android.content.Context;

import com.yunos.taobaotv.baseservice.R;

/**
 * Dialog over a dimmed view of the page behind it (the frosted-glass theme).
 */
public class FrostedGlassDialog extends Dialog {

    public FrostedGlassDialog(Context context) {
        super(context, R.style.bs_bs_myFrostedGlassDialog);
    }
}
