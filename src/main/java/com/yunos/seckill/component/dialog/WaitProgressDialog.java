/*
 * Modal wait dialog using the no-title style; its content is a fixed progress layout set in
 * onCreate, which Dialog runs when the dialog is first created or shown.
 */
package com.yunos.seckill.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yunos.seckill.R;

/**
 * 等待dialog.
 */
public class WaitProgressDialog extends Dialog {
    public WaitProgressDialog(Context context) {
        super(context, R.style.ytsk_DialogNoTitleStyle);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ytsk_dialog_wait_progress);
    }
    
    /**
     * 显示进度.
     */
    public void show(String msg) {
        super.show();
    }
}
