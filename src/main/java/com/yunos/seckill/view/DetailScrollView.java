/*
 * Vertical ScrollView whose scrollbar is drawn over a gray track: onDrawVerticalScrollBar first
 * paints a background drawable across the bar's bounds at 20% opacity, then draws the normal thumb
 * on top of it.
 */
package com.yunos.seckill.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.yunos.seckill.R;

/**
 * 支持滚动条的ScrollView
 */
public class DetailScrollView extends ScrollView {

	private Context mContext;
	private final String TAG = "DetailScrollView";
	
	public DetailScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		
		initView();
	}
	
	/**
	 * 默认透明度为0.2
	 */
	private float mGrayScrollBarBgAlpha = 0;
	
	private Drawable mGrayScrollBarBg;

	/**
	 * 初始化界面
	 */
	public void initView() {
		Resources res = mContext.getResources();
		// The track drawable is loaded once here and reused on every draw.
		mGrayScrollBarBg = res.getDrawable(R.drawable.ytsk_detail_scroll_bg_shape);
		
		mGrayScrollBarBgAlpha = 0.2f;
	}

	@Override
	protected void onDrawVerticalScrollBar(Canvas canvas, Drawable scrollBar,
			int l, int t, int r, int b) {
		// The alpha is clamped to 0..1 and scaled to 0..255, so 0.2 becomes 51.
		mGrayScrollBarBg.setAlpha((int) (Math.max(0, Math.min(mGrayScrollBarBgAlpha, 1)) * 255));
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
