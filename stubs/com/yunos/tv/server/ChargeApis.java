/*
 * Part of the stand-in API server (see StandInServer): the phone top-up part's calls
 * (com.taobao.wireless.tmboxcharge.request.item).
 */
package com.yunos.tv.server;

import org.json.JSONObject;

public class ChargeApis implements StandInServer.ApiGroup {

    @Override
    public void register(StandInServer server) {
        // needs a user; out {"mobile": the phone bound to the user's pay account, "" when none}
        server.api("mtop.chongzhimobile.getUserAlipayPhone", call -> {
            JSONObject out = new JSONObject();
            out.put("mobile", call.user().optString("mobile"));
            return out;
        });
    }
}
