/*
 * One logistics transit record, the time and message text, parsed from JSON. Null input gives
 * null, and missing keys read as "".
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 物流的一条流转记录
 */
public class OrderLogisticInfoMo implements Serializable {
    private static final long serialVersionUID = 6032146203127465413L;

    private String time;
    private String message;

    public static OrderLogisticInfoMo fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        OrderLogisticInfoMo mo = new OrderLogisticInfoMo();
        mo.time = json.optString("time");
        mo.message = json.optString("message");
        return mo;
    }

    public String getTime() {
        return time;
    }

    public String getMessage() {
        return message;
    }
}
