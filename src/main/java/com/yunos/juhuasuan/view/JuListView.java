package com.yunos.juhuasuan.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that keeps where its selected row stood (onSetItemPosition) when it lost the focus, and
 * puts the row back there when it gets the focus again.
 */
public class JuListView extends ListView {

    private int mItemTop = -1;

    public JuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The selected row's top when the list lost the focus. */
    public void onSetItemPosition(int top) {
        mItemTop = top;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus && mItemTop >= 0 && getSelectedItemPosition() != INVALID_POSITION) {
            setSelectionFromTop(getSelectedItemPosition(), mItemTop);
        }
    }
}
