/*
 * Draws a ScrollView's vertical scroll bar on top of a gray track that is loaded from a drawable
 * resource at construction.
 */
package com.yunos.tbsdk.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.yunos.tbsdk.R;

/**
 * 修改滚动条，继承ScrollView重载样式
 * 
 */
public class DetailScrollView extends ScrollView {
	
private final String TAG = "DetailScrollView";
	
	/**
	 * 灰色底
	 */
	private Drawable mGrayScrollBarBg;
	
	/**
	 * 灰色底透明度
	 */
	private float mGrayScrollBarBgAlpha = 0;

	private Context mContext;
	
	public DetailScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	public void initView(){
		Resources res = mContext.getResources();
		mGrayScrollBarBg = res.getDrawable(R.drawable.ytsdk_detail_scroll_bg_shape);
		mGrayScrollBarBgAlpha = 0.2f;
	}
	
	/**
	 * Paints the track at 20% opacity (0.2 clamped to 0..1, times 255, gives 51), then draws the
	 * thumb over the same bounds in place of the default bar drawing.
	 */
	@Override
	protected void onDrawVerticalScrollBar(Canvas canvas, Drawable scrollBar,
			int l, int t, int r, int b) {
		
		mGrayScrollBarBg.setAlpha((int)(255 * Math.max(0, Math.min(mGrayScrollBarBgAlpha, 1))));
		mGrayScrollBarBg.setBounds(l, t, r, b);
		mGrayScrollBarBg.draw(canvas);

		scrollBar.setBounds(l, t, r, b);
		scrollBar.draw(canvas);
		
	}
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

}
