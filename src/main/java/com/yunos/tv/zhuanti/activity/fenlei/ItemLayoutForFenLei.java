package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.bo.FenLeiCate;

/**
 * One row of the category menu: the category's name over a background that marks the current
 * category.
 */
public class ItemLayoutForFenLei extends FrameLayout {
    private FenLeiCate mCat;
    private int mPosition = -1;

    public ItemLayoutForFenLei(Context context) {
        super(context);
    }

    public ItemLayoutForFenLei(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLayoutForFenLei(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextView getItemTextView() {
        return (TextView) findViewById(R.id.fenlei_classify_textview);
    }

    /** Shows (View.VISIBLE) or hides the background that marks the row. */
    public void setBackgroudView(int visibility) {
        View background = findViewById(R.id.fenlei_classify_imageview);
        if (background != null) {
            background.setVisibility(visibility);
        }
    }

    /** A selected row scrolls a name too long for it (marquee); the others end it with "...". */
    public void setTextViewFocusable(boolean focusable) {
        TextView textView = getItemTextView();
        if (textView != null) {
            textView.setEllipsize(focusable ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            textView.setSelected(focusable);
        }
    }

    public void setCat(FenLeiCate cat) {
        mCat = cat;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
