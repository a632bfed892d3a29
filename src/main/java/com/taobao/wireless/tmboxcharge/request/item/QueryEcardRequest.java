/*
 * Queries an electronic card for a phone number and face value and returns the server JSON as it
 * is. Unlike the sibling requests, it extends MtopRequest rather than MtopLoginedRequest.
 */
package com.taobao.wireless.tmboxcharge.request.item;

import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.MtopRequest;

import org.json.JSONObject;

public class QueryEcardRequest extends MtopRequest {
    private static final String API = "mtop.chongzhimobile.queryEcard";

    private String phoneNum;
    private String cardValue;

    public QueryEcardRequest(String phoneNum,String cardValue) {
        this.phoneNum = phoneNum;
        this.cardValue = cardValue;
    }

    @Override
    protected String getAppData() throws Exception {
        JSONObject obj = new JSONObject();
        // ecardNum joins phone, value and user id with commas, so phone p, value 50 and user u
        // give p,50,u. A null field appears as the text null.
        obj.put("ecardNum", phoneNum+","+cardValue+","+User.getUserId());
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
