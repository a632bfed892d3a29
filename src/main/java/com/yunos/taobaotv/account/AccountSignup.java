/*
 * Shows the sign-up screen: two styled lines of text and a registration QR code. An intent extra
 * "from" equal to "guide" selects the guide theme and background. Any other value, or no extra,
 * sets window flags and uses the default background. The text styling relies on fixed character
 * offsets into string resources.
 */
package com.yunos.taobaotv.account;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.yunos.taobaotv.account.lib.AccountConfig;
import com.yunos.taobaotv.account.lib.PublicLib;

public class AccountSignup extends Activity {

    private TextView mTextView1, mTextView2;

    private ImageView mQRCodeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String from = getIntent().getStringExtra("from");
        if ("guide".equals(from)) {
            // The theme is applied before setContentView so that the layout inflates with it.
            this.setTheme(R.style.GuideTheme);
        } else {
            getWindow().setFlags(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        setContentView(R.layout.bs_ac_v3_signup);
        View main = findViewById(android.R.id.content);
        if ("guide".equals(from))
            main.setBackgroundResource(R.drawable.bs_ac_ali_guide_bg);
        else
            main.setBackgroundResource(R.drawable.bs_ac_bg_image);

        ViewStub stub = (ViewStub) findViewById(R.id.signup_setting);
        // The stub must be inflated before the lookups below, because the three views live in its
        // layout and would not be found otherwise.
        stub.inflate();
        mTextView1 = (TextView) findViewById(R.id.setting_signup_text_1);
        mTextView2 = (TextView) findViewById(R.id.setting_signup_text_2);
        mQRCodeView = (ImageView) findViewById(R.id.setting_signup_qrcode);

        int mentionText1 = getResources().getDimensionPixelSize(
                R.dimen.bs_ac_sign_up_mention_1);
        int mentionText2 = getResources().getDimensionPixelSize(
                R.dimen.bs_ac_sign_up_mention_2);
        initViews(mentionText1, mentionText2);
    }

    private void initViews(int text1, int text2) {
        SpannableString spanStr1 = new SpannableString(
                getString(R.string.bs_ac_signup_text_1));
        // Offsets are character indexes with exclusive ends into bs_ac_signup_text_1. Indexes 0–16
        // and 19–22 are white at alpha 0x80, index 17 is full white and index 18 keeps the default
        // color, while 17–18 also take size text2. The string must be at least 23 characters long,
        // or setSpan throws.
        spanStr1.setSpan(new ForegroundColorSpan(0x80FFFFFF), 0, 17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(new ForegroundColorSpan(Color.WHITE), 17, 18,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(new ForegroundColorSpan(0x80FFFFFF), 19, 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(new AbsoluteSizeSpan(text2), 17, 19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView1.setText(spanStr1);

        SpannableString spanStr2 = new SpannableString(
                getString(R.string.bs_ac_signup_text_2));
        // Same scheme for the second line: indexes 0–2, 18–20 and 34–37 are dimmed, so this string
        // needs at least 38 characters.
        spanStr2.setSpan(new ForegroundColorSpan(0x80FFFFFF), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr2.setSpan(new ForegroundColorSpan(0x80FFFFFF), 18, 21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr2.setSpan(new ForegroundColorSpan(0x80FFFFFF), 34, 38,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView2.setText(spanStr2);

        // Hands the registration QR constant and the image view to PublicLib.showRand, which fills
        // the view.
        PublicLib.showRand(this, AccountConfig.TAOBAO_REG_QR_CODE, mQRCodeView);
    }
}
