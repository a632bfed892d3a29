/*
 * Turns one page of a clearance-sale reply into the server's total count and a list of items built
 * by QingCangItem.fromApi; entries that give null are dropped.
 */
package com.yunos.tv.zhuanti.bo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of clearance-sale items.
 */
public class PaginationQingCangItem extends BaseBo {
    private static final long serialVersionUID = -1230934612760524418L;
    private int totalCount;
    private List<QingCangItem> items;

    public static PaginationQingCangItem fromApi(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }
        PaginationQingCangItem obj = new PaginationQingCangItem();
        // A missing totalCount gives 0; it counts all items, not only this page's.
        obj.totalCount = json.optInt("totalCount");
        // Always created, so a parsed page has an empty list rather than null when items is
        // missing.
        obj.items = new ArrayList<QingCangItem>();
        JSONArray array = json.optJSONArray("items");
        // The array check in the condition covers a missing items key.
        for (int i = 0; array != null && i < array.length(); i++) {
            QingCangItem item = QingCangItem.fromApi(array.optJSONObject(i));
            if (item != null) {
                obj.items.add(item);
            }
        }
        return obj;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<QingCangItem> getItems() {
        return items;
    }
}
