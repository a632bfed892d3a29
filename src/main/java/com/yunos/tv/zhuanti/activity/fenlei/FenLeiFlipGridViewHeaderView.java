/*
 * A focusable header for a flip grid that presents four child layouts, found by id after
 * inflation, as a 1 × 4 block of cells the grid can step through, and paints a banner bitmap
 * behind them. After inflation, init fills an index-to-view map that both getView and getViewIndex
 * read. onHandleHeaderContent then binds the first four goods of the list given to
 * setItemGoodsArrayList to those cells. It uses the image handle and frame layout set beforehand,
 * so those setters must run first. After onDestory, getView returns null and getViewIndex returns
 * -1.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.yunos.tv.app.widget.FlipGridView;
import com.yunos.tv.app.widget.GridView;
import com.yunos.tv.app.widget.focus.FocusRelativeLayout;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.activity.goodsshopping.GoodsShoppingItem;

import java.util.ArrayList;

public class FenLeiFlipGridViewHeaderView extends FocusRelativeLayout implements
		GridView.GridViewHeaderViewExpandDistance,
		FlipGridView.FlipGridViewHeaderOrFooterInterface {
	protected static final String TAG = "FenLeiFlipGridViewHeaderView";

	protected static final boolean DEBUG = true;
	private Context mContext;
	// 向上扩展距离
	int upExDistance = -1;

	// 向下扩展距离
	int downDistance = -1;

	public FenLeiFlipGridViewHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		this.setChildrenDrawingOrderEnabled(true);
	}

	public FenLeiFlipGridViewHeaderView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		this.setChildrenDrawingOrderEnabled(true);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		init();
	}

	@Override
	public int getUpExpandDistance() {
		// A value of -1 means the distance has not been read yet, so the 12dp dimension is
		// resolved on the first call and cached from then on.
		if (upExDistance < 0) {
			upExDistance = getContext().getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
		}
		return upExDistance;
	}

	@Override
	public int getDownExpandDistance() {
		if(downDistance < 0){
			downDistance = getContext().getResources().getDimensionPixelSize(R.dimen.cytz_dp_12);
		}
		return downDistance;
	}

	/**
	 * Together with getVerticalCount this gives 1 × 4 = 4 cells, which onHandleHeaderContent uses
	 * as its loop bound and which matches the four keys put in init.
	 */
	@Override
	public int getHorCount() {
		return 1;
	}

	@Override
	public int getVerticalCount() {
		return 4;
	}

	@Override
	public View getView(int index) {
		View view = null;
		if(DEBUG){
			AppDebug.i("FlipGridViewHeaderView", "getView --> index =  "+index+"; mChildViewMap = "+mChildViewMap+"; this = "+FenLeiFlipGridViewHeaderView.this);
		}
		// Negative indexes, calls after onDestory, and keys outside 0–3 all give null, since
		// SparseArray.get returns null for a missing key.
		if(index >= 0 && mChildViewMap != null){
			view = mChildViewMap.get(index);
			// Each time a cell is fetched it is marked as a header item, so any caller of getView
			// gets it already flagged.
			if(view instanceof FenLeiItemView){
				((FenLeiItemView)view).setIsHeaderView(true);
			}
		}
		return view;
	}

	private SparseArray<View> mChildViewMap;
	private FenLeiImageHandle mFenLeiImageHandle;
	private ArrayList<GoodsShoppingItem> mGoodsArrayList;
	private FenLeiBaseFrameLayout mFenLeiBaseFrameLayout;

	/**
	 * This runs from onFinishInflate because findViewById can only find the four layouts once the
	 * children exist; keys 0–3 are the cell order used everywhere else.
	 */
	private void init() {
		mChildViewMap = new SparseArray<View>();

		mChildViewMap.put(0, findViewById(R.id.fenlei_top_lay1));
		mChildViewMap.put(1, findViewById(R.id.fenlei_top_lay2));
		mChildViewMap.put(2, findViewById(R.id.fenlei_top_lay3));
		mChildViewMap.put(3, findViewById(R.id.fenlei_top_lay4));
	}

	public void setItemGoodsArrayList(ArrayList<GoodsShoppingItem> itemarray) {
		mGoodsArrayList = itemarray;
	}

	public void setFenLeiBaseFrameLayout(
			FenLeiBaseFrameLayout fenLeiBaseFrameLayout) {
		mFenLeiBaseFrameLayout = fenLeiBaseFrameLayout;
	}

	public void setGoodListImageHandle(FenLeiImageHandle fenLeiImageHandle) {
		mFenLeiImageHandle = fenLeiImageHandle;
	}

	// 显示商品具体信息
	public void onHandleHeaderContent(int cornerRadius) {
		// countView is 1 × 4 = 4, and get(index) runs for 0–3 on every item cell, so the list
		// needs at least four entries.
		final int countView = getHorCount()*getVerticalCount();
		
		if (mGoodsArrayList != null) {
			for (int index = 0; index < countView; index++) {
				View itmView = getView(index);
				if (itmView instanceof FenLeiItemView) {
					FenLeiItemView fenLeiItemView = (FenLeiItemView) itmView;
					GoodsShoppingItem item = mGoodsArrayList.get(index);
					// 设置数据图片处理工具
					fenLeiItemView.setGoodListImageHandle(mFenLeiImageHandle);
					// 设置数据商品信息
					fenLeiItemView.onSetItemGoods(item);
				}
			}

			// This second pass starts only after every cell has its goods and image handle. It
			// then sets the position, resets the defaults and hands each cell to the frame layout
			// to display with cornerRadius.
			for (int index = 0; index < countView; index++) {
				View itmView = getView(index);
				if (itmView instanceof FenLeiItemView) {
					FenLeiItemView fenLeiItemView = (FenLeiItemView) itmView;
					fenLeiItemView.onSetPosition(index);
					// 设置默认商品信息
					fenLeiItemView.onSetDefault();
					// 设置商品信息
					GoodsShoppingItem item = mGoodsArrayList.get(index);
					mFenLeiBaseFrameLayout.onDispalyContent(item, fenLeiItemView, cornerRadius);
				}
			}
		}
	}
	
	@Override
	public int getViewIndex(View view) {
		if(view == null || mChildViewMap == null){
			return -1;
		}
		final int count = mChildViewMap.size();
		int keyAt ;
		View childView;
		
		// A linear scan over at most four entries; it returns the key (0–3) of the child equal to
		// view, or -1 when nothing matches.
		for(int i=0;i<count;i++){
			keyAt = mChildViewMap.keyAt(i);
			childView = mChildViewMap.get(keyAt);
			if(childView.equals(view)){
				return keyAt;
			}
		}
		
		return -1;
	}

	// 释放图片资源
	public void onDestory() {
		if (mChildViewMap != null) {
			mChildViewMap.clear();
			mChildViewMap = null;
		}
		
		// Dropping the reference stops dispatchDraw from painting the banner; the bitmap itself is
		// not recycled here.
		mBander = null;
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect, ViewGroup findRoot) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect, findRoot);
	}
	
	private Bitmap mBander;
	
	public void setHeaderBitmap(Bitmap bitmap){
		// A null bitmap is ignored, so the previous banner stays and no redraw is requested.
		if(bitmap != null){
			mBander = bitmap;
			invalidate();
		}
	}

	@Override
	protected void dispatchDraw(final Canvas canvas) {
		/**
		 * 绘制横幅背景
		 */
		if(mBander != null && !mBander.isRecycled()){
			// The banner is drawn at the top-left before super.dispatchDraw, so the children paint
			// over it; a recycled bitmap is skipped.
			canvas.drawBitmap(mBander, 0, 0, null);
		}
		super.dispatchDraw(canvas);
	}

}
