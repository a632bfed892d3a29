/*
 * Holds one service promise's title, from JSON; null input gives null, and a missing title gives
 * "".
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 服务承诺
 */
public class Guarantee implements Serializable {
    private static final long serialVersionUID = 1893307432017350455L;

    private String title;

    public static Guarantee fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Guarantee guarantee = new Guarantee();
        guarantee.title = json.optString("title");
        return guarantee;
    }

    public String getTitle() {
        return title;
    }
}
