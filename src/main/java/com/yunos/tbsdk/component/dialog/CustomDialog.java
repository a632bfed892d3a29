package com.yunos.tbsdk.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yunos.tbsdk.R;

/**
 * A message with one button (the item SDK's prompts and errors).
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.ytsdk_CustomDialog);
        setContentView(R.layout.ytsdk_custom_dialog);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;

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

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            Button positive = (Button) dialog.findViewById(R.id.positiveButton);
            if (positiveButtonText == null) {
                positive.setVisibility(View.GONE);
            } else {
                positive.setText(positiveButtonText);
                positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveButtonClickListener != null) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                positive.requestFocus();
            }
            return dialog;
        }
    }
}
