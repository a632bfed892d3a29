/*
 * A horizontal focus list that keeps the context it was created with and, each time it is made
 * visible through onSetVisibility, tells its adapter to refresh its data and load bitmaps for the
 * items now on screen.
 */
package com.yunos.tv.zhuanti.activity.tvcommendsin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yunos.tv.app.widget.focus.FocusHListView;

public class TvCommendFocusHListView extends FocusHListView{

	private Context mContext;
	
	public TvCommendFocusHListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		
		InitTvCommendFocusHListView(context);
	}

	public TvCommendFocusHListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		InitTvCommendFocusHListView(context);
	}

	public TvCommendFocusHListView(Context context) {
		super(context);
		
		InitTvCommendFocusHListView(context);
	}

	
	private void InitTvCommendFocusHListView(Context context){
		mContext = context;
	}
	
	public void onDestroy(){

		// Drops the context reference; nothing else in this class reads it.
		mContext = null;
	}
	
	public void onSetVisibility(int visibility) {
		
		setVisibility(visibility);
		
		// The adapter must be a TvCommendSinAdapter or null; any other adapter type makes this
		// cast throw ClassCastException.
		TvCommendSinAdapter tvCommendSinAdapter = (TvCommendSinAdapter) getAdapter();

		// The refresh runs only on VISIBLE; hiding the list or a missing adapter skips it.
		if(visibility == View.VISIBLE && tvCommendSinAdapter != null){
			
			tvCommendSinAdapter.onNotifyDataSetChanged();
			tvCommendSinAdapter.onCheckVisibleItemAndLoadBitmap();
		}
	}
}
