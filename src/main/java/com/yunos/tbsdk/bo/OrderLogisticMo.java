/*
 * An order's logistics, parsed from JSON: carrier name, mail number and the list of transit
 * records.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单的物流：物流公司、运单号、流转记录（先发生的在前）
 */
public class OrderLogisticMo implements Serializable {
    private static final long serialVersionUID = -5410986359911452402L;

    private String partnerName;
    private String mailNo;
    private ArrayList<OrderLogisticInfoMo> transitList;

    public static OrderLogisticMo resolveFromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        OrderLogisticMo mo = new OrderLogisticMo();
        mo.partnerName = json.optString("partnerName");
        mo.mailNo = json.optString("mailNo");
        JSONArray list = json.optJSONArray("transitList");
        // A missing "transitList" leaves the list null, which callers must tell apart from an
        // empty list.
        if (list != null) {
            mo.transitList = new ArrayList<OrderLogisticInfoMo>();
            for (int i = 0; i < list.length(); i++) {
                // Records keep the JSON array's order. An entry that is not a JSON object is added
                // as null.
                mo.transitList.add(OrderLogisticInfoMo.fromMTOP(list.optJSONObject(i)));
            }
        }
        return mo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getMailNo() {
        return mailNo;
    }

    public ArrayList<OrderLogisticInfoMo> getTransitList() {
        return transitList;
    }
}
