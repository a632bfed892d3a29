package com.yunos.tbsdk.request.item;

import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONObject;

/**
 * 宝贝的优惠券面额
 */
public class GetItemCouponInfoRequest extends MtopRequest {
    private static final long serialVersionUID = 389344919518842760L;

    private final Long itemId;

    public GetItemCouponInfoRequest(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected String getApi() {
        return "mtop.tvtao.coupon.itemCoupon";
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
        // the value of the item's coupon in yuan, "" or "0" when it has none
        return data.optString("coupon");
    }
}
