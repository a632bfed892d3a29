/*
 * Part of the stand-in API server (see StandInServer): one call as a handler sees it.
 */
package com.yunos.tv.server;

import java.util.Map;

import org.json.JSONObject;

public class ApiCall {

    public final String api;
    public final String version;
    /** The call's data (the request's JSON). */
    public final JSONObject data;
    /** The session id sent, or null. */
    public final String sid;
    /** All the parameters sent (api, v, data, sid, appKey, ttid ...). */
    public final Map<String, String> params;

    ApiCall(String api, String version, JSONObject data, String sid, Map<String, String> params) {
        this.api = api;
        this.version = version;
        this.data = data;
        this.sid = sid == null || sid.length() == 0 ? null : sid;
        this.params = params;
    }

    /**
     * The signed-in user of the call ({"userId","nick",...} from users.json); refuses with
     * ERR_NOT_LOGIN without a session and ERR_SID_INVALID with one this server didn't give.
     */
    public JSONObject user() throws ApiException {
        if (sid == null) {
            throw new ApiException("ERR_NOT_LOGIN", "请先登录");
        }
        JSONObject user = Sessions.userOf(sid);
        if (user == null) {
            throw new ApiException("ERR_SID_INVALID", "登录已失效，请重新登录");
        }
        return user;
    }

    /** The signed-in user's id (see user()). */
    public String userId() throws ApiException {
        return user().optString("userId");
    }

    /** A parameter of the data as text, or def when absent. */
    public String str(String key, String def) {
        return data.has(key) && !data.isNull(key) ? data.optString(key) : def;
    }

    /** A parameter of the data as a number, or def when absent or not a number. */
    public long num(String key, long def) {
        try {
            return Long.parseLong(str(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
