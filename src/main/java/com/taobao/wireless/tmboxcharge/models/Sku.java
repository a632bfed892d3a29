/*
 * Holds one SKU built from a JSON object: a numeric id and a list of SkuItem entries, one for each
 * element of the object's skuPropertyList array. The list is created once and emptied before each
 * parse, so an instance can be filled again from new JSON.
 */
package com.taobao.wireless.tmboxcharge.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sku {

    private long skuId;
    private List<SkuItem> propList;

    public Sku(JSONObject result) {
        parseResponse2Bean(result);
    }

    public Sku() {

    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public List<SkuItem> getPropList() {
        return propList;
    }

    public void setPropList(List<SkuItem> propList) {
        this.propList = propList;
    }

    /**
     * A null result leaves the id and list untouched. A missing "skuid" gives 0 through optLong. A
     * missing or non-array "skuPropertyList" leaves the list empty.
     */
    public void parseResponse2Bean(JSONObject result) {
        if (result != null) {
            if (propList == null) {
                propList = new ArrayList<SkuItem>();
            }
            // Emptying the list first stops a second parse from appending to entries left by the
            // first.
            propList.clear();
            skuId = result.optLong("skuid");

            JSONArray skuPropertyList = result.optJSONArray("skuPropertyList");
            if (skuPropertyList != null) {
                for (int i = 0; i < skuPropertyList.length(); ++i) {
                    // optJSONObject returns null for an element that is not an object, and that
                    // null goes to SkuItem as it is.
                    SkuItem item = new SkuItem(skuPropertyList.optJSONObject(i));
                    propList.add(item);
                }
            }
        }
    }

    public void clear() {
        skuId = 0;
        if (propList != null) {
            propList.clear();
        }
    }
}
