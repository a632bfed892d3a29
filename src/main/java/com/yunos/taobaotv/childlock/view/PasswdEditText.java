package com.yunos.taobaotv.childlock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yunos.taobaotv.childlock.R;

/**
 * The four boxes of the lock password: one digit a box, typed from the key grid. In cipher mode (checking a
 * password) the boxes hide the digits; an error frame marks a wrong entry.
 */
public class PasswdEditText extends LinearLayout {

    /** The password's length. */
    private static final int LENGTH = 4;
    private static final String CIPHER_CHAR = "*";

    private final StringBuilder mContent = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];
    private boolean mCipher;

    public PasswdEditText(Context context) {
        super(context);
        init(context);
    }

    public PasswdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.bs_cl_passwd_editext, this, true);
        mBoxes[0] = (TextView) findViewById(R.id.firstET);
        mBoxes[1] = (TextView) findViewById(R.id.secondET);
        mBoxes[2] = (TextView) findViewById(R.id.thirdET);
        mBoxes[3] = (TextView) findViewById(R.id.fourthET);
        setErrorFrame(false);
    }

    /** Whether the boxes hide the digits. */
    public void setCipher(boolean cipher) {
        mCipher = cipher;
        refresh();
    }

    /** Adds a typed digit while the password is not full. */
    public void onClick(String word) {
        if (word == null || mContent.length() + word.length() > LENGTH) {
            return;
        }
        mContent.append(word);
        refresh();
    }

    /** Removes the last digit. */
    public void onDelete() {
        if (mContent.length() > 0) {
            mContent.deleteCharAt(mContent.length() - 1);
            refresh();
        }
    }

    /** Replaces the typed digits; null clears them. */
    public void setContentChars(String chars) {
        mContent.setLength(0);
        if (chars != null) {
            mContent.append(chars.length() > LENGTH ? chars.substring(0, LENGTH) : chars);
        }
        refresh();
    }

    /** The typed digits ("" when none). */
    public String getContentChars() {
        return mContent.toString();
    }

    /** Tells the user that the password is wrong. */
    public void setError() {
        Toast.makeText(getContext(), R.string.bs_cl_childlock_validate_passwd_error, Toast.LENGTH_SHORT).show();
    }

    /** Frames the boxes as wrong, or as normal. */
    public void setErrorFrame(boolean isError) {
        int frame = isError ? R.drawable.bs_cl_validate_password_error : R.drawable.bs_cl_validate_password_normal;
        for (TextView box : mBoxes) {
            box.setBackgroundResource(frame);
        }
    }

    private void refresh() {
        for (int i = 0; i < LENGTH; i++) {
            String text = "";
            if (i < mContent.length()) {
                text = mCipher ? CIPHER_CHAR : String.valueOf(mContent.charAt(i));
            }
            mBoxes[i].setText(text);
        }
    }
}
