/*
 * A FrameLayout row that keeps its own copy of the click listener, so AddressLayout can fire it in
 * code through callAddressOnClick, which reports whether a listener was set. setBackgroundResource
 * is sent on to the first child.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public class AddressView extends FrameLayout implements View.OnKeyListener {

    private OnClickListener mOnClickListener;

    public AddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressView(Context context) {
        super(context);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result = false;

        return result;
    }

    // the background is applied to the first child instead of this view
    public void setBackgroundResource(int resid) {
        // Needs at least one child. With none, getChildAt(0) is null and this call throws.
        getChildAt(0).setBackgroundResource(resid);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        mOnClickListener = l;
    }

    /**
     * Returns true only when a listener was set and called.
     */
    public boolean callAddressOnClick() {
        boolean result = false;
        if (null != mOnClickListener) {
            mOnClickListener.onClick(this);
            result = true;
        }
        return result;
    }

}
