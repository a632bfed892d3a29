/*
 * Parses one page of rates from org.json: the total count, and each entry of rateList as an
 * ItemRate.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of an item's rates and their total.
 */
public class PaginationItemRate implements Serializable {

    private static final long serialVersionUID = -3014620935338218461L;

    private int total;
    private List<ItemRate> rateList = new ArrayList<ItemRate>();

    public static PaginationItemRate fromMTOP(JSONObject json) {
        PaginationItemRate page = new PaginationItemRate();
        // total is read from the answer and is not checked against the list's size; a missing
        // value gives 0.
        page.total = json.optInt("total");
        JSONArray rates = json.optJSONArray("rateList");
        // A missing rateList leaves the list empty; entries keep their order.
        for (int i = 0; rates != null && i < rates.length(); i++) {
            page.rateList.add(ItemRate.fromMTOP(rates.optJSONObject(i)));
        }
        return page;
    }

    public int getTotal() { return total; }
    public List<ItemRate> getRateList() { return rateList; }
}
