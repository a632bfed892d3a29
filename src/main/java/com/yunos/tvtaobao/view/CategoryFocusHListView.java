package com.yunos.tvtaobao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.tv.app.widget.focus.FocusHListView;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.Params;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's horizontal category list. Its header holds several items of its own (the user and
 * the search, FocusNoDeepFrameLayouts one above the other): while the header is selected, UP and DOWN
 * move between them, OK clicks the chosen one and the focus frame goes round it.
 */
public class CategoryFocusHListView extends FocusHListView {
    private int mHeaderItemIndex;
    private boolean mHeaderClickDown;
    private float mFlingSlowDownRatio;

    public CategoryFocusHListView(Context context) {
        super(context);
    }

    public CategoryFocusHListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryFocusHListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** How the focused item is scaled. */
    public void setFocusScaleParam(Params params) {
        mParams = params;
    }

    /** How fast a fling slows down (the list here scrolls at once, so it is only kept). */
    public void setFlingSlowDownRatio(float ratio) {
        mFlingSlowDownRatio = ratio;
    }

    /** The items of the selected header, in layout order; null when no header is selected. */
    private List<View> getSelectedHeaderItems() {
        View selected = getSelectedView();
        if (selected == null || getSelectedItemPosition() >= getHeaderViewsCount() || !(selected instanceof ViewGroup)) {
            return null;
        }
        List<View> items = new ArrayList<View>();
        ViewGroup header = (ViewGroup) selected;
        for (int i = 0; i < header.getChildCount(); i++) {
            View child = header.getChildAt(i);
            if (child instanceof FocusNoDeepFrameLayout && child.getVisibility() == VISIBLE) {
                items.add(child);
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        if (mHeaderItemIndex >= items.size()) {
            mHeaderItemIndex = items.size() - 1;
        }
        return items;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        List<View> items = getSelectedHeaderItems();
        if (items != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && mHeaderItemIndex > 0) {
                mHeaderItemIndex--;
                invalidate();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && mHeaderItemIndex < items.size() - 1) {
                mHeaderItemIndex++;
                invalidate();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                mHeaderClickDown = true;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && mHeaderClickDown) {
            mHeaderClickDown = false;
            List<View> items = getSelectedHeaderItems();
            if (items != null) {
                items.get(mHeaderItemIndex).performClick();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public ItemListener getItem() {
        List<View> items = getSelectedHeaderItems();
        if (items != null) {
            return (ItemListener) items.get(mHeaderItemIndex);
        }
        return super.getItem();
    }
}
