/*
 * Holds one item of an order group in the newer order-confirmation format: fromJSON copies each
 * field from a JSON object with one optional lookup per field, and toString lists every field.
 */
package com.yunos.juhuasuan.request.item.sureorder.v3;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 商品信息
 */
public class ItemCell implements Serializable {

    private static final long serialVersionUID = -3688089772594951922L;

    /**
     * Returns null for a null or empty object; other missing keys never throw but take org.json
     * defaults: 0 for ids and counts, NaN for the three prices and empty strings for text.
     */
    public static ItemCell fromJSON(JSONObject obj) throws JSONException {
        if (obj == null || obj.length() == 0) {
            return null;
        }

        ItemCell info = new ItemCell();

        // itemId and skuId are read with optLong, so values beyond int range are kept whole.
        info.setItemId(obj.optLong("itemId"));
        // The maxAmount field is read from the "maxCount" key, not from a key of the same name.
        info.setMaxAmount(obj.optInt("maxCount"));
        // oPrice, sPrice and tPrice are three separate prices copied as they are; no relation
        // among them is computed here.
        info.setoPrice(obj.optDouble("oPrice"));
        info.setPic(obj.optString("pic"));
        info.setQuantity(obj.optInt("quantity"));
        info.setsPrice(obj.optDouble("sPrice"));
        info.setShopName(obj.optString("shopName"));
        info.setSku(obj.optString("sku"));
        info.setSkuId(obj.optLong("skuId"));
        info.settPrice(obj.optDouble("tPrice"));
        info.setTitle(obj.optString("title"));

        return info;
    }

    @Override
    public String toString() {
        return "ItemCell [itemId=" + itemId + ", maxAmount=" + maxAmount + ", oPrice=" + oPrice
                + ", pic=" + pic + ", quantity=" + quantity + ", sPrice=" + sPrice + ", shopName="
                + shopName + ", sku=" + sku + ", skuId=" + skuId + ", tPrice=" + tPrice + ", title="
                + title + "]";
    }

    /**
     * 商品属性
     */
    private long itemId;
    private int maxAmount;
    private double oPrice;
    private String pic;
    private int quantity;
    private double sPrice;
    private String shopName;
    private String sku;
    private long skuId;
    private double tPrice;
    private String title;
    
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
    
    /**
     * These accessors keep a lower-case letter after get or set, as in getoPrice and settPrice, so
     * callers must use these exact names.
     */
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
}
