/*
 * Lets a whole linear layout act as one item of a focus widget. The item size is the layout's
 * current width and height, and the focus rectangle comes from getFocusedRect. The layout adds no
 * manual padding and draws nothing before or after the focus.
 */
package com.yunos.tv.zhuanti.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;

/**
 * A linear layout that a focus widget selects as one item: the focus frame goes round the whole
 * layout.
 */
public class FocusLinearLayout extends LinearLayout implements ItemListener {

    public FocusLinearLayout(Context context) {
        super(context);
    }

    public FocusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getItemWidth() {
        // This is the laid-out width, so it is 0 until the layout has been measured and placed.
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
        Rect rect = new Rect();
        getFocusedRect(rect);
        // getFocusedRect fills the rectangle, which goes to FocusRectParams together with the two
        // 0.5f values as they stand.
        return new FocusRectParams(rect, 0.5f, 0.5f);
    }

    @Override
    public void drawBeforeFocus(Canvas canvas) {
    }

    @Override
    public void drawAfterFocus(Canvas canvas) {
    }

    @Override
    public boolean isFinished() {
        // Returns true at once, since the layout keeps no animation state of its own to report.
        return true;
    }
}
