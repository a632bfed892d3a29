package com.yunos.tbsdk.request.item;

import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 领取宝贝的优惠券
 */
public class DoItemCouponRequest extends MtopLoginedRequest {
    private static final long serialVersionUID = 964715926077446569L;

    private final Long itemId;

    public DoItemCouponRequest(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.coupon.applyItemCoupon";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        data.put("itemId", String.valueOf(itemId));
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        return data.optString("coupon");
    }
}
