/*
 * Turns an order-creation response into a list of the successful order results plus the
 * description of a failed one. Each entry of orderList is parsed by OrderResultItemInfoBean, and
 * its getResult() decides where the entry goes.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderResultInfo implements Serializable {
	public static final int ORDER_RESULT_INFO_RESULT_CODE_SUCCESS = 0x00;
	public static final int ORDER_RESULT_INFO_RESULT_CODE_FAIL = 0x01;
	public static final int ORDER_RESULT_INFO_RESULT_CODE_SESSION_EXPIRE = 0x02;
	
	public static final String ORDER_RESULT_DATA_TAG_RESULT = "result";
	public static final String ORDER_RESULT_INFO_TAG_ORDERLIST = "orderList";
	
	private boolean mResult;
	private String mErrorMsg;
	private ArrayList<OrderResultItemInfoBean> mOrderResultList;
	
	/**
	 * The empty form has an empty list and reports unavailable.
	 */
	public OrderResultInfo() {
		mOrderResultList = new ArrayList<OrderResultItemInfoBean>();
	}
	
	public boolean isAvailable() {
		return mResult;
	}
	
	/**
	 * If data is null, the list stays null and getmOrderResultList returns null.
	 */
	public OrderResultInfo(JSONObject data) {
		parseFromJson(data);
	}

	private void parseFromJson(JSONObject data) {
		if (data != null) {
			mOrderResultList = new ArrayList<OrderResultItemInfoBean>();
			JSONArray orderList = data.optJSONArray(ORDER_RESULT_INFO_TAG_ORDERLIST);
			if (orderList != null && orderList.length() >= 1) {
				int count = orderList.length();
				for (int i = 0; i < count; i++) {
					OrderResultItemInfoBean tmp = new OrderResultItemInfoBean(orderList.optJSONObject(i));
					if (tmp.getResult()) {
						mOrderResultList.add(tmp);
					}else {
						// Each failing entry overwrites the message, so the last failure wins.
						mErrorMsg = tmp.getDesc();
					}
				}
				// With entry results 1, 0, 1, the list holds two entries, the error message comes
				// from the middle one, and isAvailable is true.
				if (mOrderResultList.size() > 0) {
					mResult = true;
				}
			}
			
		}
	}
	
	public String getErrorMsg() {
		return mErrorMsg;
	}
	
	public ArrayList<OrderResultItemInfoBean> getmOrderResultList() {
		return mOrderResultList;
	}
	
	/**
	 * After clear(), getmOrderResultList returns null, not an empty list.
	 */
	public void clear(){
		mResult = false;
		if (mOrderResultList != null) {
			mOrderResultList.clear();
			mOrderResultList = null;
		}
	}
	
	
}
