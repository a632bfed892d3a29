/*
 * Shows a titled message with a positive and an optional negative button and reports a single
 * answer to its IAlertDialogReturn: button clicks dismiss the dialog and then answer, the cancel
 * listener answers false, and answer passes only the first result on, together with the Bundle
 * given at construction.
 */
package com.yunos.taobaotv.pay.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yunos.taobaotv.baseservice.R;

/**
 * Alert of the pay page, built from a Bundle: "alertTitle", "alertMessage",
 * "alertPositiveButton" and "alertNegativeButton" (no negative button when it is missing). The
 * same Bundle is handed back to the listener with the answer; closing the alert with the back key
 * answers negative.
 */
public class AlertDialog extends Dialog {

    public interface IAlertDialogReturn {
        public void onAlertDialogReturn(boolean positive, Bundle extraData);
    }

    private final Bundle mExtraData;
    private final IAlertDialogReturn mListener;
    /**
     * Set by the first answer, so the listener hears at most one result per dialog even when a
     * click and a cancel both happen.
     */
    private boolean mAnswered = false;

    public AlertDialog(Context context, Bundle extraData, IAlertDialogReturn listener) {
        super(context, R.style.bs_bs_myDialogTheme);
        mExtraData = extraData;
        mListener = listener;
        // A cancel, such as the back key, answers false; the buttons' dismiss() does not fire this
        // listener, so a click sends only its own answer.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                answer(false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_bs_pay_alert_dialog);

        ((TextView) findViewById(R.id.bs_bs_alert_title)).setText(mExtraData.getString("alertTitle"));
        ((TextView) findViewById(R.id.bs_bs_alert_descript)).setText(mExtraData.getString("alertMessage"));

        Button positiveButton = (Button) findViewById(R.id.bs_bs_alert_positive_button);
        positiveButton.setText(mExtraData.getString("alertPositiveButton"));
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                answer(true);
            }
        });

        Button negativeButton = (Button) findViewById(R.id.bs_bs_alert_negative_button);
        String negativeText = mExtraData.getString("alertNegativeButton");
        // Bundle.getString gives null for a missing key, which hides the negative button; an empty
        // string still shows it.
        if (negativeText == null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    answer(false);
                }
            });
        }
        // Focus starts on the positive button, so a key press without moving focus picks it.
        positiveButton.requestFocus();
    }

    private void answer(boolean positive) {
        if (mAnswered) {
            return;
        }
        mAnswered = true;
        if (mListener != null) {
            mListener.onAlertDialogReturn(positive, mExtraData);
        }
    }
}
