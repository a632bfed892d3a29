/*
 * Reads a seller's shop type and shop id from an MTOP object.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 卖家
 */
public class Seller implements Serializable {
    private static final long serialVersionUID = -2246906093436127816L;

    /** "B" for a Tmall shop, "C" for a Taobao one. */
    private String type;
    private Long shopId;

    public static Seller fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Seller seller = new Seller();
        // An absent "type" defaults to "C"; an absent "shopId" becomes 0 on the next line.
        seller.type = json.optString("type", "C");
        seller.shopId = json.optLong("shopId");
        return seller;
    }

    public String getType() {
        return type;
    }

    public Long getShopId() {
        return shopId;
    }
}
