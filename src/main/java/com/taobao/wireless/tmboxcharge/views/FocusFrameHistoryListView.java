/*
 * Concrete focus-frame list that adds no content to the frame and relies on FocusAdapterView for
 * its sizing and placement.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.content.Context;
import android.util.AttributeSet;

public class FocusFrameHistoryListView extends FocusAdapterView {
	
	public FocusFrameHistoryListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public FocusFrameHistoryListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FocusFrameHistoryListView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	/**
	 * Empty hook, so each layout only moves and resizes the frame.
	 */
	@Override
	protected void updateFocusFrameViewWhenLayout() {
		
	}
}
