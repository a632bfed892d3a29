/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.Interpolator;

import android.view.animation.Interpolator;

/** A tween from a start value to a target value over a duration; subclasses give the easing curve. */
public abstract class TweenInterpolator implements Interpolator {
    protected int mDuration;
    protected float mStart;
    protected float mTarget;

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setStartAndTarget(int start, int target) {
        mStart = start;
        mTarget = target;
    }

    public float getStart() {
        return mStart;
    }

    public float getTarget() {
        return mTarget;
    }

    /** The value at the given fraction (0..1) of the duration. */
    public float getValue(float fraction) {
        return mStart + (mTarget - mStart) * getInterpolation(fraction);
    }
}
