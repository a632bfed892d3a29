/*
 * Animates a SecKillRoundProgressBar over one second, keeping the final frame. Each frame sets the
 * bar's progress: forward runs from 0 up to the bar's getTotal(), and reverse runs from offset
 * down, stopping once the value falls below getTotal().
 */
package com.yunos.seckill.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.yunos.tv.core.common.AppDebug;

public class SecKillRoundAnimation extends Animation {

    public float interpolatedTime = 0;
    private SecKillRoundProgressBar mRoundProgressBar;

    private boolean isForward = true;
    private int offset = 100;

    public SecKillRoundAnimation(SecKillRoundProgressBar roundProgressBar) {
        mRoundProgressBar = roundProgressBar;
        setDuration(1000L);
        setFillAfter(true);
        setFillBefore(false);
        setFillEnabled(true);
    }

    public void setForward(boolean isForward) {
        this.isForward = isForward;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (!isForward) {
            this.interpolatedTime = 1 - interpolatedTime;
            // Reverse example: offset 100 with getTotal() 60 gives 100 at the start and 60 at t =
            // 0.4; once the value drops to 59 the animation is cleared.
            int val = (int) Math.ceil(offset * this.interpolatedTime);
            AppDebug.i("mytag", "val => " + val);
            if (val >= mRoundProgressBar.getTotal()) {
                mRoundProgressBar.setProgress(val);
            } else {
                mRoundProgressBar.clearAnimation();
            }
            return;
        }

        this.interpolatedTime = interpolatedTime;
        int total = mRoundProgressBar.getTotal();
        // Forward example: getTotal() 80 at t = 0.5 sets progress 40; ceil makes any t above 0
        // give at least 1.
        int val = (int) Math.ceil(total * interpolatedTime);
        mRoundProgressBar.setProgress(val);
        if (interpolatedTime >= 1f) {
            mRoundProgressBar.clearAnimation();
        }
    }

}
