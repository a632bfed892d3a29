/*
 * Group-buy detail of an item, parsed from JSON.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 聚划算（团购）宝贝的信息：能否购买、状态文字、每人限购数
 */
public class JhsItemInfo implements Serializable {
    private static final long serialVersionUID = 7212016329018755023L;

    private boolean ableBuy;
    private String buyStatus;
    private Integer limitNum;
    private String activityPrice;

    public static JhsItemInfo fromMTOP(JSONObject json) {
        // An empty object is treated like null, so callers get null rather than an object full of
        // defaults.
        if (json == null || json.length() == 0) {
            return null;
        }
        JhsItemInfo info = new JhsItemInfo();
        info.ableBuy = json.optBoolean("ableBuy");
        info.buyStatus = json.optString("buyStatus");
        // A missing per-person limit defaults to 1. A missing "ableBuy" reads as false, and a
        // missing "activityPrice" is null.
        info.limitNum = json.optInt("limitNum", 1);
        info.activityPrice = json.optString("activityPrice", null);
        return info;
    }

    public boolean isAbleBuy() {
        return ableBuy;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public String getActivityPrice() {
        return activityPrice;
    }
}
