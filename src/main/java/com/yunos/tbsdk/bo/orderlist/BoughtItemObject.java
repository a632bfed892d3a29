package com.yunos.tbsdk.bo.orderlist;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 订单里的一个宝贝
 */
public class BoughtItemObject implements Serializable {
    private static final long serialVersionUID = 7356107632286041120L;

    private String itemId;
    private String title;
    private String pic;
    private String price;
    private String quantity;
    private String skuText;

    public static BoughtItemObject resolverFromMtop(JSONObject json) {
        if (json == null) {
            return null;
        }
        BoughtItemObject item = new BoughtItemObject();
        item.itemId = json.optString("itemId");
        item.title = json.optString("title");
        item.pic = json.optString("pic");
        item.price = json.optString("price");
        item.quantity = json.optString("quantity", "1");
        item.skuText = json.optString("skuText");
        return item;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSkuText() {
        return skuText;
    }
}
