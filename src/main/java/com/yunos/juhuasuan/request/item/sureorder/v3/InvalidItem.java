/*
 * Builds, from one JSON object of the order reply, an item that can't be ordered, with the reason
 * given for it.
 */
package com.yunos.juhuasuan.request.item.sureorder.v3;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 失效商品: an item that can't be ordered, and why.
 */
public class InvalidItem implements Serializable {

    private static final long serialVersionUID = 3355917432766417210L;

    private long itemId;
    private String title;
    private String reason;

    public static InvalidItem fromJSON(JSONObject json) {
        InvalidItem item = new InvalidItem();
        // Absent keys give 0 for the id and "" (not null) for title and reason, as org.json's opt
        // calls do.
        item.itemId = json.optLong("itemId");
        item.title = json.optString("title");
        item.reason = json.optString("reason");
        return item;
    }

    public long getItemId() { return itemId; }
    public String getTitle() { return title; }
    public String getReason() { return reason; }
}
