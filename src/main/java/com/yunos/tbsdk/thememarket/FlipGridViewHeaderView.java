/*
 * Header block for a flip grid, laid out as one column of three views that the grid reaches by
 * index through getView and getViewIndex. The index map is built from the inflated layout in
 * onFinishInflate, so both lookups rely on inflation having finished. After onClear drops the map,
 * getViewIndex returns -1. Expand distances are read from dimension resources on first use and
 * then cached.
 */
package com.yunos.tbsdk.thememarket;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.tbsdk.R;
import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.GridView;
import com.yunos.tv.app.widget.focus.FocusRelativeLayout;

/**
 * GridView的header view，共3个视图
 */
public class FlipGridViewHeaderView extends FocusRelativeLayout implements GridView.GridViewHeaderViewExpandDistance,
        FlipGridView.FlipGridViewHeaderOrFooterInterface {
    /**
     * Keys 0, 1 and 2 map to the top image, the second layout and the third layout, in that
     * vertical order.
     */
    private SparseArray<View> mChildViewMap;
    /**
     * -1 marks a distance not yet read from resources.
     */
    int upExDistance = -1;
    int downDistance = -1;

    public FlipGridViewHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets drawing order come from getChildDrawingOrder instead of child index.
        setChildrenDrawingOrderEnabled(true);
    }

    public FlipGridViewHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    public int getUpExpandDistance() {
        if (upExDistance < 0) {
            upExDistance = getContext().getResources().getDimensionPixelSize(R.dimen.dp_f12);
        }
        return upExDistance;
    }

    @Override
    public int getDownExpandDistance() {
        if (downDistance < 0) {
            downDistance = getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
        }
        return downDistance;
    }

    @Override
    public int getHorCount() {
        return 1;
    }

    @Override
    public int getVerticalCount() {
        return 3;
    }

    @Override
    public View getView(int index) {
        return mChildViewMap.get(index);
    }

    private void init() {
        mChildViewMap = new SparseArray<View>();
        mChildViewMap.put(0, findViewById(R.id.thememarket_top_img1));
        mChildViewMap.put(1, findViewById(R.id.thememarket_top_lay2));
        mChildViewMap.put(2, findViewById(R.id.thememarket_top_lay3));
    }

    @Override
    public int getViewIndex(View view) {
        if (view == null || mChildViewMap == null) {
            return -1;
        }
        int key;
        View childView;
        // Linear scan using equals that returns the map key, not the array position. A view not in
        // the map gives -1.
        for (int i = 0; i < mChildViewMap.size(); i++) {
            key = mChildViewMap.keyAt(i);
            childView = mChildViewMap.get(key);
            if (childView.equals(view)) {
                return key;
            }
        }
        return -1;
    }

    public void onClear() {
        if (mChildViewMap != null) {
            mChildViewMap.clear();
            mChildViewMap = null;
        }
    }

    /**
     * Only calls super, but declaring it here makes the protected method reachable from
     * ThememarketGoodsGridView in this package, which calls it to force focus.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect, ViewGroup findRoot) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect, findRoot);
    }
}
