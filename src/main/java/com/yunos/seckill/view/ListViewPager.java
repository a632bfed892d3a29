package com.yunos.seckill.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

/**
 * The flash-sale list's pages (ListPagerAdapter's pages of items). LEFT/RIGHT past a page's edge
 * turns the page, and the focus goes along onto the new page's nearest item.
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
        int before = getCurrentItem();
        boolean handled = super.executeKeyEvent(event);
        int after = getCurrentItem();
        if (after != before) {
            // only the current page's items are focusables of the pager
            View next = FocusFinder.getInstance().findNextFocus(this, null,
                    after > before ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
            if (next != null) {
                next.requestFocus();
            }
        }
        return handled;
    }
}
