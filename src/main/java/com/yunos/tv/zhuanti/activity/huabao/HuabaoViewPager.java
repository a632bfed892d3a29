package com.yunos.tv.zhuanti.activity.huabao;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The picture pagers' ViewPager: a ViewPager whose pages a PageTransformer changes as they scroll
 * (the support library the app is built with has no page transformers of its own).
 */
public class HuabaoViewPager extends ViewPager {

    private PageTransformer mPageTransformer;
    private boolean mReverseDrawingOrder;

    public HuabaoViewPager(Context context) {
        super(context);
    }

    public HuabaoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the transformer that every page is given on each scroll step (null: none). With
     * reverseDrawingOrder the pages are drawn last to first.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        mPageTransformer = transformer;
        mReverseDrawingOrder = reverseDrawingOrder;
        setChildrenDrawingOrderEnabled(transformer != null);
        transformPages();
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        transformPages();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformPages();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        return mReverseDrawingOrder ? childCount - 1 - i : i;
    }

    private void transformPages() {
        int width = getWidth();
        if (mPageTransformer == null || width <= 0) {
            return;
        }
        int scrollX = getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // the pages sit width apart from 0 on: the difference stays right even where the far
            // positions of a looping pager overflow
            mPageTransformer.transformPage(child, (float) (child.getLeft() - scrollX) / width);
        }
    }
}
