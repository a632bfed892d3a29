package com.yunos.tv.zhuanti.activity.huabao;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The picture pagers' scroller: every page switch takes mDuration milliseconds (1000 unless
 * setmDuration changes it), whatever duration the pager asks for.
 */
public class FixedSpeedScroller extends Scroller {

    private int mDuration = 1000;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setmDuration(int time) {
        mDuration = time;
    }
}
