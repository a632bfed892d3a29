/*
 * Contract for an object holding per-direction focus target ids and applying them to a view when a
 * D-pad key event arrives.
 */
package com.yunos.tbsdk.nextfocus;

import android.view.KeyEvent;
import android.view.View;

public interface INextFocus {

	/**
	 * SimpleNextFocus passes AUTO_FOCUS_ID (-1) to the view as an ordinary id, and treats
	 * NULL_FOCUS_ID (-2) as "consume the key and stay".
	 */
	public int AUTO_FOCUS_ID = -1,NULL_FOCUS_ID = -2;

	public int getUpFocusId();

	public int getDownFocusId();

	public int getLeftFocusId();

	public int getRightFocusId();

	public void setUpFocusId(int focusId);

	public void setDownFocusId(int focusId);

	public void setLeftFocusId(int focusId);

	public void setRightFocusId(int focusId);

	public boolean executeFocusResult(View v, KeyEvent event);
}
