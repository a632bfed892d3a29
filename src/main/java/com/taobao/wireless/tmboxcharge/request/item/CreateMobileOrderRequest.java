/*
 * Builds the logged-in request that creates a mobile top-up order. getAppData packs the phone
 * number, face value, item id and a terminal and UUID attribute into a JSON body, and
 * resolveResponse returns the server's JSON to the caller unchanged.
 */
package com.taobao.wireless.tmboxcharge.request.item;

import com.yunos.tv.core.request.MtopLoginedRequest;
import com.yunos.tvtaobao.uuid.CloudUUID;

import org.json.JSONObject;

/**
 * 创建手机充值订单
 */
public class CreateMobileOrderRequest extends MtopLoginedRequest {
    private static final String API = "mtop.chongzhimobile.createOrder";

    private String phoneNum;
    private String cardValue;
    private String itemId;

    public CreateMobileOrderRequest(String phoneNum, String cardValue, String itemId) {
        this.phoneNum = phoneNum;
        this.cardValue = cardValue;
        this.itemId = itemId;
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject obj = new JSONObject();
        obj.put("type", "mobile");
        obj.put("account", phoneNum);
        obj.put("facePrice", cardValue);
        obj.put("itemId",itemId);
        // The attribute holds two prefixed fields joined by a pipe. The UUID is read from
        // CloudUUID each time the body is built, not when the request is constructed.
        obj.put("attribute","m:terminal=alitv|v:uuid="+ CloudUUID.getCloudUUID());
        return obj.toString();
    }

    @Override
    protected JSONObject resolveResponse(JSONObject response) throws Exception {
        return response;
    }

    @Override
    protected String getApi() {
        return API;
    }

    @Override
    protected String getApiVersion() {
        return "1.0";
    }
}
