package com.taobao.wireless.tmboxcharge.models;

import org.json.JSONObject;

/**
 * One entry of a Sku's "skuPropertyList", kept as the reply gives it (null for an entry that is
 * not an object).
 */
public class SkuItem {

    private JSONObject property;

    public SkuItem(JSONObject property) {
        this.property = property;
    }
}
