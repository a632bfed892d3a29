/*
 * Extracts an order's status code and pay order id from the "orderInfo" object of an MTOP response
 * into an immutable OrderInfo.
 */
package com.yunos.tbsdk.bo.orderdetail;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 订单详情：订单的状态与支付单号
 */
public class OrderDetailMO implements Serializable {
    private static final long serialVersionUID = -4418245096652733906L;

    private OrderInfo orderInfo;

    public static OrderDetailMO resolveFromMTOP(JSONObject json) {
        // No "orderInfo" key means no result at all, so callers get null rather than an empty
        // OrderInfo.
        if (json == null || !json.has("orderInfo")) {
            return null;
        }
        OrderDetailMO mo = new OrderDetailMO();
        JSONObject info = json.optJSONObject("orderInfo");
        // Absent fields become "" rather than null, through optString.
        mo.orderInfo = new OrderInfo(info.optString("orderStatusCode"), info.optString("payOrderId"));
        return mo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    /**
     * Both fields are final and set only by the constructor, so an OrderInfo never changes once
     * built.
     */
    public static class OrderInfo implements Serializable {
        private static final long serialVersionUID = 3651309528414117012L;

        private final String orderStatusCode;
        private final String payOrderId;

        public OrderInfo(String orderStatusCode, String payOrderId) {
            this.orderStatusCode = orderStatusCode;
            this.payOrderId = payOrderId;
        }

        public String getOrderStatusCode() {
            return orderStatusCode;
        }

        /** The pay (alipay) order of the trade. */
        public String getPayOrderId() {
            return payOrderId;
        }
    }
}
