/*
 * A themed dialog built from the custom layout, whose message and two buttons are filled in by
 * Builder.create. Builder only collects the texts and listeners. create makes the dialog and
 * passes each button to setButton, which hides a button that has no text, makes a click call the
 * listener and then dismiss, and gives the positive button the focus. Because dismiss is
 * BaseDialog's, a click also removes the dialog from AppHolder.dialogs.
 */
package com.yunos.juhuasuan.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yunos.juhuasuan.R;

/**
 * 提示框: a message and one or two buttons. A button calls its listener (if any) and closes the
 * dialog.
 */
public class CustomDialog extends BaseDialog {

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The layout is set in the constructor rather than in onCreate, so create can find the
        // message and buttons before the dialog is ever shown.
        setContentView(R.layout.jhs_custom_dialog);
    }

    public static class Builder {

        private final Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog. A message that was never set is passed to the TextView as
         * null, which leaves the text empty.
         */
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            dialog.setButton((Button) dialog.findViewById(R.id.positive_button), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            dialog.setButton((Button) dialog.findViewById(R.id.negative_button), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }
    }

    private void setButton(Button button, String text, final DialogInterface.OnClickListener listener,
            final int which) {
        // A null text hides the button with GONE, so it takes no room, and sets no click handler.
        // For example, a dialog built with only setPositiveButton shows a single button.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(CustomDialog.this, which);
                }
                // The dialog closes after the listener whether or not a listener was given, so a
                // listener cannot keep the dialog open.
                dismiss();
            }
        });
        // Only the positive button asks for the focus, so on a remote the selection starts there
        // whenever that button is shown.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            button.requestFocus();
        }
    }
}
