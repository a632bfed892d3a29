/*
 * A ScrollView that writes key actions, fling velocities and focus changes to the debug log under
 * the tag "Topic" and otherwise defers to ScrollView. Each constructor stores the context through
 * one shared init method. Each override calls its superclass method, so scrolling and focus
 * handling behave as in ScrollView.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ScrollView;

import com.yunos.tv.core.common.AppDebug;

public class WorkShopScrollView extends ScrollView {

	private String TAG = "Topic";
	private Context mContext = null;

	public WorkShopScrollView(Context context) {
		super(context);
		OnInitWorkShopScrollView(context);
	}

	public WorkShopScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		OnInitWorkShopScrollView(context);
	}

	public WorkShopScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		OnInitWorkShopScrollView(context);
	}

	private void OnInitWorkShopScrollView(Context context) {
		mContext = context;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key action is logged; whether the event is consumed is decided entirely by
		// ScrollView's own dispatch.
		int mKeyAction = event.getAction();
		int mKeyCode = event.getKeyCode();
		AppDebug.i(TAG, "WorkShopScrollView dispatchKeyEvent  --> mKeyAction = " + mKeyAction);
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void fling(int velocityY) {
		AppDebug.i(TAG, "WorkShopScrollView fling  --> velocityY = " + velocityY);
		super.fling(velocityY);
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		AppDebug.i(TAG, "WorkShopScrollView  --> onFocusChanged：  gainFocus = " + gainFocus);
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}
}
