package com.yunos.juhuasuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One address of the order page's address row (the address item layout's root).
 */
public class AddressView extends LinearLayout {

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
