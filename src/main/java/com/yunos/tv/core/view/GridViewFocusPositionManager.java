package com.yunos.tv.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yunos.tv.app.widget.focus.FocusFlipGridView;
import com.yunos.tv.app.widget.focus.FocusPositionManager;

/**
 * The focus layout of a screen built around one grid of goods: resetting the focus puts it back on
 * the grid (the one shown now, on screens that switch grids).
 */
public class GridViewFocusPositionManager extends FocusPositionManager {

    private FocusFlipGridView mGridView;

    public GridViewFocusPositionManager(Context context) {
        super(context);
    }

    public GridViewFocusPositionManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewFocusPositionManager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setGridView(FocusFlipGridView gridView) {
        mGridView = gridView;
    }

    /** Gives the focus to the grid when it is shown and does not have it, then takes the focus frame afresh. */
    @Override
    public void resetFocused() {
        if (mGridView != null && mGridView.getVisibility() == View.VISIBLE && !mGridView.hasFocus()) {
            requestFocus(mGridView, View.FOCUS_DOWN);
        }
        super.resetFocused();
    }
}
