/*
 * A goods grid built on a focus-flip grid view that hands the focus framework one fixed Params
 * object and picks the item to focus from the selected child. getItem treats a header child as a
 * special case. When the header's mIndex is negative, getItem first forces a downward focus change
 * on the header and resets the focus parameters. It then returns the header's own item. Any other
 * selected child is cast straight to ItemListener.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;
import com.yunos.tv.app.widget.focus.listener.ItemListener;
import com.yunos.tv.app.widget.focus.params.Params;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.view.RefreshDataFocusFlipGridView;

public class FenLeiGoodsGridView  extends RefreshDataFocusFlipGridView{

	private final String TAG ="FenLeiGoodsGridView";
	/**
	 * Built once per view and returned as-is by getParams, so any change to this object applies to
	 * every later focus lookup on this grid.
	 */
	protected Params mParams = new Params(1.1f, 1.1f, 5,
			null, true, 5,
			new AccelerateDecelerateFrameInterpolator());
	
	public FenLeiGoodsGridView(Context contxt) {
		super(contxt);
		onInitGoodListLifeUiGridView(contxt);
		
	}

	public FenLeiGoodsGridView(Context contxt, AttributeSet attrs) {
		super(contxt, attrs);
		onInitGoodListLifeUiGridView(contxt);
	}

	public FenLeiGoodsGridView(Context contxt, AttributeSet attrs, int defStyle) {
		super(contxt, attrs, defStyle);
		onInitGoodListLifeUiGridView(contxt);
	}
	
	public void onInitGoodListLifeUiGridView(Context contxt){
		
	}

	/**
	 * 重点：滚动背景，放大倍数等设置
	 */
	@Override
	public Params getParams() {
		return mParams;
	}
	
	@Override
	public ItemListener getItem() {

		View v = null;
	       ItemListener item = null;

	        if (getSelectedView() instanceof FenLeiFlipGridViewHeaderView) {

	            FenLeiFlipGridViewHeaderView headerView=  (FenLeiFlipGridViewHeaderView)getSelectedView();

	            AppDebug.i(TAG, "headerView.mIndex =  " + headerView.mIndex);

	            if (headerView.mIndex < 0) {
	                headerView.onFocusChanged(true, View.FOCUS_DOWN, null, this);
	                resetFocusParam();
	            }


	            //带顶部背景图 是归在首行 内部  如果 选中首行 背景图片就应该被选中
	            item= headerView.getItem();
	        } else

			{

				v = getSelectedView();
				if(null== v){
					AppDebug.e(TAG, "getItem: getSelectedView is null! this:" + this.toString());
				}
				AppDebug.i(TAG, "v =  " + v);

				// A null selection is only logged above, so item is null in that case; a selected
				// view that does not implement ItemListener throws ClassCastException here.
				item = ( ItemListener)v;
			}
	        return item;
	}

	public void onSetVisibility(int viewvisibility) {
		setVisibility(viewvisibility);
	}
}
