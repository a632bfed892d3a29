/*
 * Shows a waiting dialog whose title text follows a progress type code: the constructor stores the
 * type, onCreate applies it once the layout exists, and updateProgressType can later switch the
 * text while the dialog stays open.
 */
package com.yunos.taobaotv.pay.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yunos.taobaotv.baseservice.R;

/**
 * Progress dialog of the pay page. Its type names the step being waited for: 1 login query,
 * 2 auth query, 3 auth apply, 4 pay, 5 QR code request, 6 unauth.
 */
public class PayProgressDialog extends Dialog {
    private int mProgressType;
    private TextView mProgressTitle;

    /**
     * The theme comes from the caller, unlike AlertDialog, which fixes its own.
     */
    public PayProgressDialog(Context context, int progressType, int theme) {
        super(context, theme);
        mProgressType = progressType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_bs_pay_progress_dialog);
        mProgressTitle = (TextView) findViewById(R.id.bs_bs_progress_title);
        updateProgressType(mProgressType);
    }

    public void updateProgressType(int progressType) {
        mProgressType = progressType;
        // Before onCreate there is no title view yet; the type is still kept, and onCreate applies
        // it.
        if (mProgressTitle == null) {
            return;
        }
        int textId;
        switch (progressType) {
        case 2:
            textId = R.string.bs_bs_progress_toast_auth_query_text;
            break;
        case 3:
            textId = R.string.bs_bs_progress_toast_auth_apply_text;
            break;
        case 4:
            textId = R.string.bs_bs_progress_toast_pay_text;
            break;
        case 5:
            textId = R.string.bs_bs_progress_toast_qrcode_request_text;
            break;
        case 6:
            textId = R.string.bs_bs_progress_toast_unauth_text;
            break;
        // Type 1 and any code not listed, such as 0 or 7, show the general loading text.
        default:
            textId = R.string.bs_bs_progress_toast_loading_text;
            break;
        }
        mProgressTitle.setText(textId);
    }
}
