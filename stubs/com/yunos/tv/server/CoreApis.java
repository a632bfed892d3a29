/*
 * Part of the stand-in API server (see StandInServer): the calls of the core layer (server time)
 * and the sign-in that gives the sessions the other calls check.
 */
package com.yunos.tv.server;

import org.json.JSONObject;

public class CoreApis implements StandInServer.ApiGroup {

    @Override
    public void register(StandInServer server) {
        // data {"t": the server's time in ms, as text}
        server.api("mtop.common.getTimestamp", call -> {
            JSONObject out = new JSONObject();
            out.put("t", String.valueOf(System.currentTimeMillis()));
            return out;
        });

        // data in {"loginId": nick, "password"}; out {"sid","userId","nick"}
        server.api("mtop.user.login", call -> {
            JSONObject user = Sessions.findUser("nick", call.str("loginId", null));
            if (user == null || !user.optString("password").equals(call.str("password", null))) {
                throw new ApiException("ERR_LOGIN_FAIL", "账号或密码错误");
            }
            return Sessions.create(user);
        });
    }
}
