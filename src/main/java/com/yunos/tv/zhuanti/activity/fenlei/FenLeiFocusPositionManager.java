/*
 * Paints two optional layers under the focus layout's child views: a solid colour filling the
 * whole view and a logo bitmap in a fixed rectangle. The setters replace a layer and call
 * invalidate, and dispatchDraw then paints the colour, then the logo, then the children through
 * super. A layer that was never set is skipped, so either can be used alone.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.yunos.tv.core.view.GridViewFocusPositionManager;

/**
 * The category page's focus layout: it paints the page's background colour and its logo beneath
 * its child views.
 */
public class FenLeiFocusPositionManager extends GridViewFocusPositionManager {
    /**
     * Null until setFenLeiBackgroudColor runs; its bounds are reset to the view's current width
     * and height on every draw, so a resize is followed.
     */
    private ColorDrawable mBackgroudColor;
    private BitmapDrawable mLogoDrawable;
    /**
     * A copy of the caller's rectangle, so later changes to that Rect do not move the logo; it is
     * set together with mLogoDrawable, so it is non-null whenever the logo is.
     */
    private Rect mLogoDrawableRect;

    public FenLeiFocusPositionManager(Context context) {
        super(context);
    }

    public FenLeiFocusPositionManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FenLeiFocusPositionManager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mBackgroudColor != null) {
            mBackgroudColor.setBounds(0, 0, getWidth(), getHeight());
            mBackgroudColor.draw(canvas);
        }
        if (mLogoDrawable != null) {
            mLogoDrawable.setBounds(mLogoDrawableRect);
            mLogoDrawable.draw(canvas);
        }
        // Children are drawn last, so they cover both the colour and the logo wherever they
        // overlap.
        super.dispatchDraw(canvas);
    }

    public void setFenLeiBackgroudColor(int color) {
        if (mBackgroudColor != null) {
            mBackgroudColor.setCallback(null);
        }
        mBackgroudColor = new ColorDrawable(color);
        // The next draw pass picks up the new colour through dispatchDraw.
        invalidate();
    }

    /** The logo drawn in rect; a null bitmap keeps the logo drawn before. */
    public void setFenLeiLogo(Bitmap bm, Rect rect) {
        if (bm != null && rect != null) {
            if (mLogoDrawable != null) {
                mLogoDrawable.setCallback(null);
            }
            mLogoDrawable = new BitmapDrawable(getResources(), bm);
            mLogoDrawableRect = new Rect(rect);
            invalidate();
        }
    }
}
