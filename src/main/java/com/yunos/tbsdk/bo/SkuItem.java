/*
 * Reads one sku from MTOP, parsing its "ppath" once into a PropPath, and answers whether that path
 * holds a set of selected values. Sku.getSkuId calls this with a null exception and an equal pair
 * count to find an exact match.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * One sku: its property path, price and stock.
 */
public class SkuItem implements Serializable {
    private static final long serialVersionUID = -8151632962549571283L;

    private Long skuId;
    private String ppath;
    private PropPath path;
    private String activityPrice;
    private Long quantity;

    public static SkuItem fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        SkuItem item = new SkuItem();
        item.skuId = json.optLong("skuId");
        item.ppath = json.optString("ppath");
        item.path = new PropPath(item.ppath);
        // Falls back to "price" when "activityPrice" is absent, and to "" when both are absent.
        item.activityPrice = json.optString("activityPrice", json.optString("price"));
        item.quantity = json.optLong("quantity");
        return item;
    }

    /**
     * True when the path holds every pair of pvids except the one equal to except (null: none
     * left out).
     */
    public boolean contains(List<PropPath.Pvid> pvids, PropPath.Pvid except) {
        // Null or empty pvids give true. Example: with path 1:10;2:20, pvids [1:10, 2:30] give
        // false, but they give true with except 2:30.
        if (pvids != null) {
            for (PropPath.Pvid pvid : pvids) {
                if (pvid.isMatch(except)) {
                    continue;
                }
                // List.contains goes through Pvid.equals, so a pair matches only when both ids are
                // equal by value.
                if (!path.getItems().contains(pvid)) {
                    return false;
                }
            }
        }
        return true;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getPpath() {
        return ppath;
    }

    public PropPath getPath() {
        return path;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public Long getQuantity() {
        return quantity;
    }
}
