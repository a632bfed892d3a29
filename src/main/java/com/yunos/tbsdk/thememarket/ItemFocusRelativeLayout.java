package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;

/** One picture of the theme market's activity header (FlipGridViewHeaderView); the focus frame goes round it. */
public class ItemFocusRelativeLayout extends RelativeLayout implements ItemListener {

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

    @Override
    public int getItemWidth() {
        return getWidth();
    }

    @Override
    public int getItemHeight() {
        return getHeight();
    }

    @Override
    public Rect getManualPadding() {
        return null;
    }

    @Override
    public FocusRectParams getFocusParams() {
        Rect r = new Rect();
        getFocusedRect(r);
        return new FocusRectParams(r, 0.5f, 0.5f);
    }

    @Override
    public void drawBeforeFocus(Canvas canvas) {
    }

    @Override
    public void drawAfterFocus(Canvas canvas) {
    }

    @Override
    public boolean isFinished() {
        return true;
    }
}
