/*
 * Fades each pager page by its offset from the centre. A page is opaque at 0, fades linearly to
 * transparent at -1 and 1, and is fully transparent beyond them.
 */
package com.yunos.tv.zhuanti.activity.huabao;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 根据页面位置渐隐渐显（setAlpha 需要 Android 3.0 以上）
 */
public class DepthPageTransformer implements PageTransformer {

    @SuppressLint("NewApi")
    @Override
    public void transformPage(View view, float position) {
        float alpha = 0;
        if (position < -1) {
            alpha = 0;
        } else if (position <= 0) {
            // For example, position -0.25 gives alpha 0.75.
            alpha = 1 + position;
        } else if (position <= 1) {
            alpha = 1 - position;
        } else {
            alpha = 0;
        }
        view.setAlpha(alpha);
    }
}
