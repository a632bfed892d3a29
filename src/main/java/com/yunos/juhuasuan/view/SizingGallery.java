/*
 * Highlights the selected item of a Gallery: after each layout it gives that item a background
 * resource and clears the other children's backgrounds.
 */
package com.yunos.juhuasuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Gallery;

/**
 * The TV items' gallery: the selected item stands on the selected background.
 */
@SuppressWarnings("deprecation")
public class SizingGallery extends Gallery {

    private int mSelectedBackgroundRes;

    public SizingGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedBackgroudRes(int res) {
        mSelectedBackgroundRes = res;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs after super.onLayout, so this pass's children and selected view are already in
        // place.
        super.onLayout(changed, l, t, r, b);
        View selected = getSelectedView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With no resource set (0), every child, the selected one too, has its background
            // cleared.
            if (child == selected && mSelectedBackgroundRes != 0) {
                child.setBackgroundResource(mSelectedBackgroundRes);
            } else {
                child.setBackground(null);
            }
        }
    }
}
