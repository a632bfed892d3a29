/*
 * Parses an order's shipping company and waybill number from one org.json object.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 物流详情 of an order: the company and the waybill number.
 */
public class LogisticMO implements Serializable {

    private static final long serialVersionUID = 6640553540066401312L;

    private String companyName;
    private String outSid;

    /**
     * json must not be null; a missing key gives an empty string from optString, never null.
     */
    public static LogisticMO fromMTOP(JSONObject json) {
        LogisticMO logistic = new LogisticMO();
        logistic.companyName = json.optString("companyName");
        logistic.outSid = json.optString("outSid");
        return logistic;
    }

    public String getCompanyName() { return companyName; }
    public String getOutSid() { return outSid; }
}
