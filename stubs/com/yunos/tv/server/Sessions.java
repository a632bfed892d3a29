/*
 * Part of the stand-in API server (see StandInServer): the signed-in sessions, each for a user
 * of the catalogue's users.json, with the ecode that the session's signed calls sign with.
 */
package com.yunos.tv.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sessions {

    private static final Map<String, JSONObject> SESSIONS = new ConcurrentHashMap<String, JSONObject>();
    private static final Map<String, String> ECODES = new ConcurrentHashMap<String, String>();

    /** The catalogue's users. */
    public static JSONArray users() {
        return ServerData.object("users.json").optJSONArray("users");
    }

    /** The user whose field key equals value, or null. */
    public static JSONObject findUser(String key, String value) {
        JSONArray users = users();
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            if (u != null && value != null && value.equals(u.optString(key))) {
                return u;
            }
        }
        return null;
    }

    /** A new session for the user: {"sid","ecode","userId","nick"}. */
    public static JSONObject create(JSONObject user) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        String ecode = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        SESSIONS.put(sid, user);
        ECODES.put(sid, ecode);
        JSONObject out = new JSONObject();
        try {
            out.put("sid", sid);
            out.put("ecode", ecode);
            out.put("userId", user.optString("userId"));
            out.put("nick", user.optString("nick"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** Signs in the catalogue user of that nick. */
    static JSONObject signIn(String nick) {
        JSONObject user = findUser("nick", nick);
        if (user == null) {
            throw new IllegalArgumentException("no catalogue user " + nick);
        }
        return create(user);
    }

    public static JSONObject userOf(String sid) {
        return sid == null ? null : SESSIONS.get(sid);
    }

    /** The ecode of the session (what signed calls sign with), or null for an unknown sid. */
    public static String ecodeOf(String sid) {
        return sid == null ? null : ECODES.get(sid);
    }
}
