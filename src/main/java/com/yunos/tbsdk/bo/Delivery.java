/*
 * Holds where an item ships to and its delivery fees, built from JSON by fromMTOP, which returns
 * null for null input.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 宝贝的配送信息：寄往的地方与运费
 */
public class Delivery implements Serializable {
    private static final long serialVersionUID = -4790216645613620155L;

    private String destination;
    /** 0: the seller pays the postage (no address needed to work it out); otherwise the buyer pays. */
    private int deliveryFeeType;
    private List<String> deliveryFees;

    public static Delivery fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Delivery delivery = new Delivery();
        // The null fallback keeps "no destination" apart from an empty string.
        delivery.destination = json.optString("destination", null);
        delivery.deliveryFeeType = json.optInt("deliveryFeeType");
        // A missing "deliveryFees" leaves the list null, while an empty array gives an empty list.
        // Each entry is read as a string.
        JSONArray fees = json.optJSONArray("deliveryFees");
        if (fees != null) {
            delivery.deliveryFees = new ArrayList<String>();
            for (int i = 0; i < fees.length(); i++) {
                delivery.deliveryFees.add(fees.optString(i));
            }
        }
        return delivery;
    }

    public String getDestination() {
        return destination;
    }

    public int getDeliveryFeeType() {
        return deliveryFeeType;
    }

    public List<String> getDeliveryFees() {
        return deliveryFees;
    }
}
