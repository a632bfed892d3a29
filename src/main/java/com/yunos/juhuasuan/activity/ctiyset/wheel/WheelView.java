/*
 * Shows a window of items from an AbstractWheelTextAdapter around mCurrentItem and rebuilds its
 * child views on each move, adapter change and focus change. The remote's keys drive it. Up and
 * down go through setCurrentItem, which clamps, lays out again and tells the changing listeners,
 * while OK tells the clicking listeners.
 */
package com.yunos.juhuasuan.activity.ctiyset.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.yunos.juhuasuan.activity.ctiyset.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the current one in the middle with up to VISIBLE_SIDE items above and
 * below. Up/down move it one item (telling the changing listeners), OK clicks it.
 */
public class WheelView extends LinearLayout {

    /**
     * Two items on each side, so at most five rows show. Near the ends fewer show; for example,
     * with current item 0 only items 0 to 2 appear.
     */
    private static final int VISIBLE_SIDE = 2;

    private AbstractWheelTextAdapter mAdapter;
    private int mCurrentItem;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelClickedListener> mClickingListeners = new ArrayList<OnWheelClickedListener>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setFocusable(true);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        mAdapter = adapter;
        // A new adapter starts at item 0 without telling the changing listeners.
        mCurrentItem = 0;
        layoutItems();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Moves to index (kept within the items) and tells the changing listeners when it moved. */
    public void setCurrentItem(int index) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        // The index is clamped into 0..count-1; for example, with 10 items 12 becomes 9 and -3
        // becomes 0. Listeners hear only of a real move.
        index = Math.max(0, Math.min(index, mAdapter.getItemsCount() - 1));
        int old = mCurrentItem;
        mCurrentItem = index;
        layoutItems();
        if (old != index) {
            // Listeners are called on a copy of the list, so one of them may add listeners while
            // being told.
            for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(mChangingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        mClickingListeners.add(listener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAdapter != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (mCurrentItem > 0) {
                        setCurrentItem(mCurrentItem - 1);
                        return true;
                    }
                    // At the first or last item the key is not used here and passes to the default
                    // handling, which lets focus leave the wheel.
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (mCurrentItem < mAdapter.getItemsCount() - 1) {
                        setCurrentItem(mCurrentItem + 1);
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    // OK reports the current index to each clicking listener, again through a copy
                    // of the list.
                    for (OnWheelClickedListener listener : new ArrayList<OnWheelClickedListener>(mClickingListeners)) {
                        listener.onItemClicked(this, mCurrentItem);
                    }
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void layoutItems() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        // Asks the adapter for every index in the window. It returns null outside the items, and
        // those rows are skipped.
        for (int i = mCurrentItem - VISIBLE_SIDE; i <= mCurrentItem + VISIBLE_SIDE; i++) {
            View item = mAdapter.getItem(i, null, this);
            if (item != null) {
                item.setAlpha(i == mCurrentItem ? 1f : 0.4f);
                // Only the current item gets the highlight, and only while the wheel has focus;
                // the other items are dimmed to 0.4 alpha.
                item.setBackgroundColor(i == mCurrentItem && hasFocus() ? Color.rgb(0xc6, 0x22, 0x3f) : Color.TRANSPARENT);
                addView(item);
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Lays the items out again so the highlight follows focus.
        layoutItems();
    }
}
