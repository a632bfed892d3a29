/*
 * Holds one item's display and price data, filled from an MTOP JSON object by fromMTOP with one
 * optional field per key.
 */
package com.yunos.tbsdk.request.item.sureorder.v2;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemInfo implements Serializable{

	private static final long serialVersionUID = -3688089772594951922L;
	
	/**
	 * 商品图片
	 */
    private String picUrl;
    
    /**
     * 商家昵称
     */
    private String sellerNick;
    
    /**
     * sku描述信息
     */
    private String skuDesc;
    
    /**
	 * 商品标题
	 */
	private String title;
	
	/**
	 * 原价
	 */
	private double price;
	
	/**
	 * 促销价
	 */
	private double promPrice;
	
	/**
	 * 数量
	 */
	private int quantity;
	
	/**
	 * Returns null for a null object. Every read uses the org.json opt methods, so a missing key
	 * gives an empty string for text, NaN for price and promPrice and 0 for quantity, and an
	 * absent field never throws here.
	 */
	public static ItemInfo fromMTOP(JSONObject json)throws JSONException{
		if(json == null){
			return null;
		}
		ItemInfo item = new ItemInfo();
		item.setPicUrl(json.optString("picUrl"));
		item.setPrice(json.optDouble("price"));
		item.setPicUrl(json.optString("picUrl"));
		item.setPromPrice(json.optDouble("promPrice"));
		item.setQuantity(json.optInt("quantity"));
		item.setSellerNick(json.optString("sellerNick"));
		item.setSkuDesc(json.optString("skuDesc"));
		item.setTitle(json.optString("title"));
		return item;
	}
	
	
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getSellerNick() {
		return sellerNick;
	}
	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}
	public String getSkuDesc() {
		return skuDesc;
	}
	public void setSkuDesc(String skuDesc) {
		this.skuDesc = skuDesc;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	/**
	 * Starting amount for SureOrderResultV2.getRealPrice, which subtracts checked promotion prices
	 * from it.
	 */
	public double getPromPrice() {
		return promPrice;
	}
	public void setPromPrice(double promPrice) {
		this.promPrice = promPrice;
	}
	
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	public int getQuantity() {
		return quantity;
	}
	
}
