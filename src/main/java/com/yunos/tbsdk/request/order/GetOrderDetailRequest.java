package com.yunos.tbsdk.request.order;

import com.yunos.tbsdk.bo.orderdetail.OrderDetailMO;
import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 订单详情
 */
public class GetOrderDetailRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 610928100322734762L;

    private final Long orderId;

    public GetOrderDetailRequest(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected String getApi() {
        return "mtop.order.queryOrderDetail";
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
        return OrderDetailMO.resolveFromMTOP(data);
    }
}
