/*
 * Parses an order-list response into a count and a list of order items, keeping only items that
 * pass OrderDetailItemBean's own availability check. Callers then read items one at a time by
 * index, as the whole list, or as a slice. clear() releases them and makes the bean report
 * unavailable.
 */
package com.taobao.wireless.tmboxcharge.models;

import com.taobao.wireless.tmboxcharge.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDetailBean implements Serializable {
	private static final long serialVersionUID = -7254692160516996431L;
	/**
	 * Taken from total_results and set to 0 only when result is 1 but tradeList is absent or
	 * empty; dropped items are not subtracted, so it can differ from the number of kept items.
	 */
	private int size;
	private List<OrderDetailItemBean> itemList;
	public OrderDetailBean(JSONObject data){
		parseFromJson(data);
	}
	
	private void parseFromJson(JSONObject data){
		if (data != null) {
			size = data.optInt("total_results");
			if (size > 0) {
				int result = data.optInt("result");
				// Items are read only when result equals 1; for any other result itemList stays
				// null while size keeps total_results.
				if (result == 1) {
					JSONArray array = data.optJSONArray("tradeList");
					int itemLength = array != null ? array.length() : 0;
					LogUtils.v("order list array length = " + itemLength);
					if (array != null && itemLength > 0) {
						itemList = new ArrayList<OrderDetailItemBean>(itemLength);
						for (int i = 0; i < itemLength; i++) {
							OrderDetailItemBean item = new OrderDetailItemBean(array.optJSONObject(i));
							if (item != null && item.isAvailable()) {
								itemList.add(item);
							}
						}						
					}else {
						size = 0;
					}
				}
			}
		}
	}
	
	public OrderDetailItemBean getOrderItemByIndex(int index) {
		// index is not checked against the list, so it must lie between 0 and the list size minus
		// 1.
		return itemList != null && itemList.size() > 0 ? itemList.get(index) : null;
	}
	
	public List<OrderDetailItemBean> getOrderItemsList() {
		// An empty list is reported as null, so callers only need to test for null.
		return itemList != null && itemList.size() > 0 ? itemList : null;
	}
	
	public List<OrderDetailItemBean> getOrderItemByStartAndLength(int index, int len) {
		if (itemList != null && itemList.size() > 0 && index >= 0 && 
				index < itemList.size() && itemList.size() >= (index + len)) {
			// With 10 items, (8, 2) returns items 8 and 9 while (8, 3) returns null; the result is
			// a subList view backed by itemList, so clear() empties it too.
			return itemList.subList(index, index + len);
		}else {
			return null;
		}
	}	
	
	public void clear(){
		size = 0;
		if (itemList != null) {
			itemList.clear();	
			itemList = null;
		}
	}
	
	public boolean isAvailable() {
		return size > 0;
	}
	
	public int getSize() {
		return size;
	}
	
}
