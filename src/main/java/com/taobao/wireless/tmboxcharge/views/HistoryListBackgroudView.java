/*
 * LinearLayout that calls ChargeUtils.hideSoftKeyboard before dispatching each touch event it
 * receives.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.taobao.wireless.tmboxcharge.utils.ChargeUtils;

public class HistoryListBackgroudView extends LinearLayout {

	public HistoryListBackgroudView(Context context) {
		super(context);
	}

	public HistoryListBackgroudView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Runs for every event of a gesture, including moves and ups, not only the first touch.
		ChargeUtils.hideSoftKeyboard(this);
		return super.dispatchTouchEvent(event);
	}

}
