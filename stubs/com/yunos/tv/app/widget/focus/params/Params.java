/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus.params;

import android.view.animation.Interpolator;

/** How a focus widget's frame behaves: the scale of the focused item, and the frames and easing of the scale and the move. */
public class Params {
    private final float mScaleX;
    private final float mScaleY;
    private final int mScaleFrameRate;
    private final Interpolator mScaleInterpolator;
    private final boolean mIsScale;
    private final int mFocusFrameRate;
    private final Interpolator mFocusInterpolator;

    public Params(float scaleX, float scaleY, int scaleFrameRate, Interpolator scaleInterpolator, boolean isScale,
            int focusFrameRate, Interpolator focusInterpolator) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mScaleFrameRate = scaleFrameRate;
        mScaleInterpolator = scaleInterpolator;
        mIsScale = isScale;
        mFocusFrameRate = focusFrameRate;
        mFocusInterpolator = focusInterpolator;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public boolean isScale() {
        return mIsScale;
    }

    public int getScaleFrameRate() {
        return mScaleFrameRate;
    }

    public Interpolator getScaleInterpolator() {
        return mScaleInterpolator;
    }

    public int getFocusFrameRate() {
        return mFocusFrameRate;
    }

    public Interpolator getFocusInterpolator() {
        return mFocusInterpolator;
    }
}
