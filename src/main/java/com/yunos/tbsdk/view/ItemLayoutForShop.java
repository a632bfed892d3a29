package com.yunos.tbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yunos.tbsdk.R;

/** One classify button of the shop screen: the classify's name over the background that marks the current one. */
public class ItemLayoutForShop extends FrameLayout {

    /** The ids of the name and of the background in the button's layout. */
    protected int mTextId = R.id.shop_classify_textview;
    protected int mBackgroudId = R.id.shop_classify_imageview;

    public ItemLayoutForShop(Context context) {
        super(context);
    }

    public ItemLayoutForShop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLayoutForShop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextView getItemTextView() {
        return (TextView) findViewById(mTextId);
    }

    /** Shows (View.VISIBLE) or hides the background that marks the current button. */
    public void setBackgroudView(int visibility) {
        View background = findViewById(mBackgroudId);
        if (background != null) {
            background.setVisibility(visibility);
        }
    }
}
