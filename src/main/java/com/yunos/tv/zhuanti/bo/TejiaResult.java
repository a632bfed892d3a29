/*
 * Builds one page of special-price items from an API answer: fromApi copies the total count and
 * turns each entry of the "items" array into an ItemTejia, keeping the array's order.
 */
package com.yunos.tv.zhuanti.bo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of daily special-price items.
 */
public class TejiaResult extends BaseBo {
    private static final long serialVersionUID = 5066216310829384310L;
    private int totalCount;
    private List<ItemTejia> itemsArray;

    public static TejiaResult fromApi(JSONObject json) {
        if (json == null) {
            return null;
        }
        TejiaResult obj = new TejiaResult();
        // optInt gives 0 when totalCount is missing or isn't a number.
        obj.totalCount = json.optInt("totalCount");
        // The list is created before "items" is read, so any result fromApi returns has a non-null
        // list, empty when "items" is absent or not an array.
        obj.itemsArray = new ArrayList<ItemTejia>();
        JSONArray items = json.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            ItemTejia item = ItemTejia.fromApi(items.optJSONObject(i));
            // Entries for which ItemTejia.fromApi returns null are left out, so the list can be
            // shorter than the array.
            if (item != null) {
                obj.itemsArray.add(item);
            }
        }
        return obj;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ItemTejia> getItemsArray() {
        return itemsArray;
    }
}
