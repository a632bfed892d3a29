/*
 * GridView that measures itself tall enough for all rows, reports D-pad center or Enter key-ups to
 * a pressed listener with the selected cell, and calls a layout listener once after the next
 * layout pass.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.yunos.tv.core.common.AppDebug;

public class NestedGridView extends GridView {

	private static final String TAG = "NestedGridView";

	public interface OnGridViewLayoutListener {
		void layoutCompleted();
	}

	private OnGridViewLayoutListener mOnGridViewLayoutListener;
	
	private OnItemPressedListener mOnItemPressedListener;

	public NestedGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NestedGridView(Context context) {
		super(context);
	}

	public NestedGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void registerLayoutListener(OnGridViewLayoutListener listener) {
		mOnGridViewLayoutListener = listener;
	}

	public void unregisterLayoutListener() {
		mOnGridViewLayoutListener = null;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// let the grid take all the height it needs so every item is shown
		int expandSpec = View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2,
				View.MeasureSpec.AT_MOST);
		// Only the height spec is replaced; AT_MOST with a very large bound lets the grid size
		// itself to its content, and the width spec passes through unchanged.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)
				|| (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			// Firing only on key up makes one press notify once; the event then continues to
			// GridView for its own handling.
			if (event.getAction() == KeyEvent.ACTION_UP) {
				if (mOnItemPressedListener != null) {
					mOnItemPressedListener.onItemPressed(getSelectedView());
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	protected void layoutChildren() {
		super.layoutChildren();
		AppDebug.i(TAG, "mOnGridViewLayoutListener: " + mOnGridViewLayoutListener);
		if (mOnGridViewLayoutListener != null) {
			mOnGridViewLayoutListener.layoutCompleted();
			// Cleared after the call, so each registration hears only one layout; register again
			// to hear the next one.
			mOnGridViewLayoutListener = null;
		}
	}
	
	public void registerItemPressedListener(OnItemPressedListener listener){
		mOnItemPressedListener = listener;
	}

	public void unregisterItemPressedListener(){
		mOnItemPressedListener = null;
	}
}
