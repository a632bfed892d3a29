/*
 * Holds plain text fields with getters and setters and no parsing or checks. Every field is null
 * until its setter is called, so callers that use a field as a number must parse it and handle
 * null themselves.
 */
package com.yunos.tv.zhuanti.activity.goodsshopping;

/**
 * One goods as the themed pages' lists show it, whatever source it came from. Prices are in
 * yuan, as text.
 */
public class GoodsShoppingItem {
    /**
     * The id is kept as text, like every other field.
     */
    private String itemId;
    private String title;
    /**
     * The list price; priceWithRate holds the price actually paid, and the two may be equal.
     */
    private String price;
    private String priceWithRate;
    private String picUrl;
    /**
     * A count kept as text, so sorting it as text would not follow its numeric order.
     */
    private String sold;
    private String fastPostFee;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** The price paid (the discounted one). */
    public String getPriceWithRate() {
        return priceWithRate;
    }

    public void setPriceWithRate(String priceWithRate) {
        this.priceWithRate = priceWithRate;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /** How many were sold. */
    public String getSold() {
        return sold;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public String getFastPostFee() {
        return fastPostFee;
    }

    public void setFastPostFee(String fastPostFee) {
        this.fastPostFee = fastPostFee;
    }

    /**
     * Lists every field for logging; unset fields print as "null".
     */
    @Override
    public String toString() {
        return "GoodsShoppingItem [itemId=" + itemId + ", title=" + title + ", price=" + price + ", priceWithRate="
                + priceWithRate + ", picUrl=" + picUrl + ", sold=" + sold + ", fastPostFee=" + fastPostFee + "]";
    }
}
