/*
 * Places an order for the signed-in user by copying each caller-supplied string pair into the JSON
 * body. It uses API version 2.0, unlike the other requests, and reads the answer with
 * CreateOrderResult.resolveFromMTOP.
 */
package com.yunos.tbsdk.request.item.createorder;

import com.yunos.tv.core.request.MtopLoginedRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * 下单 (mtop.trade.createOrder): the confirm-order page's hidden trade data with the buyer's
 * choices (address, delivery, points, memo, check code).
 */
public class CreateOrderRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = -5902264536478330514L;

    /**
     * The map is held by reference, not copied, so changes made to it before the body is built are
     * sent.
     */
    private Map<String, String> dynamicParams;

    public CreateOrderRequest() {
        isTaoKeEnabled = true;
    }

    public void setDynamicParams(Map<String, String> dynamicParams) {
        this.dynamicParams = dynamicParams;
    }

    @Override
    protected String getApi() {
        return "mtop.trade.createOrder";
    }

    @Override
    protected String getApiVersion() {
        return "2.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        // With no map set, the body is {}; a null value in the map leaves its key out, because
        // org.json's put drops nulls.
        if (dynamicParams != null) {
            for (Map.Entry<String, String> e : dynamicParams.entrySet()) {
                data.put(e.getKey(), e.getValue());
            }
        }
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return CreateOrderResult.resolveFromMTOP(data);
    }
}
