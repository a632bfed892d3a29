/*
 * Stores the four directional focus target ids that a subclass applies in executeFocusResult.
 * Before applying them, a subclass can hand this object to the KeyEventFocusListener, which may
 * rewrite the targets for the current view. Ids start at -1, the AUTO_FOCUS_ID value.
 */
package com.yunos.tbsdk.nextfocus;

import android.view.KeyEvent;
import android.view.View;

public abstract class AbstractNextFocus implements INextFocus {
    /**
     * Values persist between key presses, so an id written by a listener stays until something
     * sets it again.
     */
    protected int mUpFocusId = -1, mDownFocusId = -1, mLeftFocusId = -1, mRightFocusId = -1;

	public void setFocusListener(KeyEventFocusListener focusListener) {
    	this.focusListener = focusListener;
    }

	protected KeyEventFocusListener focusListener;

    @Override
    abstract public boolean executeFocusResult(View v, KeyEvent event) ;

	@Override
    public int getUpFocusId() {
        return mUpFocusId;
    }

	@Override
    public int getDownFocusId() {
        return mDownFocusId;
    }

	@Override
    public int getLeftFocusId() {
        return mLeftFocusId;
    }

	@Override
    public int getRightFocusId() {
        return mRightFocusId;
    }

	/**
	 * A 0 id is stored as AUTO_FOCUS_ID; the other three setters follow the same rule.
	 */
	@Override
    public void setUpFocusId(int upFocusId) {
    	if (upFocusId == 0) {
    		upFocusId = AUTO_FOCUS_ID;
    	}
        this.mUpFocusId = upFocusId;
    }

	@Override
    public void setDownFocusId(int downFocusId) {
    	if (downFocusId == 0) {
    		downFocusId = AUTO_FOCUS_ID;
    	}
        this.mDownFocusId = downFocusId;
    }

	@Override
    public void setLeftFocusId(int leftFocusId) {
    	if (leftFocusId == 0) {
    		leftFocusId = AUTO_FOCUS_ID;
    	}
        this.mLeftFocusId = leftFocusId;
    }

	@Override
    public void setRightFocusId(int rightFocusId) {
    	if (rightFocusId == 0) {
    		rightFocusId = AUTO_FOCUS_ID;
    	}
        this.mRightFocusId = rightFocusId;
    }

	/**
	 * Called before the matching direction is applied, with this object as next, so the listener
	 * can change or block that direction's target.
	 */
	public static interface KeyEventFocusListener {
		void onPressUpBefore(View v, KeyEvent event, INextFocus next);
		void onPressDownBefore(View v, KeyEvent event, INextFocus next);
		void onPressLeftBefore(View v, KeyEvent event, INextFocus next);
		void onPressRightBefore(View v, KeyEvent event, INextFocus next);
	}
}
