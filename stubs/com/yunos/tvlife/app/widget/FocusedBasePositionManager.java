/* Stands in for the TV platform's focus-widget library (com.yunos.tvlife.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tvlife.app.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/** Draws a FocusedRelativeLayout's focus frame round its selected item, as its FocusParams say. */
public class FocusedBasePositionManager {
    /** An item of a FocusedRelativeLayout: it gives its rectangles (in the layout's coordinates) for the frame. */
    public interface ItemInterface {
        boolean getIfScale();

        int getItemWidth();

        int getItemHeight();

        Rect getOriginalRect();

        Rect getItemScaledRect(float scaleX, float scaleY);

        Rect getFocusPadding(Rect originalRect, Rect lastOriginalRect, int direction, int focusFrameRate);

        FrameInterpolator getFrameScaleInterpolator();

        FrameInterpolator getFrameFocusInterpolator();
    }

    /** The easing of the frame's scale or move over its frames. */
    public interface FrameInterpolator extends Interpolator {
    }

    public static class AccelerateFrameInterpolator extends AccelerateInterpolator implements FrameInterpolator {
        public AccelerateFrameInterpolator() {
            super();
        }

        public AccelerateFrameInterpolator(float factor) {
            super(factor);
        }
    }

    public static class FocusParams {
        int mScaleMode;
        int mFocusMode;
        int mItemScaleFixedX;
        int mScaleFrameRate;
        int mFocusFrameRate;
        boolean mScale = true;
        Drawable mFocusDrawable;
        Drawable mFocusShadowDrawable;

        public void setScaleMode(int mode) {
            mScaleMode = mode;
        }

        public void setFocusMode(int mode) {
            mFocusMode = mode;
        }

        /** The focused item grows by this many pixels in width (and in proportion in height). */
        public void setItemScaleFixedX(int pixels) {
            mItemScaleFixedX = pixels;
        }

        public void setFrameRate(int scaleFrameRate, int focusFrameRate) {
            mScaleFrameRate = scaleFrameRate;
            mFocusFrameRate = focusFrameRate;
        }

        public void setScale(boolean scale) {
            mScale = scale;
        }

        public void setFocusDrawable(Drawable drawable) {
            mFocusDrawable = drawable;
        }

        public void setFocusShadowDrawable(Drawable drawable) {
            mFocusShadowDrawable = drawable;
        }
    }

    private final FocusParams mParams;
    private final Rect mPadding = new Rect();

    public FocusedBasePositionManager(FocusParams params) {
        mParams = params;
    }

    /** Draws the shadow and the frame round item (a child of the layout drawing on canvas). */
    public void drawFrame(Canvas canvas, View item) {
        Rect r;
        if (item instanceof ItemInterface) {
            ItemInterface ii = (ItemInterface) item;
            float scale = 1f;
            if (mParams.mScale && ii.getIfScale() && ii.getItemWidth() > 0) {
                scale = (ii.getItemWidth() + mParams.mItemScaleFixedX) / (float) ii.getItemWidth();
            }
            r = scale == 1f ? ii.getOriginalRect() : ii.getItemScaledRect(scale, scale);
        } else {
            r = new Rect(item.getLeft(), item.getTop(), item.getRight(), item.getBottom());
        }
        drawAround(canvas, mParams.mFocusShadowDrawable, r);
        if (mParams.mFocusDrawable != mParams.mFocusShadowDrawable) {
            drawAround(canvas, mParams.mFocusDrawable, r);
        }
    }

    private void drawAround(Canvas canvas, Drawable d, Rect r) {
        if (d == null || r == null) {
            return;
        }
        d.getPadding(mPadding);
        d.setBounds(r.left - mPadding.left, r.top - mPadding.top, r.right + mPadding.right, r.bottom + mPadding.bottom);
        d.draw(canvas);
    }
}
