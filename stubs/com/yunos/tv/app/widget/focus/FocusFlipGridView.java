/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.focus.listener.FocusListener;

/**
 * A flip grid that takes part in a FocusPositionManager: the frame goes round its selected item, or round the
 * selected item inside a header (a FocusRelativeLayout), which gets the keys while it is selected.
 */
public class FocusFlipGridView extends FlipGridView implements FocusListener {
    public interface OnFocusFlipGridViewListener {
        void onLayoutDone(boolean isFirst);

        void onReachGridViewTop();

        void onReachGridViewBottom();

        void onOutAnimationDone();
    }

    private OnFocusFlipGridViewListener mFocusFlipListener;
    private boolean mNeedAutoSearchFocused = true;
    private final Runnable mOutDone = new Runnable() {
        @Override
        public void run() {
            setAlpha(0f);
            if (mFocusFlipListener != null) {
                mFocusFlipListener.onOutAnimationDone();
            }
        }
    };

    public FocusFlipGridView(Context context) {
        super(context);
    }

    public FocusFlipGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusFlipGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnFocusFlipGridViewListener(OnFocusFlipGridViewListener listener) {
        mFocusFlipListener = listener;
    }

    /** Whether the grid, on taking the focus, selects the item nearest to where the focus came from. */
    public void setNeedAutoSearchFocused(boolean need) {
        mNeedAutoSearchFocused = need;
    }

    /** Takes the frame's rectangle afresh from the selected item. */
    public void resetFocusParam() {
        invalidate();
        if (getParent() instanceof View) {
            ((View) getParent()).invalidate();
        }
    }

    /** Shows the grid (the stand-in does so at once). */
    public void startInAnimation() {
        removeCallbacks(mOutDone);
        setAlpha(1f);
    }

    /** Fades the grid out; the listener hears onOutAnimationDone when it is gone. */
    public void startOutAnimation() {
        removeCallbacks(mOutDone);
        post(mOutDone);
    }

    public void stopOutAnimation() {
        removeCallbacks(mOutDone);
        setAlpha(1f);
    }

    @Override
    protected void onLayoutDone(boolean first) {
        if (mFocusFlipListener != null) {
            mFocusFlipListener.onLayoutDone(first);
        }
    }

    @Override
    protected void onReachEdge(int direction) {
        if (mFocusFlipListener != null) {
            if (direction == FOCUS_UP) {
                mFocusFlipListener.onReachGridViewTop();
            } else if (direction == FOCUS_DOWN) {
                mFocusFlipListener.onReachGridViewBottom();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        if (gainFocus && mNeedAutoSearchFocused && previouslyFocusedRect != null && getChildCount() > 0) {
            selectNearest(previouslyFocusedRect);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /** Selects the visible item nearest to rect (in this view's coordinates). */
    private void selectNearest(android.graphics.Rect rect) {
        int best = INVALID_POSITION;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            long dx = (child.getLeft() + child.getRight()) / 2 - rect.centerX();
            long dy = (child.getTop() + child.getBottom()) / 2 - rect.centerY();
            if (dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = mFirstPosition + i;
            }
        }
        if (best != INVALID_POSITION && best != mSelectedPosition) {
            mSelectedPosition = best;
        }
    }

    @Override
    protected void onSelectionChanged(View oldView, View newView, int direction) {
        if (oldView instanceof FocusRelativeLayout && mHeaderViews.contains(oldView)) {
            ((FocusRelativeLayout) oldView).onFocusChanged(false, direction, null, this);
        }
        if (newView instanceof FocusRelativeLayout && mHeaderViews.contains(newView)) {
            ((FocusRelativeLayout) newView).onFocusChanged(true, direction, null, this);
        }
    }
}
