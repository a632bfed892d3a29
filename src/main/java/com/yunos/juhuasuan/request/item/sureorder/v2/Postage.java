package com.yunos.juhuasuan.request.item.sureorder.v2;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 邮费: one way of sending and its fee (yuan).
 */
public class Postage implements Serializable {

    private static final long serialVersionUID = -6066185287457281209L;

    private String id;
    private String name;
    private double fee;

    public static Postage fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Postage postage = new Postage();
        postage.id = json.optString("id");
        postage.name = json.optString("name");
        postage.fee = json.optDouble("fee", 0);
        return postage;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public double getFee() { return fee; }
}
