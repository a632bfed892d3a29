package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 卖家
 */
public class Seller implements Serializable {
    private static final long serialVersionUID = -2246906093436127816L;

    private Long userNumId;
    private String nick;
    /** "B" for a Tmall shop, "C" for a Taobao one. */
    private String type;
    private Long shopId;
    private String shopTitle;

    public static Seller fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Seller seller = new Seller();
        seller.userNumId = json.optLong("userNumId");
        seller.nick = json.optString("nick");
        seller.type = json.optString("type", "C");
        seller.shopId = json.optLong("shopId");
        seller.shopTitle = json.optString("shopTitle");
        return seller;
    }

    public Long getUserNumId() {
        return userNumId;
    }

    public String getNick() {
        return nick;
    }

    public String getType() {
        return type;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getShopTitle() {
        return shopTitle;
    }
}
