package com.yunos.tv.zhuanti.activity.huabao;

import android.view.View;

/**
 * Changes a page of a HuabaoViewPager as it scrolls. position is the page's place relative to the
 * pager's current scroll, in page widths: 0 for the page shown, -1 one page to the left, 1 one page
 * to the right.
 */
public interface PageTransformer {
    void transformPage(View page, float position);
}
