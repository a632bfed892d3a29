/*
 * A dialog built through a builder from its own layout. Builder collects a title, a message and
 * two button texts with their listeners, and create makes the dialog and fills its views. A null
 * text hides the matching view, so a dialog can have no title, no message or only one button. A
 * shown button calls its listener with the dialog and its BUTTON_POSITIVE or BUTTON_NEGATIVE code,
 * then dismisses the dialog.
 */
package com.yunos.tv.zhuanti.costomdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yunos.tv.zhuanti.R;

/**
 * The themed pages' own alert: a title, a message and up to two buttons. A button calls its
 * listener (if any) and closes the dialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.custom_dialog_theme);
        // The content view is set in the constructor, so create can find the title, message and
        // button views right after it builds the dialog.
        setContentView(R.layout.cytz_custom_dialog_layout);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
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

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.setText((TextView) dialog.findViewById(R.id.title), title);
            dialog.setText((TextView) dialog.findViewById(R.id.message), message);
            dialog.setButton((Button) dialog.findViewById(R.id.positiveButton), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            dialog.setButton((Button) dialog.findViewById(R.id.negativeButton), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }
    }

    /**
     * Null hides the view, while an empty string keeps it shown but blank.
     */
    private void setText(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    private void setButton(Button button, String text, final DialogInterface.OnClickListener listener,
            final int which) {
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
                // dismiss runs after the listener, and also when no listener was given, so every
                // shown button closes the dialog.
                dismiss();
            }
        });
        // Only the positive button requests focus, so it starts focused. A hidden positive button
        // (null text) has already returned above and never gets here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            button.requestFocus();
        }
    }
}
