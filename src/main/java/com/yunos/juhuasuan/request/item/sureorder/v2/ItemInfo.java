/*
 * Holds one item's display and price data for the order confirmation, filled by fromMTOP from an
 * MTOP JSON object with one optional lookup per field.
 */
package com.yunos.juhuasuan.request.item.sureorder.v2;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemInfo implements Serializable {
    private static final long serialVersionUID = -3688089772594951922L;
	
	/**
	 * Returns null only for a null object; absent keys never throw but fall back to the org.json
	 * defaults, so strings become empty, quantity becomes 0 and both prices become NaN.
	 */
	public static ItemInfo fromMTOP(JSONObject obj) throws JSONException {
        if (obj == null) {
            return null;
        }
        ItemInfo info = new ItemInfo();
        info.setPicUrl(obj.optString("picUrl"));
        info.setPrice(obj.optDouble("price"));
        info.setPicUrl(obj.optString("picUrl"));
        // promPrice is the starting value that SureOrderResultV2.getRealPrice subtracts checked
        // coupons from.
        info.setPromPrice(obj.optDouble("promPrice"));
        // optInt also yields 0 when the value cannot be read as a number.
        info.setQuantity(obj.optInt("quantity"));
        info.setSellerNick(obj.optString("sellerNick"));
        info.setSkuDesc(obj.optString("skuDesc"));
        info.setTitle(obj.optString("title"));
        return info;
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

    private int quantity;
    private String picUrl;
    private String sellerNick;
    private String skuDesc;
    private String title;
    private double price;
    private double promPrice;
}
