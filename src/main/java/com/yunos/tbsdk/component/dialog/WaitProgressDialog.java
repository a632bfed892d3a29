/*
 * Plain no-title dialog that shows the wait-progress layout; the layout is inflated in onCreate,
 * so it is applied only when the dialog is first shown.
 */
package com.yunos.tbsdk.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yunos.tbsdk.R;

public class WaitProgressDialog extends Dialog {

    public WaitProgressDialog(Context context) {
        super(context, R.style.ytsdk_DialogNoTitleStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytsdk_dialog_wait_progress);
    }

    public void show(String message) {
        super.show();
    }
}
