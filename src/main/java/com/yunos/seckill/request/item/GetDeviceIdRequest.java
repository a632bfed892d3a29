/*
 * An MTop call (mtop.sys.newDeviceId, version 1.0) with an empty JSON body, whose answer is
 * reduced to its deviceId text.
 */
package com.yunos.seckill.request.item;

import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONObject;

/**
 * 获取deviceId: the id that the platform gives this device.
 */
public class GetDeviceIdRequest extends MtopRequest {

    private static final long serialVersionUID = -3869416113866815127L;

    @Override
    protected String getApi() {
        return "mtop.sys.newDeviceId";
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }

    @Override
    protected String getAppData() throws Exception {
        return new JSONObject().toString();
    }

    @Override
    protected Object resolveResponse(JSONObject data) throws Exception {
        // Null when the answer has no deviceId.
        return data.optString("deviceId", null);
    }
}
