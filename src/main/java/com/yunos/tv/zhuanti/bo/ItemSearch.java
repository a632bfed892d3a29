/*
 * Turns a search reply object into the server's total count and a list of Item objects built by
 * Item.fromMtop, dropping any entry that returns null.
 */
package com.yunos.tv.zhuanti.bo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The items found by a search by item ids.
 */
public class ItemSearch extends BaseBo {
    private static final long serialVersionUID = 1480337415938713126L;
    private int totalResults;
    private List<Item> itemsArray;

    public static ItemSearch fromMtop(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }
        ItemSearch obj = new ItemSearch();
        // A missing totalResults gives 0. It is the server's count, so it can differ from the size
        // of the list.
        obj.totalResults = json.optInt("totalResults");
        // The list is created even when the array is absent, so getItemsArray is empty rather than
        // null for a parsed object.
        obj.itemsArray = new ArrayList<Item>();
        JSONArray array = json.optJSONArray("itemsArray");
        // The array check in the loop condition covers a missing or non-array itemsArray.
        for (int i = 0; array != null && i < array.length(); i++) {
            Item item = Item.fromMtop(array.optJSONObject(i));
            if (item != null) {
                obj.itemsArray.add(item);
            }
        }
        return obj;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public List<Item> getItemsArray() {
        return itemsArray;
    }
}
