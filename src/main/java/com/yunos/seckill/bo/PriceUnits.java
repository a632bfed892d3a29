package com.yunos.seckill.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 价格单元：one of the item's prices (the flash-sale price first), as yuan text ("9.90").
 */
public class PriceUnits implements Serializable {

    private static final long serialVersionUID = 1826532817652962751L;

    private String price;

    /** Null for null. */
    public static PriceUnits resolveFromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        PriceUnits units = new PriceUnits();
        units.price = json.optString("price", null);
        return units;
    }

    public String getPrice() {
        return price;
    }
}
