/*
 * Builds the logged-in buy-now build-order call, version 2.0. Its payload carries the session id,
 * item, SKU, quantity, tgKey and an optional delivery id, with every number sent as a string.
 * Replies go through SureOrderDataParser.parseSureOrderResult, so the result is a V2 or V3
 * subtype, or null when the reply has no recognised iType.
 */
package com.yunos.juhuasuan.request.item.sureorder;

import android.text.TextUtils;

import com.yunos.tv.core.request.MtopLoginedRequest;

import java.io.Serializable;

import org.json.JSONObject;

public class SureOrderRequest extends MtopLoginedRequest implements Serializable {
	private static final long serialVersionUID = 3187892269576784600L;

	private String sid;

	private int quantity;
	private Long skuId;
	private String tgKey;
	private Long itemId;
	/**
	 * Kept only for toString; it is not sent in the payload.
	 */
	private Long sellerId;
	private String deliveryId;

	private static final String API = "mtop.trade.buildOrder";

	public SureOrderRequest(String sid, Long sellerId, Long itemId,
			Long skuId, int quantity, String tgKey, String deliveryId) {
		
		// Sets a flag inherited from MtopLoginedRequest, so this call runs with that base-class
		// option switched on.
		this.isTaoKeEnabled = true;
		this.sellerId = sellerId;
		this.sid = sid;
		this.itemId = itemId;
		this.skuId = skuId;
		this.quantity = quantity;
		this.tgKey = tgKey;

		// An empty or null deliveryId leaves the field null, so getAppData omits the key.
		if (!TextUtils.isEmpty(deliveryId)) {
			this.deliveryId = deliveryId;
		}
	}

	@Override
	protected String getAppData() throws Exception {
		JSONObject dataJsonObj = new JSONObject();
		dataJsonObj.put("sid", sid);
		dataJsonObj.put("buyNow", "true");
		dataJsonObj.put("itemId", String.valueOf(itemId));
		dataJsonObj.put("quantity", String.valueOf(quantity));
		dataJsonObj.put("tgKey", tgKey);
		// A missing SKU is sent as "0", not left out.
		if (skuId != null) {
			dataJsonObj.put("skuId", String.valueOf(skuId));
		} else {
			dataJsonObj.put("skuId", "0");
		}

		if (deliveryId != null) {
			dataJsonObj.put("deliveryId", deliveryId);
		}
		dataJsonObj.put("supportAsync", "false");

		return dataJsonObj.toString();
	}

	@Override
	protected SureOrderResult resolveResponse(JSONObject json) throws Exception {
		return SureOrderDataParser.parseSureOrderResult(json);
	}

	@Override
	protected String getApi() {
		return API;
	}

	/**
	 * @return the sid
	 */
	public String getSid() {
		return sid;
	}

	/**
	 * @param sid
	 *            the sid to set
	 */
	public void setSid(String sid) {
		this.sid = sid;
	}

	/**
	 * @return the itemId
	 */
	public Long getItemId() {
		return itemId;
	}

	/**
	 * @param itemId
	 *            the itemId to set
	 */
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	@Override
	protected String getApiVersion() {
		return "2.0";
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	/**
	 * Unlike the constructor, this setter stores empty strings as well, and getAppData sends any
	 * non-null value.
	 */
	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}

	@Override
	public String toString() {
		return "SureOrderRequest [sid=" + sid + ", sellerId=" + sellerId
				+ ", itemId=" + itemId + ", deliveryId=" + deliveryId
				+ ", quantity=" + quantity + ", skuId=" + skuId + ", tgKey="
				+ tgKey + "]";
	}
	
	
	
}
