/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus.listener;

import android.view.ViewGroup;

/** Told when a focus list scrolls: the state (0 idle, 2 moving) and the visible range. */
public interface OnScrollListener {
    void onScrollStateChanged(ViewGroup view, int scrollState);

    void onScroll(ViewGroup view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
