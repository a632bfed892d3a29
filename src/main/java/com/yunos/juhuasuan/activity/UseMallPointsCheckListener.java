/*
 * Updates the stored pay total and hidden trade parameters when the mall points checkbox changes,
 * using the activity's useMallPointsData.
 */
package com.yunos.juhuasuan.activity;

import android.widget.CompoundButton;

import com.yunos.juhuasuan.util.SystemUtil;

/**
 * 是否使用商城积分选择事件
 * 
 */
class UseMallPointsCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	
	final OrderSubmitActivity activity; 
	
	UseMallPointsCheckListener(OrderSubmitActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// Checking puts the key/value and adds the feature price; unchecking removes them and
		// subtracts it, so two toggles return the starting total. The total is shown with
		// String.valueOf, not PriceFormator.
		double currentRealPayPrice = activity.orderResultV3.getTradeGroup().getGroupPrice();
		if(isChecked) {
			// 使用积分
			activity.orderResultV3.getTradeHidden().put(activity.useMallPointsData.getKey(), activity.useMallPointsData.getValue());
			currentRealPayPrice = SystemUtil.bigAdd(currentRealPayPrice,
					activity.useMallPointsData.getFeature().getPrice());
		} else {
			// 不使用
			activity.orderResultV3.getTradeHidden().remove(activity.useMallPointsData.getKey());
			currentRealPayPrice = SystemUtil.bigSub(currentRealPayPrice,
					activity.useMallPointsData.getFeature().getPrice());
		}
		
		activity.orderResultV3.getTradeGroup().setGroupPrice(currentRealPayPrice);
		// 实付款项
		activity.viewHoder.realPayTextView.setText(String.valueOf(currentRealPayPrice));      		
	}
}
