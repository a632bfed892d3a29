/*
 * Holds one entry of the ecardList array: face value, item id and name, mobile number, promotion
 * price, seller, result flag and an activity description. Every field, result and prices included,
 * is a String, so callers compare or parse the text themselves. The tag constants give the JSON
 * key for each field.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.io.Serializable;

public class MobileEcardItemBean implements Serializable {
    /**
	 * <pre>
	[
	    {
	        "facePrice": "10", 面值
	        "itemId": "6135652692", 费用计算，是否考虑使用优惠券，积分去抵扣金额
	        "itemName": "移动10",
	        "mobile": "...",
	        "promotionPrice": "9.94", 实际价格
	        "result": 1, 如果一键充值的号码不可用，则此字段将为0，前端将不予显示
	        "seller": "wireless"
	    },
	    ......
	]
	</pre>
	 */
   
	private static final long serialVersionUID = 1L;
	public static final String MOBILE_ECARD_IIEM_TAG_FP="facePrice";
	public static final String MOBILE_ECARD_IIEM_TAG_ITEMID="itemId";
	public static final String MOBILE_ECARD_IIEM_TAG_ITEMNAME="itemName";
	public static final String MOBILE_ECARD_IIEM_TAG_MOBILE_NUMBER="mobile";
	public static final String MOBILE_ECARD_IIEM_TAG_REAL_PRICE="promotionPrice";
	public static final String MOBILE_ECARD_IIEM_TAG_RESULT="result";
	public static final String MOBILE_ECARD_IIEM_TAG_SELLER="seller";
	/**
	 * activityDesc is read from the "czActivityDesc" key, whose name differs from the field's.
	 */
	public static final String MOBILE_ECARD_IIEM_TAG_ACTIVITY_DESC="czActivityDesc";
	String activityDesc;
	String facePrice;
	String itemId;
	String itemName;
	String mobile;
	/**
	 * promotionPrice and facePrice stay as text such as "9.94" and "10", so no rounding or number
	 * parsing happens in this bean.
	 */
	String promotionPrice;
	String seller;
	/**
	 * result is text here, so an availability check compares it with "1" rather than with the
	 * integer 1 that MobileCatlistItemBean uses.
	 */
	String result;
	public String getFacePrice() {
		return facePrice;
	}
	public void setFacePrice(String facePrice) {
		this.facePrice = facePrice;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getPromotionPrice() {
		return promotionPrice;
	}
	public void setPromotionPrice(String promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
	public String getSeller() {
		return seller;
	}
	public void setSeller(String seller) {
		this.seller = seller;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getActivityDesc() {
		return activityDesc;
	}
	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}
}
