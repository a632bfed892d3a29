/*
 * Groups the items that can no longer be ordered under one seller and shop, parsed by fromJSON
 * from a JSON object; each entry of its "invalidItem" array is turned into an InvalidItem by that
 * type's own parser and kept in array order.
 */
package com.yunos.juhuasuan.request.item.sureorder.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 失效商品组
 */
public class InvalidGroup implements Serializable {

    private static final long serialVersionUID = 212432840688960782L;

    /**
     * Returns null for a null or empty object. Seller and shop names default to empty strings when
     * their keys are absent.
     */
    public static InvalidGroup fromJSON(JSONObject json) throws JSONException {
        if (json == null || json.length() == 0) {
            return null;
        }

        InvalidGroup obj = new InvalidGroup();

        obj.setSellerName(json.optString("sellerName"));
        obj.setShopName(json.optString("shopName"));
        // Without the key the list stays null instead of empty; with it, getJSONArray and
        // getJSONObject throw JSONException when the value is not an array or an entry is not an
        // object, aborting the whole parse.
        if (json.has("invalidItem")) {
            JSONArray array = json.getJSONArray("invalidItem");
            List<InvalidItem> list = new ArrayList<InvalidItem>();
            InvalidItem item = null;
            for (int i = 0; i < array.length(); i++) {
                item = InvalidItem.fromJSON(array.getJSONObject(i));
                list.add(item);
            }
            obj.setInvalidItem(list);
        }

        return obj;
    }

    @Override
    public String toString() {
        return "InvalidGroup [sellerName=" + sellerName + ", shopName=" + shopName + ", invalidItem="
                + invalidItem + "]";
    }

    /** 商户名字. */
    private String sellerName;

    /** 店铺名字. */
    private String shopName;

    /** 失效商品. */
    private List<InvalidItem> invalidItem;

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<InvalidItem> getInvalidItem() {
        return invalidItem;
    }

    public void setInvalidItem(List<InvalidItem> invalidItem) {
        this.invalidItem = invalidItem;
    }

}
