/*
 * Built only by fromApi from one JSON object and read-only afterwards, since it has getters and no
 * setters.
 */
package com.yunos.tv.zhuanti.bo;

import org.json.JSONObject;

/**
 * A daily special-price item. Prices are in yuan, as text.
 */
public class ItemTejia extends BaseBo {
    private static final long serialVersionUID = -7405113771066270233L;
    private String itemId;
    private String title;
    private String shortTitle;
    private String price;
    /**
     * The reduced price, next to the list price in price.
     */
    private String discountPrice;
    private String imageUrl;
    /**
     * A count kept as text, parsed by whoever needs a number.
     */
    private String sellOutCount;

    /** Null for null input; missing text keys give null. */
    public static ItemTejia fromApi(JSONObject json) {
        // Stays null when the input is null, so callers must check the result.
        ItemTejia obj = null;
        if (json != null) {
            obj = new ItemTejia();
            // Each value is read as text with a null fallback, so a missing key gives null rather
            // than an empty string, and a number such as 12.5 becomes "12.5".
            obj.itemId = json.optString("itemId", null);
            obj.title = json.optString("title", null);
            obj.shortTitle = json.optString("shortTitle", null);
            obj.price = json.optString("price", null);
            obj.discountPrice = json.optString("discountPrice", null);
            obj.imageUrl = json.optString("imageUrl", null);
            obj.sellOutCount = json.optString("sellOutCount", null);
        }
        return obj;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSellOutCount() {
        return sellOutCount;
    }
}
