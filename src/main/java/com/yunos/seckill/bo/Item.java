/*
 * Reads one item's basic detail from a JSON object: id, title, price in cents, stock, picture
 * paths and category id.
 */
package com.yunos.seckill.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品基本信息 (the detail page's itemInfoModel): id, title, price in cents, stock, pictures and
 * category.
 */
public class Item implements Serializable {

    private static final long serialVersionUID = -2131830417329357226L;

    private Long itemNumId;

    private String title;

    private Long price; // 原价，单位分

    private Integer quantity; // 库存

    private String[] picsPath;

    private String category;

    /** Null for null; absent fields keep their defaults (price 0, quantity 0, no pictures). */
    public static Item resolveFromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Item item = new Item();
        // optLong and optInt give 0 for absent keys, so id, price and stock are never null here;
        // title and category default to null instead of "".
        item.itemNumId = json.optLong("itemId");
        item.title = json.optString("title", null);
        item.price = json.optLong("price");
        item.quantity = json.optInt("quantity");
        JSONArray pics = json.optJSONArray("picsPath");
        // A missing picsPath array gives an empty array, so the loop runs zero times and never
        // reads pics while it is null.
        item.picsPath = new String[pics == null ? 0 : pics.length()];
        for (int i = 0; i < item.picsPath.length; i++) {
            item.picsPath[i] = pics.optString(i);
        }
        item.category = json.optString("categoryId", null);
        return item;
    }

    public Long getItemNumId() {
        return itemNumId;
    }

    public String getTitle() {
        return title;
    }

    public Long getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Returns the array itself, so a caller's changes to it show in this item.
     */
    public String[] getPicsPath() {
        return picsPath;
    }

    public String getCategory() {
        return category;
    }
}
