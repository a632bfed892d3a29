/*
 * A signed-in MTop call (mtop.deliver.setDefaultAddress, version 1.0) that sends the given
 * deliverId. It returns the deliverId found in the answer's data.
 */
package com.yunos.seckill.request.item;

import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 设置默认收货地址: answers the id of the user's default address of now.
 */
public class SetDefaultAddressRequest extends MtopLoginedRequest {

    private static final long serialVersionUID = 3381513935400616349L;

    private final String deliverId;

    public SetDefaultAddressRequest(String deliverId) {
        this.deliverId = deliverId;
    }

    @Override
    protected String getApi() {
        return "mtop.deliver.setDefaultAddress";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject data = new JSONObject();
        data.put("deliverId", deliverId);
        return data.toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        // Null when the answer carries no deliverId.
        return data.optString("deliverId", null);
    }
}
