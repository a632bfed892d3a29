/*
 * A one-button message dialog assembled by its Builder. The setters only collect the message,
 * button text, listeners and the M-key flag, and create() builds the dialog, copies the back
 * listener and flag into its fields and wires the button. The dialog reads those fields later in
 * onBackPressed and dispatchKeyEvent. Setters called after create() do not change a dialog already
 * built.
 */
package com.yunos.seckill.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yunos.seckill.R;

/**
 * A message with one button (the flash sale's prompts and errors). Back runs the back listener
 * when one is given (else it closes the dialog). With dispatchMkey the remote's M key (the buy key,
 * KEYCODE_F11) closes the dialog and goes on to the screen below, so a press of M buys again.
 */
public class CustomDialog extends Dialog {

    private DialogInterface.OnClickListener backClickListener;
    private boolean dispatchMkey;

    public CustomDialog(Context context) {
        super(context, R.style.ytsk_CustomDialog);
        setContentView(R.layout.ytsk_custom_dialog);
    }

    @Override
    public void onBackPressed() {
        // With a back listener the dialog does not close by itself. The listener gets
        // BUTTON_NEGATIVE and must dismiss the dialog if that is wanted.
        if (backClickListener != null) {
            backClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Builder never sets an owner activity, so the caller must set one for the M-key path to
        // work. Without one, F11 is handled like any other key.
        Activity owner = getOwnerActivity();
        // Only the key-down is rerouted.
        if (dispatchMkey && owner != null && event.getKeyCode() == KeyEvent.KEYCODE_F11
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The dialog is dismissed before the key is forwarded, so the activity handles it as
            // if no dialog were shown.
            dismiss();
            return owner.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener backClickListener;
        private boolean dispatchMkey;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** A null listener: the button just closes the dialog. */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setBackClickListener(DialogInterface.OnClickListener listener) {
            this.backClickListener = listener;
            return this;
        }

        public Builder setDispatchMkey(boolean dispatchMkey) {
            this.dispatchMkey = dispatchMkey;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // These private fields are written directly, which the nested Builder is allowed to
            // do.
            dialog.backClickListener = backClickListener;
            dialog.dispatchMkey = dispatchMkey;
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            Button positive = (Button) dialog.findViewById(R.id.positiveButton);
            // With no button text the button is hidden and nothing requests focus.
            if (positiveButtonText == null) {
                positive.setVisibility(View.GONE);
            } else {
                positive.setText(positiveButtonText);
                positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveButtonClickListener != null) {
                            // A given listener receives the dialog and BUTTON_POSITIVE and decides
                            // itself whether to dismiss.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                // Focus goes to the button so that the remote's OK key presses it.
                positive.requestFocus();
            }
            return dialog;
        }
    }
}
