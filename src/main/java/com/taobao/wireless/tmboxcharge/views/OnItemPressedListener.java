/*
 * Callback that receives the view pressed in a list or grid, or null when nothing is selected.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.view.View;

public interface OnItemPressedListener {
	public void onItemPressed(View view);
}
