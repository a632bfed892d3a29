/*
 * Dialog that lets the user choose between SMS payment and secure payment, with click handlers
 * supplied by the caller. show() must be used rather than the plain show, because it attaches the
 * listeners, hides secure payment when no listener is given and switches tracking pages.
 * setPrePageName should be called before show, so the caller's tracking page is left when the
 * dialog opens and entered again on dismiss.
 */
package com.yunos.juhuasuan.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.taobao.statistic.TBS;
import com.yunos.juhuasuan.R;
import com.yunos.juhuasuan.component.dialog.BaseDialog;
import com.yunos.tvtaobao.util.StringUtil;

/**
 * 支付方式选择
 */
public class PayDialog extends BaseDialog {
    public static final String TBS_PAGE_TAG = "TVjuhuasuanPayDialog";

    /**
     * Context used to load the SMS label string and its colour.
     */
    private Context mContext;

    private View mSmsPayLayout;
    private View mSecurePayLayout;

    private View mSmsPay;
    private View mSecurePay;

    private String prePageName;

    public PayDialog(Context context) {
        super(context, R.style.DialogNoTitleStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jhs_dialog_pay);
        getWindow().setGravity(Gravity.CENTER);

        TextView smsPayText = (TextView) findViewById(R.id.sms_pay_text);
        String smsPay = mContext.getString(R.string.jhs_sms_pay_text);
        // Everything from the line break to the end of the SMS text is coloured red, so the string
        // resource needs a line break; without one the index is −1 and setSpan rejects it.
        int index = smsPay.indexOf("\n");
        int charCount = smsPay.length();
        SpannableStringBuilder style = new SpannableStringBuilder(smsPay);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(
                R.color.jhs_text_red)), index, charCount,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        smsPayText.setText(style);

        mSmsPayLayout = findViewById(R.id.sms_pay_layout);
        mSecurePayLayout = findViewById(R.id.secure_pay_layout);

        mSmsPay = findViewById(R.id.sms_pay);
        mSecurePay = findViewById(R.id.secure_pay);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        
        // Leaves the dialog's tracking page and, if a previous page name was set, enters it again.
        TBS.Page.leave(TBS_PAGE_TAG);
        if (!StringUtil.isEmpty(prePageName)) {
            TBS.Page.enterWithPageName(prePageName, prePageName);
        }
    }

    public void show(View.OnClickListener smsPayListener,
            View.OnClickListener securePayListener) {
        // super.show runs onCreate on the first call, so the views found there exist before focus
        // and listeners are set on them.
        super.show();
        mSmsPay.requestFocus();
        mSmsPay.setOnClickListener(smsPayListener);

        // A null secure-payment listener hides that option entirely, leaving SMS payment, which
        // gets the initial focus.
        if (securePayListener == null) {
            mSecurePayLayout.setVisibility(View.GONE);
        } else {
            mSecurePayLayout.setVisibility(View.VISIBLE);
            mSecurePay.setOnClickListener(securePayListener);
        }

        if (!StringUtil.isEmpty(prePageName)) {
            TBS.Page.leave(prePageName);
        }
        
        TBS.Page.enterWithPageName(TBS_PAGE_TAG, TBS_PAGE_TAG);
    }

    public void setPrePageName(String pageName) {
        this.prePageName = pageName;
    }
}
