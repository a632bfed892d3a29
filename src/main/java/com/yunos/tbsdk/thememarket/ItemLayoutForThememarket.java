package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yunos.tbsdk.R;
import com.yunos.tbsdk.view.ItemLayoutForShop;

/** One entry of the theme market's menu (ytsdk_thememarket_activity_menu). */
public class ItemLayoutForThememarket extends ItemLayoutForShop {

    public ItemLayoutForThememarket(Context context) {
        this(context, null);
    }

    public ItemLayoutForThememarket(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLayoutForThememarket(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTextId = R.id.thememarket_classify_textview;
        mBackgroudId = R.id.thememarket_classify_imageview;
    }

    /** A selected entry scrolls a name too long for it; the others end it with "...". */
    public void setTextViewFocusable(boolean focusable) {
        TextView text = getItemTextView();
        if (text != null) {
            text.setEllipsize(focusable ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            text.setSelected(focusable);
        }
    }
}
