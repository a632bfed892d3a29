package com.yunos.tbsdk.request.order;

import com.yunos.tbsdk.bo.OrderLogisticMo;
import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 订单的物流
 */
public class GetOrderLogisticRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 341066334139857514L;

    private final Long orderId;

    public GetOrderLogisticRequest(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected String getApi() {
        return "mtop.logistic.queryOrderLogistic";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        data.put("orderId", String.valueOf(orderId));
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return OrderLogisticMo.resolveFromMTOP(data);
    }
}
