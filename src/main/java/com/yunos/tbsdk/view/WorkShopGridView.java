/*
 * A GridView that measures its height with an AT_MOST limit far larger than any screen, so it
 * takes the height of all its rows and can sit inside a scrolling parent.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

public class WorkShopGridView extends GridView{
	
	private String TAG = "Topic";
	private Context mContext = null;
	private int mMarginLeft = 0;
	private int mMarginRight = 0;
	private int mMarginTop = 0;
	private int mMarginButtom = 20;
	
	public WorkShopGridView(Context context){
		super(context);
	}
	
	public WorkShopGridView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	public WorkShopGridView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	
	public void onInitWorkShopGridView(Context context){
		mContext = context;
	}
	
	/**
	  * Measures with an unbounded (AT_MOST) height so the grid shows all its rows.
	  */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {	
		// Shifting right by 2 keeps the size within the 30 bits MeasureSpec leaves for size, since
		// its top two bits encode the mode.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		Log.i(TAG, "widthMeasureSpec = " + widthMeasureSpec);
		Log.i(TAG, "heightMeasureSpec = " + heightMeasureSpec);
		Log.i(TAG, "expandSpec = " + expandSpec);
		super.onMeasure(widthMeasureSpec, expandSpec);	
	}

}
