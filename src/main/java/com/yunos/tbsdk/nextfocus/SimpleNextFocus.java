/*
 * Applies the stored directional ids to a view for one D-pad key event, letting the listener
 * adjust the target first. The key is consumed only when the target is NULL_FOCUS_ID; otherwise
 * the id is set on the view and false is returned so normal focus search proceeds.
 */
package com.yunos.tbsdk.nextfocus;

import android.view.KeyEvent;
import android.view.View;

/**
 * 响应下一个焦点
 *
 */
public class SimpleNextFocus extends AbstractNextFocus {
	public static final String TAG = "SimpleNextFocus";

	/**
	 * Returns true to consume the event. For an AUTO_FOCUS_ID target it passes -1, which is
	 * View.NO_ID, so Android's own focus search chooses the next view.
	 */
	@Override
	public boolean executeFocusResult(View v, KeyEvent event) {
		int keyCode = event.getKeyCode();
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				if (focusListener != null) {
					focusListener.onPressUpBefore(v, event, this);
				}
				// The check follows the listener call, so a target the listener has just set to
				// NULL_FOCUS_ID blocks this very key press.
				if (mUpFocusId != NULL_FOCUS_ID) {
					v.setNextFocusUpId(mUpFocusId);
				} else {
					return true;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				if (focusListener != null) {
					focusListener.onPressDownBefore(v, event, this);
				}
				if (mDownFocusId != NULL_FOCUS_ID) {
					v.setNextFocusDownId(mDownFocusId);
				} else {
					return true;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				if (focusListener != null) {
					focusListener.onPressLeftBefore(v, event, this);
				}
				if (mLeftFocusId != NULL_FOCUS_ID) {
					v.setNextFocusLeftId(mLeftFocusId);
				} else {
					return true;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if (focusListener != null) {
					focusListener.onPressRightBefore(v, event, this);
				}
				if (mRightFocusId != NULL_FOCUS_ID) {
					v.setNextFocusRightId(mRightFocusId);
				} else {
					return true;
				}
				break;
			// Other keys are not handled and return false.
			default:
				break;
		}
		return false;
	}
}
