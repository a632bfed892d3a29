/*
 * Holds one service guarantee, read from the server's JSON by fromMTOP.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 服务保障: its name and the icon shown for it.
 */
public class Guarantee implements Serializable {

    private static final long serialVersionUID = 4930372217744316062L;

    private String title;
    private String icon;

    /**
     * A missing title or icon reads as "" rather than null.
     */
    public static Guarantee fromMTOP(JSONObject json) {
        Guarantee guarantee = new Guarantee();
        guarantee.title = json.optString("title");
        guarantee.icon = json.optString("icon");
        return guarantee;
    }

    public String getTitle() { return title; }
    public String getIcon() { return icon; }
}
