/*
 * One search-result goods, read from JSON by fromMTOP, which returns null for null input; its
 * fields are read-only afterwards.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 搜索结果中的一个宝贝
 */
public class Goods implements Serializable {
    private static final long serialVersionUID = -2709573391004858290L;

    private String itemId;
    private String title;
    private String price;
    /** The price after the item's discount rate, when it has one. */
    private String priceWithRate;
    private String picUrl;
    private String sold;

    public static Goods fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Goods goods = new Goods();
        // Every field except priceWithRate reads as "" when absent.
        goods.itemId = json.optString("itemId");
        goods.title = json.optString("title");
        goods.price = json.optString("price");
        // Null when absent, which is why the shop grid falls back to price on an empty value.
        goods.priceWithRate = json.optString("priceWithRate", null);
        goods.picUrl = json.optString("picUrl");
        goods.sold = json.optString("sold");
        return goods;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithRate() {
        return priceWithRate;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSold() {
        return sold;
    }
}
