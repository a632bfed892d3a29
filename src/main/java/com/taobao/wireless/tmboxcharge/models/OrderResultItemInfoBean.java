/*
 * Parses one entry of an order-creation response. A result of 1 marks success and fills the price,
 * account, item, order and payment fields. Any other result keeps only the desc text.
 * OrderResultInfo uses getResult to sort entries into its success list or its error message.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;

import org.json.JSONObject;

public class OrderResultItemInfoBean implements Serializable {
	public static final String ORDER_RESULT_ITEM_TAG_RESULT = "result";
	public static final String ORDER_RESULT_ITEM_TAG_FP = "facePrice";
	public static final String ORDER_RESULT_ITEM_TAG_ITEMID = "itemId";
	public static final String ORDER_RESULT_ITEM_TAG_ACCOUNT = "account";
	public static final String ORDER_RESULT_ITEM_TAG_ORDERID = "orderId";
	public static final String ORDER_RESULT_ITEM_TAG_PAYORDERID = "payOrderId";
	public static final String ORDER_RESULT_ITEM_TAG_TBPRICE = "tbprice";
	public static final String ORDER_RESULT_ITEM_TAG_DESC = "desc";

	/**
	 * Stays false for a null object or a missing result key, since optInt then gives 0.
	 */
	private boolean mResult = false;
	private String mFacePrice;
	private String mAccount;
	private String mOrderId;
	private String mItemId;
	private String mPayOrderId;
	private String mTbPrice;
	private String mDesc;
	
	/**
	 * Leaves mResult false and every field null, for callers that fill the bean through setters.
	 */
	public OrderResultItemInfoBean(){}
	
	public OrderResultItemInfoBean(JSONObject jsonData){
		parseFormJson(jsonData);
	}
	
	private void parseFormJson(JSONObject data) {
		if (data != null) {
			int result = data.optInt(ORDER_RESULT_ITEM_TAG_RESULT);
			// Only exactly 1 counts as success; for example, 2 or a missing key both give false.
			mResult = result == 1;
			if (!mResult) {
				// On failure the order fields stay null; on success mDesc stays null.
				mDesc = data.optString(ORDER_RESULT_ITEM_TAG_DESC);
			}else {
				mFacePrice = data.optString(ORDER_RESULT_ITEM_TAG_FP);
				mAccount = data.optString(ORDER_RESULT_ITEM_TAG_ACCOUNT);
				mItemId = data.optString(ORDER_RESULT_ITEM_TAG_ITEMID);
				mOrderId = data.optString(ORDER_RESULT_ITEM_TAG_ORDERID);
				mPayOrderId = data.optString(ORDER_RESULT_ITEM_TAG_PAYORDERID);
				mTbPrice = data.optString(ORDER_RESULT_ITEM_TAG_TBPRICE);
			}
		}
	}

	public String getFacePrice() {
		return mFacePrice;
	}

	public void setFacePrice(String mFacePrice) {
		this.mFacePrice = mFacePrice;
	}

	public String getItemId() {
		return mItemId;
	}

	public void setItemId(String mItemId) {
		this.mItemId = mItemId;
	}

	public String getAccount() {
		return mAccount;
	}

	public void setAccount(String mAccount) {
		this.mAccount = mAccount;
	}

	public String getOrderId() {
		return mOrderId;
	}

	public void setOrderId(String mOrderId) {
		this.mOrderId = mOrderId;
	}

	public String getPayOrderId() {
		return mPayOrderId;
	}

	public void setPayOrderId(String mPayOrderId) {
		this.mPayOrderId = mPayOrderId;
	}

	public String getTbPrice() {
		return mTbPrice;
	}

	public void setTbPrice(String mtbPrice) {
		this.mTbPrice = mtbPrice;
	}

	public boolean getResult() {
		return mResult;
	}

	/**
	 * Changes only the flag and neither loads nor clears the other fields.
	 */
	public void setResult(boolean mResult) {
		this.mResult = mResult;
	}
	
	public String getDesc(){
		return mDesc;
	}
	
}
