/*
 * Shows an authorization prompt whose title, text, buttons and focus are chosen by an integer
 * type, and reports the user's choice to a DialogReturnInterface callback together with the
 * current type. onCreate finds the views, wires both buttons and renders the type given to the
 * constructor; updateDialog can later switch the same dialog to another type. mCancle starts true
 * and each button clears it before dismissing, so onStop reports a negative result only when the
 * dialog closes without a button press.
 */
package com.yunos.taobaotv.pay;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.taobaotv.baseservice.R;
import com.yunos.taobaotv.pay.common.APPLog;
import com.yunos.taobaotv.pay.frostedclass.view.FrostedGlassDialog;
import com.yunos.taobaotv.pay.view.DialogReturnInterface;

import java.util.ArrayList;
import java.util.Arrays;

public class TVOSAuthDialog extends FrostedGlassDialog {
    private static final String TAG = "AuthDialog";
    private TextView mAuthInfoTitle;
    private TextView mAuthInfoDescript;
    private LinearLayout mAuthDialogBottomView;
    private LinearLayout mAuthDialogButtonView;
    private TextView mAuthBottomMention;
    private Button mAuthPositiveButton;
    private Button mAuthNegativeButton;

    /**
     * Holds the type that was rendered last; both button handlers and onStop report this value, so
     * each updateDialog call changes what the callback receives.
     */
    private int mAuthType;
    private String mAuthAccount;
    private String mAuthPhoneNumber;
    private DialogReturnInterface mDialogReturn = null;
    /**
     * True until a button is pressed; onStop reads it to tell a button press from a close by any
     * other route.
     */
    private boolean mCancle;
    private ArrayList<Integer> pageTypeList = new ArrayList<Integer>(
            Arrays.asList(14, 15, 16, 31, 33, 40, 41));
    private int pageIndex = -1;
    public TVOSAuthDialog(Context context, DialogReturnInterface callback, int authType) {
        super(context);
        mDialogReturn = callback;
        mAuthType = authType;
        mCancle = true;
    }

    /**
     * Cases 14 and 15 format these values into their text when they render, so call this before
     * the dialog is created; an unset value reaches String.format as null.
     */
    public void setLogInfo(String accout, String phone) {
        mAuthAccount = accout;
        mAuthPhoneNumber = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are assigned only here, so updateDialog must not run before onCreate.
        setContentView(R.layout.bs_bs_pay_auth_dialog);

        mAuthInfoTitle = (TextView) findViewById(R.id.bs_bs_auth_info_title);
        mAuthInfoDescript = (TextView) findViewById(R.id.bs_bs_auth_info_descript);
        mAuthDialogBottomView = (LinearLayout) findViewById(R.id.bs_bs_auth_dialog_bottom_view);
        mAuthDialogButtonView = (LinearLayout) findViewById(R.id.bs_bs_auth_dialog_button_view);
        mAuthBottomMention = (TextView) findViewById(R.id.bs_bs_auth_bottom_mention_descript);

        mAuthPositiveButton = (Button) findViewById(R.id.bs_bs_auth_positive_button);
        mAuthPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before dismiss, because dismiss leads to onStop, which would otherwise
                // also report onNegative after the positive callback.
                mCancle = false;
                dismiss();
                if (mDialogReturn != null) {
                    mDialogReturn.onPositive(mAuthType);
                }
            }
        });

        mAuthNegativeButton = (Button) findViewById(R.id.bs_bs_auth_negative_button);
        mAuthNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared here too, or onStop would report onNegative a second time after this
                // handler does.
                mCancle = false;
                dismiss();
                if (mDialogReturn != null) {
                    mDialogReturn.onNegative(mAuthType);
                }
            }
        });

        // The empty description matters only for type 33, whose text stays empty until
        // updateDialog is called again with a message.
        updateDialog(mAuthType, "");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dialog.onStop runs when the dialog is dismissed, so this covers closing without a button
        // press, such as the back key.
        if (mCancle && mDialogReturn != null) {
            // cancelling the parent control setting dialog is reported as skip
            if (mAuthType == 40) {
                // The field itself is overwritten, so any later read of mAuthType also sees 41.
                mAuthType = 41;
            }
            mDialogReturn.onNegative(mAuthType);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the title, description, bottom area and both buttons and clears the mention text, but
     * leaves the visibility of the button row and the mention as they were; each case sets those
     * itself.
     */
    private void initViews() {
        mAuthInfoTitle.setVisibility(View.GONE);
        mAuthInfoDescript.setVisibility(View.GONE);
        mAuthDialogBottomView.setVisibility(View.GONE);
        mAuthPositiveButton.setVisibility(View.GONE);
        mAuthNegativeButton.setVisibility(View.GONE);
        mAuthBottomMention.setText("");
    }

    public void updateDialog(int authType, String descript) {
        mAuthType = authType;
        // Type 16 skips the reset, so it adds a single positive button under whatever title and
        // text are already showing.
        if (authType != 16) {
            initViews();
        }

        switch (authType) {
            case 14:
                mAuthInfoTitle.setVisibility(View.VISIBLE);
                mAuthInfoTitle.setText(R.string.bs_bs_dialog_auth_push_title);

                mAuthInfoDescript.setVisibility(View.VISIBLE);
                String alipayMessage = getContext().getString(R.string.bs_bs_dialog_auth_push_descript);
                alipayMessage = String.format(alipayMessage, mAuthAccount);
                mAuthInfoDescript.setText(Html.fromHtml(alipayMessage));

                // Type 14 shows no buttons, so the user can only leave by a path that onStop
                // reports as negative.
                mAuthDialogBottomView.setVisibility(View.GONE);
                break;
            case 15:
                mAuthInfoTitle.setVisibility(View.VISIBLE);
                mAuthInfoTitle.setText(R.string.bs_bs_dialog_auth_sms_title);

                mAuthInfoDescript.setVisibility(View.VISIBLE);
                String phoneMessage = getContext().getString(R.string.bs_bs_dialog_auth_sms_descript);
                phoneMessage = String.format(phoneMessage, mAuthPhoneNumber);
                mAuthInfoDescript.setText(Html.fromHtml(phoneMessage));

                mAuthDialogBottomView.setVisibility(View.VISIBLE);
                // Type 15 shows the bottom area for its mention text but hides the whole button
                // row.
                mAuthDialogButtonView.setVisibility(View.GONE);
                mAuthBottomMention.setText(R.string.bs_bs_dialog_auth_sms_bottom_mention);
                mAuthBottomMention.setVisibility(View.VISIBLE);
                break;
            case 16:
                mAuthDialogBottomView.setVisibility(View.VISIBLE);
                mAuthDialogButtonView.setVisibility(View.VISIBLE);
                mAuthPositiveButton.setText(getContext().getString(R.string.bs_bs_dialog_button_other_auth_text));
                mAuthPositiveButton.setVisibility(View.VISIBLE);
                // requestFocus chooses which button the remote's first select press acts on.
                mAuthPositiveButton.requestFocus();
                break;
            case 31:
                mAuthInfoTitle.setVisibility(View.VISIBLE);
                mAuthInfoTitle.setText(R.string.bs_bs_dialog_auth_unauth_title);

                mAuthInfoDescript.setVisibility(View.VISIBLE);
                mAuthInfoDescript.setText(R.string.bs_bs_dialog_auth_unauth_descript);

                mAuthDialogBottomView.setVisibility(View.VISIBLE);
                mAuthDialogButtonView.setVisibility(View.VISIBLE);
                mAuthPositiveButton.setText(getContext().getString(R.string.bs_bs_dialog_button_positive_text));
                mAuthPositiveButton.setVisibility(View.VISIBLE);
                mAuthNegativeButton.setText(getContext().getString(R.string.bs_bs_dialog_button_negative_text));
                mAuthNegativeButton.setVisibility(View.VISIBLE);
                // Type 31 shows both buttons but puts focus on the negative one.
                mAuthNegativeButton.requestFocus();

                mAuthBottomMention.setText("");
                mAuthBottomMention.setVisibility(View.VISIBLE);
                break;
            case 33:
                mAuthInfoTitle.setVisibility(View.VISIBLE);
                mAuthInfoTitle.setText(R.string.bs_bs_dialog_auth_unauth_failed_title);

                mAuthInfoDescript.setVisibility(View.VISIBLE);
                // Type 33 shows the caller's description as plain text, without HTML parsing.
                mAuthInfoDescript.setText(descript);

                mAuthDialogBottomView.setVisibility(View.VISIBLE);
                mAuthDialogButtonView.setVisibility(View.VISIBLE);
                mAuthPositiveButton.setText(getContext().getString(R.string.bs_bs_dialog_pay_succeed_positive));
                mAuthPositiveButton.setVisibility(View.VISIBLE);
                mAuthPositiveButton.requestFocus();

                mAuthBottomMention.setText("");
                mAuthBottomMention.setVisibility(View.VISIBLE);
                break;
            case 40:
                mAuthInfoTitle.setVisibility(View.VISIBLE);
                mAuthInfoTitle.setText(R.string.bs_bs_dialog_parent_unsetting_info);

                mAuthInfoDescript.setVisibility(View.VISIBLE);
                mAuthInfoDescript.setText(Html.fromHtml(getContext().getString(R.string.bs_bs_dialog_parent_control_mention_text_1)));

                mAuthDialogBottomView.setVisibility(View.VISIBLE);
                mAuthDialogButtonView.setVisibility(View.VISIBLE);
                mAuthPositiveButton.setText(getContext().getString(R.string.bs_bs_dialog_button_parent_control_positive_text));
                mAuthPositiveButton.setVisibility(View.VISIBLE);
                // Type 40 shows both buttons with focus on the positive one; closing without a
                // button is reported as 41 by onStop.
                mAuthPositiveButton.requestFocus();
                mAuthNegativeButton.setText(getContext().getString(R.string.bs_bs_dialog_button_parent_control_negative_text));
                mAuthNegativeButton.setVisibility(View.VISIBLE);

                mAuthBottomMention.setText("");
                mAuthBottomMention.setVisibility(View.VISIBLE);

                break;
            case 41:
                mAuthInfoTitle.setVisibility(View.VISIBLE);
                mAuthInfoTitle.setText(R.string.bs_bs_dialog_parent_skip_info);

                mAuthInfoDescript.setVisibility(View.VISIBLE);
                mAuthInfoDescript.setText(Html.fromHtml(getContext().getString(R.string.bs_bs_dialog_parent_skip_mention_text)));

                mAuthDialogBottomView.setVisibility(View.VISIBLE);
                mAuthDialogButtonView.setVisibility(View.VISIBLE);
                mAuthPositiveButton.setText(getContext().getString(R.string.bs_bs_dialog_pay_succeed_positive));
                mAuthPositiveButton.setVisibility(View.VISIBLE);
                mAuthPositiveButton.requestFocus();

                mAuthBottomMention.setText("");
                mAuthBottomMention.setVisibility(View.VISIBLE);
                break;
            default:
                // For an unknown type, initViews has already hidden the content and buttons, and
                // mAuthType keeps the unknown value, so later callbacks report it.
                APPLog.e(TAG, "Cannot show activity in type:" + mAuthType);
                break;
        }
    }
}
