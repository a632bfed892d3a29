/*
 * An item's basic detail parsed from JSON: title, price, pictures, stock and sales figures,
 * rating, category and an optional delivery tag. fromMTOP returns null for null input and
 * otherwise fills every field, with defaults for absent keys, and the fields are read-only
 * afterwards.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 宝贝的基本信息
 */
public class Item implements Serializable {
    private static final long serialVersionUID = -1285519329425730781L;

    private Long itemNumId;
    private String title;
    private double price;
    private String[] picsPath;
    private boolean sku;
    private Integer quantity;
    private boolean soldout;
    private String itemBuyStatus;
    private int favcount;
    private long totalSoldQuantity;
    private Double itemGradeAvg;
    private Integer evaluateCount;
    private String category;
    private Tag tag;

    public static Item fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Item item = new Item();
        // A missing id reads as 0, not null.
        item.itemNumId = json.optLong("itemNumId");
        item.title = json.optString("title");
        // A missing or non-numeric price reads as 0.
        item.price = json.optDouble("price", 0);
        JSONArray pics = json.optJSONArray("picsPath");
        // An absent "picsPath" gives an empty array, never null.
        item.picsPath = new String[pics == null ? 0 : pics.length()];
        for (int i = 0; i < item.picsPath.length; i++) {
            item.picsPath[i] = pics.optString(i);
        }
        item.sku = json.optBoolean("sku");
        // optInt boxes 0 when the key is absent, so quantity and evaluateCount come back 0 rather
        // than null from this parser.
        item.quantity = json.optInt("quantity");
        item.soldout = json.optBoolean("soldout");
        item.itemBuyStatus = json.optString("itemBuyStatus");
        item.favcount = json.optInt("favcount");
        item.totalSoldQuantity = json.optLong("totalSoldQuantity");
        // The only field that can be null for a missing key; a present key with a non-numeric
        // value reads as NaN.
        item.itemGradeAvg = json.has("itemGradeAvg") ? json.optDouble("itemGradeAvg") : null;
        item.evaluateCount = json.optInt("evaluateCount");
        item.category = json.optString("category", null);
        JSONObject tag = json.optJSONObject("tag");
        if (tag != null) {
            // Built only when "tag" is an object. supportBuy defaults to true, so a tag without
            // that key still allows buying.
            item.tag = new Tag(tag.optString("value"), tag.optBoolean("supportBuy", true));
        }
        return item;
    }

    public Long getItemNumId() {
        return itemNumId;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String[] getPicsPath() {
        return picsPath;
    }

    /** Whether the item is sold by sku (has sale properties to choose). */
    public boolean getSku() {
        return sku;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public boolean getSoldout() {
        return soldout;
    }

    public String getItemBuyStatus() {
        return itemBuyStatus;
    }

    public int getFavcount() {
        return favcount;
    }

    public long getTotalSoldQuantity() {
        return totalSoldQuantity;
    }

    public Double getItemGradeAvg() {
        return itemGradeAvg;
    }

    public Integer getEvaluateCount() {
        return evaluateCount;
    }

    public String getCategory() {
        return category;
    }

    public Tag getTag() {
        return tag;
    }

    /**
     * A mark of the item's delivery service (e.g. delivered by Tmall logistics) and whether an
     * order can be placed for it from the TV.
     */
    public static class Tag implements Serializable {
        private static final long serialVersionUID = 8805313829440046203L;

        private final String value;
        private final boolean supportBuy;

        public Tag(String value, boolean supportBuy) {
            this.value = value;
            this.supportBuy = supportBuy;
        }

        public String getValue() {
            return value;
        }

        public boolean isSupportBuy() {
            return supportBuy;
        }
    }
}
