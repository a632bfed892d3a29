package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** One picture of the theme market's activity header (FlipGridViewHeaderView, which selects it). */
public class ItemFocusRelativeLayout extends RelativeLayout {

    public ItemFocusRelativeLayout(Context context) {
        super(context);
    }

    public ItemFocusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemFocusRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the activity's picture, stretched over the item. */
    public void setImage(Bitmap bm) {
        if (bm != null) {
            setBackground(new BitmapDrawable(getResources(), bm));
        }
    }
}
