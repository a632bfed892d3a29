/*
 * A title-less BaseDialog that shows the wait-progress layout and stays listed in
 * AppHolder.dialogs while it is showing.
 */
package com.yunos.juhuasuan.component.dialog;

import android.content.Context;
import android.os.Bundle;

import com.yunos.juhuasuan.R;

/**
 * 等待框: the wait-progress layout, without a title.
 */
public class WaitProgressDialog extends BaseDialog {

    public WaitProgressDialog(Context context) {
        super(context, R.style.DialogNoTitleStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, which Dialog calls on the first show, not at
        // construction.
        setContentView(R.layout.jhs_dialog_wait_progress);
    }
}
