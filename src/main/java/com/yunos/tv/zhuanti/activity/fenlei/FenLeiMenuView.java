/*
 * A FocusListView for the category menu that returns one Params instance, built when the view is
 * created, and scrolls with a flip frame count of 5. setFocusItemLayoutForShopBackgroudState and
 * setTextViewEllipsize act only on the selected row. changeTextColor acts on every attached child
 * and then on the selected row. Each cast assumes the rows are ItemLayoutForFenLei, as created by
 * FenLeiMenuAdapter.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yunos.tv.app.widget.Interpolator.AccelerateDecelerateFrameInterpolator;
import com.yunos.tv.app.widget.focus.FocusListView;
import com.yunos.tv.app.widget.focus.params.Params;
import com.yunos.tv.core.common.AppDebug;

public class FenLeiMenuView extends FocusListView {
	private final String TAG = "FenLeiMenuView";
	
	/**
	 * The same instance is returned from getParams on every call, rather than a new one each time.
	 */
	protected Params mParams = new Params(1.1f, 1.1f, 10, null, true , 
			10, new AccelerateDecelerateFrameInterpolator());
	
	public FenLeiMenuView(Context context) {
		super(context);
		onInitFenLeiButtonGroup(context);
	}

	public FenLeiMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		onInitFenLeiButtonGroup(context);
	}

	public FenLeiMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		onInitFenLeiButtonGroup(context);
	}
	
	private void onInitFenLeiButtonGroup(Context context){
		setFlipScrollFrameCount(5);
	}
	
	@Override
	public boolean isFocusBackground() {
		return true;
	}
	
	@Override
	public Params getParams() {	
		return mParams;
	}

	public void setFocusItemLayoutForShopBackgroudState(int visibility){
		// getSelectedView can return null when nothing is selected, and the null check covers that
		// case.
		ItemLayoutForFenLei itemLayoutForFenLei =  (ItemLayoutForFenLei)getSelectedView();
		if(null != itemLayoutForFenLei){
			itemLayoutForFenLei.setBackgroudView(visibility);
		}
	}
	
	public void setTextViewEllipsize(TextUtils.TruncateAt where){
		ItemLayoutForFenLei itemLayoutForFenLei =  (ItemLayoutForFenLei)getSelectedView();//当前焦点item
		if(null != itemLayoutForFenLei){
			TextView classifyView = itemLayoutForFenLei.getItemTextView();
			if(null != classifyView){
				classifyView.setEllipsize(where);
			}
		}
	}
	
	/**
	 * 改变分类的字体颜色
	 * @param gainfocuscolor - 对焦的颜色
	 * @param losefocuscolor - 默认的颜色
	 */
	public void changeTextColor(int gainfocuscolor, int losefocuscolor){
		// Paints every attached row with the unfocused color first, then the selected row with the
		// focused color. Reversing the order would overwrite the selected color. Rows not yet
		// attached are not touched.
		int count = getChildCount();
	
		for(int index=0;index<count;index++){
			ItemLayoutForFenLei itemLayoutForFenLei = (ItemLayoutForFenLei)getChildAt(index);
			if (itemLayoutForFenLei == null) continue;
			TextView classifyView = itemLayoutForFenLei.getItemTextView();
			if(null != classifyView){
				classifyView.setTextColor(losefocuscolor);
			}
		}
		
		ItemLayoutForFenLei itemLayoutForFenLei =  (ItemLayoutForFenLei)getSelectedView();
		if(null != itemLayoutForFenLei){
			TextView classifyView = itemLayoutForFenLei.getItemTextView();
			if(null != classifyView){
				classifyView.setTextColor(gainfocuscolor);
			}
		}
		AppDebug.i(TAG, "changeTextColor ---> itemLayoutForFenLei = " + itemLayoutForFenLei );
	}
}
