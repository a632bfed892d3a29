/* Stands in for the TV platform's focus-widget library (com.yunos.tvlife.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tvlife.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A relative layout that holds the focus itself and selects one of its focusable children at a time: the D-pad moves
 * the selection (to the child's next-focus id if it has one, else to the nearest child in the key's direction; past
 * the last one the focus leaves the layout), OK clicks the selected child, and its position manager draws the frame.
 */
public class FocusedRelativeLayout extends RelativeLayout {
    private FocusedBasePositionManager mPositionManager;
    private int mIndex = -1;
    private int mHorizontalMode;
    private boolean mAutoSearchFocus;

    public FocusedRelativeLayout(Context context) {
        this(context, null);
    }

    public FocusedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void createPositionManager(FocusedBasePositionManager.FocusParams params) {
        mPositionManager = new FocusedBasePositionManager(params);
        invalidate();
    }

    /** How the selection runs along rows (kept for the layout's users; the nearest child is taken either way). */
    public void setHorizontalMode(int mode) {
        mHorizontalMode = mode;
    }

    /** Whether gaining the focus selects the child nearest to where the focus came from (else the last selected). */
    public void setAutoSearchFocus(boolean auto) {
        mAutoSearchFocus = auto;
    }

    public View getSelectedView() {
        return (mIndex >= 0 && mIndex < getChildCount()) ? getChildAt(mIndex) : null;
    }

    private boolean isItem(View v) {
        return v.getVisibility() == VISIBLE && v.isFocusable();
    }

    private int nearest(View from, int direction, Rect fromRect) {
        int best = -1;
        long bestScore = Long.MAX_VALUE;
        Rect f = from != null ? new Rect(from.getLeft(), from.getTop(), from.getRight(), from.getBottom()) : fromRect;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v == from || !isItem(v)) {
                continue;
            }
            long score;
            if (f == null) {
                score = (long) v.getTop() * 100003L + v.getLeft();
            } else {
                int dx = (v.getLeft() + v.getRight()) / 2 - f.centerX();
                int dy = (v.getTop() + v.getBottom()) / 2 - f.centerY();
                boolean ahead = from == null || (direction == FOCUS_UP ? v.getBottom() <= f.top
                        : direction == FOCUS_DOWN ? v.getTop() >= f.bottom
                        : direction == FOCUS_LEFT ? v.getRight() <= f.left : v.getLeft() >= f.right);
                if (!ahead) {
                    continue;
                }
                boolean vertical = direction == FOCUS_UP || direction == FOCUS_DOWN;
                score = (long) Math.abs(vertical ? dy : dx) * 1000003L + Math.abs(vertical ? dx : dy);
            }
            if (score < bestScore) {
                bestScore = score;
                best = i;
            }
        }
        return best;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (gainFocus && (mIndex < 0 || mAutoSearchFocus)) {
            int index = nearest(null, direction, previouslyFocusedRect);
            if (index >= 0) {
                mIndex = index;
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        invalidate();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        View selected = getSelectedView();
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            if (selected != null && event.getAction() == KeyEvent.ACTION_UP) {
                selected.performClick();
            }
            return selected != null;
        }
        int direction = keyCode == KeyEvent.KEYCODE_DPAD_UP ? FOCUS_UP : keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? FOCUS_DOWN
                : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? FOCUS_LEFT : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? FOCUS_RIGHT : 0;
        if (direction == 0) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        int index = -1;
        if (selected != null) {
            int id = direction == FOCUS_UP ? selected.getNextFocusUpId() : direction == FOCUS_DOWN ? selected.getNextFocusDownId()
                    : direction == FOCUS_LEFT ? selected.getNextFocusLeftId() : selected.getNextFocusRightId();
            View target = id == NO_ID ? null : findViewById(id);
            if (target != null && target.getParent() == this && isItem(target)) {
                index = indexOfChild(target);
            }
        }
        if (index < 0) {
            index = nearest(selected, direction, null);
        }
        if (index >= 0) {
            mIndex = index;
            invalidate();
            return true;
        }
        View out = focusSearch(direction);
        return out != null && out.requestFocus(direction);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View selected = getSelectedView();
        if (mPositionManager != null && selected != null && hasFocus()) {
            mPositionManager.drawFrame(canvas, selected);
        }
    }
}
