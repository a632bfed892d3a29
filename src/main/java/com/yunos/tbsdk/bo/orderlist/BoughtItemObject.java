/*
 * Reads one bought item's title, picture and quantity from MTOP, keeping all three as strings.
 */
package com.yunos.tbsdk.bo.orderlist;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 订单里的一个宝贝
 */
public class BoughtItemObject implements Serializable {
    private static final long serialVersionUID = 7356107632286041120L;

    private String title;
    private String pic;
    private String quantity;

    public static BoughtItemObject resolverFromMtop(JSONObject json) {
        // A null object gives null, not an empty item.
        if (json == null) {
            return null;
        }
        BoughtItemObject item = new BoughtItemObject();
        item.title = json.optString("title");
        item.pic = json.optString("pic");
        // An absent "quantity" counts as "1"; an absent title or picture becomes "".
        item.quantity = json.optString("quantity", "1");
        return item;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getQuantity() {
        return quantity;
    }
}
