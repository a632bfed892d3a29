/* Stands in for the TV platform's focus-widget library (com.yunos.tv.app.widget): a small working replacement built on Android's widgets. */
package com.yunos.tv.app.widget.focus.listener;

import android.view.View;

/** Told when an item of a focus widget gets (isSelected true) or loses (false) the selection. */
public interface ItemSelectedListener {
    void onItemSelected(View v, int position, boolean isSelected, View parent);
}
