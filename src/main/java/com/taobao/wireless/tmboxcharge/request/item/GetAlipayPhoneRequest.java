/*
 * Asks the server for the phone number bound to the current user's payment account, sending the
 * session id and returning the response's mobile field as a string.
 */
package com.taobao.wireless.tmboxcharge.request.item;

import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.MtopLoginedRequest;

import org.json.JSONObject;

/**
 * 查询用户支付宝绑定手机号
 */
public class GetAlipayPhoneRequest extends MtopLoginedRequest {
    private static final String API = "mtop.chongzhimobile.getUserAlipayPhone";

    @Override
    protected String getAppData() throws Exception {
        JSONObject obj = new JSONObject();
        obj.put("sid", User.getSessionId());
        return obj.toString();
    }

    @Override
    protected String resolveResponse(JSONObject response) throws Exception {
        // A null response yields an empty string, and optString also gives an empty string when
        // mobile is absent.
        return response == null ? "" : response.optString("mobile");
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
