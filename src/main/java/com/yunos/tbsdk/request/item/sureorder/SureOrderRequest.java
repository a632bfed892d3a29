/*
 * Describes the logged-in request that builds an order for a single item bought immediately. The
 * constructor captures the item, SKU, quantity and optional keys. getAppData serializes them into
 * the JSON string sent to the order-building API at version 2.0, and resolveResponse hands the
 * reply to SureOrderDataParser.
 */
package com.yunos.tbsdk.request.item.sureorder;

import android.text.TextUtils;

import com.yunos.tv.core.request.MtopLoginedRequest;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.io.Serializable;

import org.json.JSONObject;

public class SureOrderRequest extends MtopLoginedRequest implements Serializable{

	private static final String API = "mtop.trade.buildOrder";
	
	private static final long serialVersionUID = 3187892269576784600L;
	
	///parms
	private String sid;
	private Long itemId;
	private Long skuId;
	private int quantity;
	private String tgKey;
	private String deliveryId;
	private String pid;

	public SureOrderRequest(String sid, Long itemId, Long skuId,
			int quantity, String tgKey, String deliveryId, String pid) {
		super();
		
		isTaoKeEnabled = true;
		
		this.sid = sid;
		this.itemId = itemId;
		this.skuId = skuId;
		this.quantity = quantity;
		
		// Empty optional strings are kept as null, which lets getAppData test deliveryId and pid
		// with a plain null check.
		if(!TextUtils.isEmpty(tgKey)){
			this.tgKey = tgKey;
		}
		
		if(!TextUtils.isEmpty(deliveryId)){
			this.deliveryId = deliveryId;
		}
		
		if(!TextUtils.isEmpty(pid)){
			this.pid = pid;
		}		
	}


	@Override
	protected String getAppData() throws Exception {
		// Every value is sent as a string, including the flags and numbers; for example, quantity
		// 2 becomes "2".
		JSONObject dataJsonObj = new JSONObject();
		dataJsonObj.put("sid", sid);
		dataJsonObj.put("buyNow", "true");
		dataJsonObj.put("supportAsync", "false");
		
		dataJsonObj.put("itemId", String.valueOf(itemId));
		dataJsonObj.put("quantity", String.valueOf(quantity));

		dataJsonObj.put("attribute", "m:terminal=alitv|v:uuid="+CloudUUID.getCloudUUID());

		if(!TextUtils.isEmpty(tgKey)){
			dataJsonObj.put("tgKey", tgKey);
		}
		
		//没有skuId时传"0"
		if(skuId != null){
			dataJsonObj.put("skuId", String.valueOf(skuId));
		}else{
			dataJsonObj.put("skuId", "0");
		}

		//如果有配送方式，需要传入
		if(deliveryId != null){
			// Only a deliveryId set through setDeliveryId can be empty here, since that setter
			// skips the constructor's emptiness filter.
			dataJsonObj.put("deliveryId", deliveryId);
		}
		
		if(null != pid){
			dataJsonObj.put("strPid", pid);
		}

		String result = dataJsonObj.toString();
		return result;
	}
	
	/** 解析SureOrder响应数据 */
	@Override
	protected SureOrderResult resolveResponse(JSONObject jsonObj) throws Exception {
		// Returns null when the reply has no iType or an unknown one.
		return SureOrderDataParser.parseSureOrderResult(jsonObj);
	}


	@Override
	protected String getApi() {
		return API;
	}
	
	@Override
	protected String getApiVersion() {
		return "2.0";
	}
	
	/** Getters and Setters. */
	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public Long getItemId() {
		return itemId;
	}
	
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public String getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(String deliveryId) {
		this.deliveryId = deliveryId;
	}
}
