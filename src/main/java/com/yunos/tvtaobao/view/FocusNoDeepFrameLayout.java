package com.yunos.tvtaobao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;

/**
 * An item of a focus list that takes the focus as a whole (its children take none): the focus frame
 * goes round it, inset by the offset rect (left, top, right, bottom), and it is not scaled.
 */
public class FocusNoDeepFrameLayout extends FrameLayout implements ItemListener {
    private final Rect mFocusOffsetRect = new Rect();

    public FocusNoDeepFrameLayout(Context context) {
        super(context);
    }

    public FocusNoDeepFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusNoDeepFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The insets of the focus frame from this view's edges. */
    public void setFocuseOffsetRect(Rect rect) {
        mFocusOffsetRect.set(rect);
    }

    @Override
    public boolean isScale() {
        return false;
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
        r.left += mFocusOffsetRect.left;
        r.top += mFocusOffsetRect.top;
        r.right -= mFocusOffsetRect.right;
        r.bottom -= mFocusOffsetRect.bottom;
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
