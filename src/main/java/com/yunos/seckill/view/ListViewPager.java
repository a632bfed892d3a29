package com.yunos.seckill.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

/**
 * The flash-sale list's pages (ListPagerAdapter's pages of items). LEFT/RIGHT move the focus among
 * the current page's items (from the pager itself onto the page's first one), and past the page's
 * edge turn the page and put the focus on the new page's nearest item.
 */
public class ListViewPager extends ViewPager {

    public ListViewPager(Context context) {
        super(context);
    }

    public ListViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (event.getAction() != KeyEvent.ACTION_DOWN
                || (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return super.executeKeyEvent(event);
        }
        int direction = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : View.FOCUS_LEFT;
        View focused = findFocus();
        // the pager's focusables are the current page's items only
        View next = FocusFinder.getInstance().findNextFocus(this, focused == this ? null : focused, direction);
        if (next != null) {
            return next.requestFocus(direction);
        }
        int page = getCurrentItem() + (direction == View.FOCUS_RIGHT ? 1 : -1);
        if (getAdapter() == null || page < 0 || page >= getAdapter().getCount()) {
            return false;
        }
        setCurrentItem(page, true);
        next = FocusFinder.getInstance().findNextFocus(this, null, direction);
        return next == null || next.requestFocus(direction);
    }
}
