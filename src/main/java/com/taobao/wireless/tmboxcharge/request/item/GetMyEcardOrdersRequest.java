/*
 * Fetches the current user's electronic card orders. The body carries only the user id, which is
 * read from User when getAppData runs, and resolveResponse returns the server's JSON unchanged.
 */
package com.taobao.wireless.tmboxcharge.request.item;

import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 查询我的电子卡订单
 */
public class GetMyEcardOrdersRequest extends MtopLoginedRequest {
    private static final String API = "mtop.chongzhimobile.getMyEcardOrders";

    @Override
    protected String getAppData() throws Exception {
        JSONObject obj = new JSONObject();
        obj.put("userId", User.getUserId());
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
