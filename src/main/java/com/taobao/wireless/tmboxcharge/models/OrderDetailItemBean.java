/*
 * Builds one order entry from a JSON object, copying each known key into a String field. A missing
 * creation time is filled in from a numeric timestamp key, so createTime is a String either way.
 * The entry is marked unavailable when its payment number, price or trade id is empty.
 * OrderDetailBean creates these while parsing a trade list and keeps only entries whose
 * isAvailable() is true.
 */
package com.taobao.wireless.tmboxcharge.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class OrderDetailItemBean implements Serializable {
	private static final long serialVersionUID = 527527397529683915L;
	public static final String ORDER_DETAIL_ITEM_TAG_ALIPAYNO = "alipayNo";
	public static final String ORDER_DETAIL_ITEM_TAG_TITLE = "title";
	public static final String ORDER_DETAIL_ITEM_TAG_PRICE = "price";
	public static final String ORDER_DETAIL_ITEM_TAG_NUMLID = "numIid";
	public static final String ORDER_DETAIL_ITEM_TAG_STATUS = "status";
	public static final String ORDER_DETAIL_ITEM_TAG_TID = "tid";
	public static final String ORDER_DETAIL_ITEM_TAG_RECEIVER_ADDRESS = "receiverAddress";
	public static final String ORDER_DETAIL_ITEM_TAG_DISCOUNT_FEE = "discountFee";
	public static final String ORDER_DETAIL_ITEM_TAG_RECHARGE_MESSAGE = "rechargeMessage";
	public static final String ORDER_DETAIL_ITEM_TAG_CREATED = "created";
	/**
	 * Read only when created is empty, and taken as a millisecond timestamp.
	 */
	public static final String ORDER_DETAIL_ITEM_TAG_CREAT_TIME = "gmtCreate";
	
	/**
	 * Starts true and is cleared only by the parse; the setters never touch it, so filling fields
	 * later does not make an entry available.
	 */
	private boolean isAvailable = true;
	private String alipayNo;
	private String title;
	private String price;
	private String numlid;
	private String status;
	private String tid;
	private String receiverAddress;
	private String discountFee;
	private String rechargeMessage;
	private String createTime;
	
	public OrderDetailItemBean(JSONObject data){
		parFormJson(data);
	}
	
	private void parFormJson(JSONObject data){
		if (data != null) {
			// optString returns an empty string rather than null for a missing key, which is why
			// the checks below use TextUtils.isEmpty.
			alipayNo = data.optString(ORDER_DETAIL_ITEM_TAG_ALIPAYNO);
			title = data.optString(ORDER_DETAIL_ITEM_TAG_TITLE);
			price = data.optString(ORDER_DETAIL_ITEM_TAG_PRICE);
			numlid = data.optString(ORDER_DETAIL_ITEM_TAG_NUMLID);
			status = data.optString(ORDER_DETAIL_ITEM_TAG_STATUS);
			tid = data.optString(ORDER_DETAIL_ITEM_TAG_TID);
			receiverAddress = data.optString(ORDER_DETAIL_ITEM_TAG_RECEIVER_ADDRESS);
			discountFee = data.optString(ORDER_DETAIL_ITEM_TAG_DISCOUNT_FEE);
			rechargeMessage = data.optString(ORDER_DETAIL_ITEM_TAG_RECHARGE_MESSAGE);
			createTime = data.optString(ORDER_DETAIL_ITEM_TAG_CREATED);
			if (TextUtils.isEmpty(createTime)) {
				// optLong gives 0 when gmtCreate is missing or not numeric, and that formats as
				// the epoch start; for example, 0 becomes 1970-01-01T00:00:00 on a device set to
				// UTC.
				long time = data.optLong(ORDER_DETAIL_ITEM_TAG_CREAT_TIME);
				// A new formatter is made for each item, so no SimpleDateFormat is shared; it uses
				// the device's default time zone and locale.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				createTime = formatter.format(new Date(time));
			}
			// Only these three fields decide availability; title, status and the rest may be
			// empty.
			if (TextUtils.isEmpty(alipayNo) || TextUtils.isEmpty(price) ||
					TextUtils.isEmpty(tid)) {
				isAvailable = false;
			}
		}
	}
	
	public boolean isAvailable() {
		return isAvailable;
	}
	
	public String getAlipayNo() {
		return alipayNo;
	}
	public void setAlipayNo(String alipayNo) {
		this.alipayNo = alipayNo;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getNumlid() {
		return numlid;
	}
	public void setNumlid(String numlid) {
		this.numlid = numlid;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	public String getReceiverAddress() {
		return receiverAddress;
	}
	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}
	public String getDiscountFee() {
		return discountFee;
	}
	public void setDiscountFee(String discountFee) {
		this.discountFee = discountFee;
	}
	public String getRechargeMessage() {
		return rechargeMessage;
	}
	public void setRechargeMessage(String rechargeMessage) {
		this.rechargeMessage = rechargeMessage;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	
}
