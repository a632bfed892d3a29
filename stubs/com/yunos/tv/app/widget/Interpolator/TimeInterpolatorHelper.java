/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.Interpolator;

import android.view.animation.AnimationUtils;

/**
 * Runs a tween on the animation clock, forwards (start) or backwards (reverse). Status: 0 not started,
 * 1 running forwards, 2 at the target, 3 running backwards, 4 back at the start.
 */
public class TimeInterpolatorHelper {
    private final TweenInterpolator mTween;
    private int mStatus;
    private long mStartTime;
    private float mFraction;
    private float mCurrent;

    public TimeInterpolatorHelper(TweenInterpolator tween) {
        mTween = tween;
        mCurrent = tween.getStart();
    }

    /** Runs forwards from where the tween stands now. */
    public void start() {
        begin(1);
    }

    /** Runs backwards from where the tween stands now. */
    public void reverse() {
        begin(3);
    }

    private void begin(int status) {
        float done = status == 1 ? mFraction : 1f - mFraction;
        mStartTime = AnimationUtils.currentAnimationTimeMillis() - (long) (done * mTween.getDuration());
        mStatus = status;
    }

    /** Moves the tween to the clock's time; true while it runs (the current value is then fresh). */
    public boolean track() {
        if (!isRunning()) {
            return false;
        }
        int duration = mTween.getDuration();
        float t = duration <= 0 ? 1f : (AnimationUtils.currentAnimationTimeMillis() - mStartTime) / (float) duration;
        if (t >= 1f) {
            t = 1f;
        }
        mFraction = mStatus == 1 ? t : 1f - t;
        mCurrent = mTween.getValue(mFraction);
        if (t >= 1f) {
            mStatus = mStatus == 1 ? 2 : 4;
        }
        return true;
    }

    public float getCurrent() {
        return mCurrent;
    }

    public boolean isRunning() {
        return mStatus == 1 || mStatus == 3;
    }

    public int getStatus() {
        return mStatus;
    }

    /** Where the tween ends in its current direction: the target going forwards, the start otherwise. */
    public float getStatusTarget() {
        return (mStatus == 1 || mStatus == 2) ? mTween.getTarget() : mTween.getStart();
    }
}
