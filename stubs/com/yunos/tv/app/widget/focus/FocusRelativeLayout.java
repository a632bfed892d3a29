/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;
import com.yunos.tv.app.widget.focus.listener.FocusListener;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.listener.ItemSelectedListener;
import com.yunos.tv.app.widget.focus.params.FocusRectParams;
import com.yunos.tv.app.widget.focus.params.Params;

/**
 * A relative layout that holds the focus itself and selects one of its items (children that are ItemListeners, or
 * else focusable) at a time: the D-pad moves the selection to the nearest item in the key's direction, OK clicks
 * it, and the focus frame goes round it.
 */
public class FocusRelativeLayout extends RelativeLayout implements FocusListener {
    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View view);
    }

    /** Index (among the children) of the selected item, -1 for none. */
    public int mIndex = -1;
    protected Params mParams = new Params(1.1f, 1.1f, 10, null, true, 20, new AccelerateDecelerateFrameInterpolator());
    private OnItemClickListener mOnItemClickListener;
    private ItemSelectedListener mItemSelectedListener;
    private boolean mClickDown;

    public FocusRelativeLayout(Context context) {
        this(context, null);
    }

    public FocusRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        mItemSelectedListener = listener;
    }

    public View getSelectedView() {
        return (mIndex >= 0 && mIndex < getChildCount()) ? getChildAt(mIndex) : null;
    }

    /** Unselects the selected item. */
    public void clearSelectedView() {
        View old = getSelectedView();
        mIndex = -1;
        if (old != null) {
            fireSelected(old, false);
        }
        invalidate();
    }

    private boolean isItem(View v) {
        return v.getVisibility() == VISIBLE && (v instanceof ItemListener || v.isFocusable());
    }

    private void select(int index) {
        View old = getSelectedView();
        if (index == mIndex) {
            return;
        }
        mIndex = index;
        if (old != null) {
            fireSelected(old, false);
        }
        fireSelected(getSelectedView(), true);
        invalidate();
    }

    private void fireSelected(View v, boolean selected) {
        if (v == null) {
            return;
        }
        v.setSelected(selected);
        if (mItemSelectedListener != null) {
            mItemSelectedListener.onItemSelected(v, indexOfChild(v), selected, this);
        }
    }

    /** The item nearest to from in direction (View.FOCUS_*), or -1. */
    private int nearest(View from, int direction) {
        int best = -1;
        long bestScore = Long.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v == from || !isItem(v)) {
                continue;
            }
            long major;
            long minor;
            if (from == null) {
                // entering: the first item on the side the focus came from
                major = direction == FOCUS_UP ? -v.getBottom() : direction == FOCUS_LEFT ? -v.getRight()
                        : direction == FOCUS_RIGHT ? v.getLeft() : v.getTop();
                minor = direction == FOCUS_LEFT || direction == FOCUS_RIGHT ? v.getTop() : v.getLeft();
            } else {
                int dx = (v.getLeft() + v.getRight()) / 2 - (from.getLeft() + from.getRight()) / 2;
                int dy = (v.getTop() + v.getBottom()) / 2 - (from.getTop() + from.getBottom()) / 2;
                switch (direction) {
                    case FOCUS_UP:
                        major = v.getBottom() <= from.getTop() ? -dy : -1;
                        minor = Math.abs(dx);
                        break;
                    case FOCUS_DOWN:
                        major = v.getTop() >= from.getBottom() ? dy : -1;
                        minor = Math.abs(dx);
                        break;
                    case FOCUS_LEFT:
                        major = v.getRight() <= from.getLeft() ? -dx : -1;
                        minor = Math.abs(dy);
                        break;
                    default:
                        major = v.getLeft() >= from.getRight() ? dx : -1;
                        minor = Math.abs(dy);
                        break;
                }
                if (major < 0) {
                    continue;
                }
            }
            long score = major * 1000003L + minor;
            if (score < bestScore) {
                bestScore = score;
                best = i;
            }
        }
        return best;
    }

    /** Focus reached (gainFocus) or left this layout in direction; findRoot: the view that moves it, if not Android. */
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect, ViewGroup findRoot) {
        if (gainFocus) {
            if (mIndex < 0) {
                int index = nearest(null, direction);
                if (index >= 0) {
                    select(index);
                }
            } else {
                fireSelected(getSelectedView(), true);
            }
        } else {
            fireSelected(getSelectedView(), false);
        }
        OnFocusChangeListener l = getOnFocusChangeListener();
        if (findRoot != null && l != null) {
            l.onFocusChange(this, gainFocus);
        }
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        onFocusChanged(gainFocus, direction, previouslyFocusedRect, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int direction = keyCode == KeyEvent.KEYCODE_DPAD_UP ? FOCUS_UP : keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? FOCUS_DOWN
                : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? FOCUS_LEFT : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? FOCUS_RIGHT : 0;
        if (direction != 0) {
            int index = nearest(getSelectedView(), direction);
            if (index < 0) {
                return false;
            }
            select(index);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && getSelectedView() != null) {
            mClickDown = true;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && mClickDown) {
            mClickDown = false;
            View v = getSelectedView();
            if (v != null && mOnItemClickListener != null) {
                playSoundEffect(android.view.SoundEffectConstants.CLICK);
                mOnItemClickListener.onItemClick(this, v);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public ItemListener getItem() {
        View v = getSelectedView();
        return v instanceof ItemListener ? (ItemListener) v : null;
    }

    @Override
    public Params getParams() {
        return mParams;
    }

    @Override
    public FocusRectParams getFocusParams() {
        Rect r = new Rect();
        View v = getSelectedView();
        if (v != null) {
            v.getDrawingRect(r);
            offsetDescendantRectToMyCoords(v, r);
        } else {
            getDrawingRect(r);
        }
        return new FocusRectParams(r, 0.5f, 0.5f);
    }
}
