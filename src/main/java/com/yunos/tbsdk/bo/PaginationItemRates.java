/*
 * Builds one page of ratings from an MTOP response object: the totals are copied as strings, and
 * each entry of "rateList" is handed to ItemRates.fromMTOP in order. The setters let callers
 * replace any part afterwards.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 一页评价
 */
public class PaginationItemRates implements Serializable {
    private static final long serialVersionUID = 2131848386730377541L;

    private String total;
    private String totalPage;
    private ItemRates[] itemRates;

    public static PaginationItemRates resolveFromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        PaginationItemRates page = new PaginationItemRates();
        page.total = json.optString("total");
        page.totalPage = json.optString("totalPage");
        JSONArray list = json.optJSONArray("rateList");
        // A missing or non-array "rateList" gives an empty array rather than null, so callers can
        // loop over itemRates without a null check, and the loop below never touches list.
        page.itemRates = new ItemRates[list == null ? 0 : list.length()];
        for (int i = 0; i < page.itemRates.length; i++) {
            page.itemRates[i] = ItemRates.fromMTOP(list.optJSONObject(i));
        }
        return page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public ItemRates[] getItemRates() {
        return itemRates;
    }

    public void setItemRates(ItemRates[] itemRates) {
        this.itemRates = itemRates;
    }
}
