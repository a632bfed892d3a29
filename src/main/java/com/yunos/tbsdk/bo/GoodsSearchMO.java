/*
 * One page of search results. The total count, the page number and the goods array are all parsed
 * in fromMTOP order.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 一页搜索结果
 */
public class GoodsSearchMO implements Serializable {
    private static final long serialVersionUID = 8040224436315305117L;

    private int totalResults;
    private int page;
    private Goods[] goodsList;

    public static GoodsSearchMO resolveFromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        GoodsSearchMO mo = new GoodsSearchMO();
        mo.totalResults = json.optInt("totalResults");
        mo.page = json.optInt("page");
        JSONArray items = json.optJSONArray("itemsArray");
        // The array is sized from "itemsArray", and is empty when that key is missing. An entry
        // that is not a JSON object becomes a null Goods.
        mo.goodsList = new Goods[items == null ? 0 : items.length()];
        for (int i = 0; i < mo.goodsList.length; i++) {
            mo.goodsList[i] = Goods.fromMTOP(items.optJSONObject(i));
        }
        return mo;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public int getPage() {
        return page;
    }

    public Goods[] getGoodsList() {
        return goodsList;
    }
}
