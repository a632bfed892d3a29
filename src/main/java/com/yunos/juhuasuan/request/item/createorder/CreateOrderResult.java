package com.yunos.juhuasuan.request.item.createorder;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 下单结果: the trade's order id and its pay (alipay) order id; while the order is still being
 * made, the key to ask for it again (obtainOrder).
 */
public class CreateOrderResult implements Serializable {

    private static final long serialVersionUID = -3337963117733414930L;

    private String bizOrderId;
    private String alipayOrderId;
    private String orderKey;

    public static CreateOrderResult fromMTOP(JSONObject json) {
        CreateOrderResult result = new CreateOrderResult();
        result.bizOrderId = json.optString("bizOrderId");
        result.alipayOrderId = json.optString("alipayOrderId");
        result.orderKey = json.optString("orderKey");
        return result;
    }

    public String getBizOrderId() { return bizOrderId; }
    public String getAlipayOrderId() { return alipayOrderId; }
    public String getOrderKey() { return orderKey; }
}
