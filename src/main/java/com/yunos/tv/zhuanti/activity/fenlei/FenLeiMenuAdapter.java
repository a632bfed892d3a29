/*
 * A list adapter that shows one row per FenLeiCate in the category menu. setClassify replaces the
 * list without notifying, so callers follow it with onNotifyDataSetChanged. getView inflates
 * cytz_fenlei_activity_menu and casts it to ItemLayoutForFenLei, so that layout's root must be of
 * that type. fillView writes the name, the category and the position into the row and hides its
 * background. onDestroyAndClear drops both the list and the inflater.
 */
package com.yunos.tv.zhuanti.activity.fenlei;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.zhuanti.R;
import com.yunos.tv.zhuanti.bo.FenLeiCate;

import java.util.ArrayList;

/**
 * 分类菜单适配器
 */
public class FenLeiMenuAdapter extends BaseAdapter {	
	private final String TAG = "FenLeiMenuAdapter";
	
	//	所有分类
	private ArrayList<FenLeiCate> mFenLeiCateList = null;
	private LayoutInflater mLayoutInflater = null;
	
	/**
	 * 分类菜单适配器
	 * @param context
	 */
	public FenLeiMenuAdapter(Context context) {
		mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setClassify(ArrayList<FenLeiCate> fenLeiCateList){
		mFenLeiCateList = fenLeiCateList;
	}
	
	public void onNotifyDataSetChanged(){
		notifyDataSetChanged();
	}
	
	//common interface
	@Override
	public int getCount() {
		int count = 0;
		if(null != mFenLeiCateList){
			count = mFenLeiCateList.size();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the category. The FenLeiCate is attached to the row view
		// through setCat instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates with a null parent, so the layout_* attributes on the layout's root are not
			// applied against the list.
			convertView = mLayoutInflater.inflate(getLayoutID(), null);
		}
		
		fillView(position, convertView, parent);

		return convertView;
	}

	/**
	 * 填充item数据
	 * @param position 所在位置
	 * @param convertView 所在的VIEW对象
	 * @param parent 所应该在容器
	 */
	private void fillView(int position, View convertView, ViewGroup parent){
		ItemLayoutForFenLei itemLayoutForFenLei = (ItemLayoutForFenLei)convertView;
		if(null == itemLayoutForFenLei || null == mFenLeiCateList 
				|| mFenLeiCateList.isEmpty()){return;}
		
		int catSize = mFenLeiCateList.size();
		int position_Temp = position + 1;
		// position + 1 > size means position >= size. For example, with 5 categories, position 5
		// gives 6 > 5 and returns.
		if(position_Temp > catSize || position < 0){return;}//防止角标越界
		
		FenLeiCate sub = mFenLeiCateList.get(position);
		if(null != sub){
			TextView classifyView = itemLayoutForFenLei.getItemTextView();
			if(null != classifyView){
				classifyView.setText(sub.getName());
				classifyView.setEllipsize(TextUtils.TruncateAt.END);
				classifyView.setSingleLine(true);
				// Stores the category and position on the row so that later handlers can read them
				// back from the view.
				itemLayoutForFenLei.setCat(sub);
				itemLayoutForFenLei.setPosition(position);

				//清空背景
				itemLayoutForFenLei.setBackgroudView(View.GONE);

				AppDebug.i(TAG, "fillView --> itemLayoutForFenLei = " + itemLayoutForFenLei + "; position = " + position + 
						"; getName = " + sub.getName() + "; parent.getChildCount = " + parent.getChildCount() );
			}
		}
	}

	/**
	 * 
	 * @return item的布局xml
	 */
	private int getLayoutID() {
		return R.layout.cytz_fenlei_activity_menu;
	}
	
	public void onDestroyAndClear(){
		mFenLeiCateList = null;
		mLayoutInflater = null;
	}
	
}
