/*
 * Reads an order's two ids out of the create-order answer, or yields null when no order id is
 * present.
 */
package com.yunos.tbsdk.request.item.createorder;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 创建订单的结果：交易订单号与其支付单号
 */
public class CreateOrderResult implements Serializable {
    private static final long serialVersionUID = 8313052398263719066L;

    private String bizOrderId;
    private String alipayOrderId;

    public static CreateOrderResult resolveFromMTOP(JSONObject json) {
        // A missing bizOrderId key means there is no order: the method returns null, as it does
        // for null input.
        if (json == null || !json.has("bizOrderId")) {
            return null;
        }
        CreateOrderResult result = new CreateOrderResult();
        result.bizOrderId = json.optString("bizOrderId");
        // optString gives "" when alipayOrderId is absent and turns a number such as 123 into
        // "123".
        result.alipayOrderId = json.optString("alipayOrderId");
        return result;
    }

    public String getBizOrderId() {
        return bizOrderId;
    }

    public String getAlipayOrderId() {
        return alipayOrderId;
    }
}
