/*
 * Holds one item row of the v3 confirm-order data, built from a JSON object by fromJSON. Plain
 * fields come straight from keys, while the extInfo array is parsed into DynamicData through
 * ComponentDataFactory and scanned for a service option, which becomes a Post, a phone value and a
 * point entry.
 */
package com.yunos.tbsdk.request.item.sureorder.v3;

import com.yunos.tbsdk.request.item.sureorder.dynamicform.ComponentDataFactory;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.DynamicData;
import com.yunos.tbsdk.request.item.sureorder.dynamicform.SelectData;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemCell implements Serializable{

	private static final long serialVersionUID = -3688089772594951922L;
	
	private long itemId;
    private int maxAmount;
    private double oPrice;	// 原价
    private String pic;
    private int quantity;
    private double sPrice;
    private String shopName;
    private String sku;	// 规格描述
    private long skuId;
    private double tPrice;	//省下的价格
    private String title;
    
    private Post service;
    private String phone;
    private DynamicData tmallPoints;

	/**
	 * Returns null for a null or empty object. Missing keys fall back to the org.json opt
	 * defaults: 0 for ids and counts, NaN for prices and an empty string for text.
	 */
	public static ItemCell fromJSON(JSONObject json)throws JSONException {
		if(json == null || json.length() == 0){
			return null;
		}
		ItemCell info = new ItemCell();
		info.setItemId(json.optLong("itemId"));
		// The maxAmount field is read from the maxCount key, not from a key of the same name.
		info.setMaxAmount(json.optInt("maxCount"));
		info.setoPrice(json.optDouble("oPrice"));
		info.setPic(json.optString("pic"));
		info.setQuantity(json.optInt("quantity"));
		info.setsPrice(json.optDouble("sPrice"));
		info.setShopName(json.optString("shopName"));
		info.setSku(json.optString("sku"));
		info.setSkuId(json.optLong("skuId"));
		info.settPrice(json.optDouble("tPrice"));
		info.setTitle(json.optString("title"));

		// 读取補充信息
		List<DynamicData> tempExt = ComponentDataFactory.getBatchData(json.optJSONArray("extInfo"));
		// A null batch result leaves service, phone and tmallPoints null.
		if(tempExt != null){
			for(int i = 0 ; i < tempExt.size() ; i++){
				// Entries without a feature are skipped entirely, a point entry included. The
				// three checks are independent ifs, so one entry can match more than one, and a
				// later match overwrites an earlier one.
				if(tempExt.get(i).getFeature() != null){
	        		// service
					if(tempExt.get(i).getFeature().getType().equals("service")){
		        		// A service entry is cast to SelectData, so the factory must have produced
		        		// it as one, or a ClassCastException is thrown.
		        		info.setService(Post.fromPostSelectData((SelectData)tempExt.get(i)));
	        		}
					// phone
					if(tempExt.get(i).getFeature().getType().equals("phone")){
		        		// The phone number is taken from the entry's key, not from a separate
		        		// value field.
		        		info.setPhone(tempExt.get(i).getKey());
	        		}
					// tmallPoint
					if("point".equals(tempExt.get(i).getKey())){
		        		info.setTmallPoints((tempExt.get(i)));
	        		}
				}
			}
		}

		return info;
	}
	
	public long getItemId() {
		return itemId;
	}
	public void setItemId(long itemId) {
		this.itemId = itemId;
	}
	public int getMaxAmount() {
		return maxAmount;
	}
	public void setMaxAmount(int maxAmount) {
		this.maxAmount = maxAmount;
	}
	public double getoPrice() {
		return oPrice;
	}
	public void setoPrice(double oPrice) {
		this.oPrice = oPrice;
	}
	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public double getsPrice() {
		return sPrice;
	}
	public void setsPrice(double sPrice) {
		this.sPrice = sPrice;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getSku() {
		return sku;
	}
	public void setSku(String sku) {
		this.sku = sku;
	}
	public long getSkuId() {
		return skuId;
	}
	public void setSkuId(long skuId) {
		this.skuId = skuId;
	}
	public double gettPrice() {
		return tPrice;
	}
	public void settPrice(double tPrice) {
		this.tPrice = tPrice;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Post getService() {
		return service;
	}
	public void setService(Post service) {
		this.service = service;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}

	public DynamicData getTmallPoints() {
		return tmallPoints;
	}

	public void setTmallPoints(DynamicData tmallPoints) {
		this.tmallPoints = tmallPoints;
	}
}
