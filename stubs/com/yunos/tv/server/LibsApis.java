/*
 * Part of the stand-in API server (see StandInServer): stands in for the servers that the app's
 * libraries reach, from the keys and messages of stubs/server-data/libs.json.
 *
 * Signed MTop calls (/rest/api3.do) of the app keys in "mtopApps" are checked: the sign must be
 * md5(secret&[ecode&]md5(appKey)&api&v&imei&imsi&md5(data)&t), lower-case hex, where the ecode part
 * is the one of the call's session (sid) and is left out without a session.
 *
 * The push server (com.taobao.mpp.buildconn), long polling:
 *   GET /allot.do?userid=U&appId=A&digest=md5(A+U+key)      {"token": T} for a login connection
 *   GET /buildconnection.do?appId=A&id=DEVICE&v=V            (nologin) or
 *   GET /buildconnection.do?ctype=login&appId=A&token=T&v=V  (login)
 *       {"st":[{"v": V', "content": {...}}]}: the first message after version V for that device
 *       (or user) or for every one ("to": "*"); held up to HOLD_MS for one to come, then {"st":[]}.
 *   An unknown app, a wrong digest or an unknown token is refused (ApiException).
 *   push() adds a message while the server runs.
 *
 * OAuth 1.0 (com.aliyun.base.net.oauth), GET or POST <base>/oauth/check with the oauth_* parameters:
 *   checks the HMAC-SHA1 signature (consumer secret from "oauthConsumers", token secret of an
 *   oauth_token from "oauthTokens") over the method, http://127.0.0.1:PORT/oauth/check (the port
 *   kept, as RFC 5849 3.4.1.2 asks) and the sorted parameters; answers {"code":"SUCCESS",
 *   "consumer": key,"params": {the other parameters}}.
 */
package com.yunos.tv.server;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class LibsApis implements StandInServer.ApiGroup {

    /** How long a poll waits for a message. */
    static long HOLD_MS = 30000;

    private static final List<JSONObject> MESSAGES = new ArrayList<JSONObject>();
    /** token -> {appId, userId} */
    private static final Map<String, String[]> TOKENS = new ConcurrentHashMap<String, String[]>();

    @Override
    public void register(StandInServer server) {
        JSONObject data = ServerData.object("libs.json");
        final JSONObject mtopApps = data.optJSONObject("mtopApps");
        for (String appKey : keys(mtopApps)) {
            final String secret = mtopApps.optString(appKey);
            server.signer(appKey, params -> mtopSign(secret, params));
        }
        synchronized (MESSAGES) {
            if (MESSAGES.isEmpty()) {
                JSONArray given = data.optJSONArray("mppMessages");
                for (int i = 0; given != null && i < given.length(); i++) {
                    JSONObject m = given.optJSONObject(i);
                    add(m.optString("appId"), m.optString("to"), m.optJSONObject("content"));
                }
            }
        }
        final JSONObject mppApps = data.optJSONObject("mppApps");
        server.page("/allot.do", (path, q) -> {
            String appId = q.get("appId");
            String userId = q.get("userid");
            String key = appId == null ? null : mppApps.optString(appId, null);
            if (key == null) {
                throw new ApiException("MPP_APP_UNKNOWN", "unknown app " + appId);
            }
            if (userId == null || !md5(appId + userId + key).equals(q.get("digest"))) {
                throw new ApiException("MPP_DIGEST_INVALID", "digest does not match");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(token, new String[] {appId, userId});
            return new JSONObject().put("token", token).toString();
        });
        server.page("/buildconnection.do", (path, q) -> {
            String appId = q.get("appId");
            if (appId == null || !mppApps.has(appId)) {
                throw new ApiException("MPP_APP_UNKNOWN", "unknown app " + appId);
            }
            String to;
            if ("login".equals(q.get("ctype"))) {
                String[] owner = TOKENS.get(String.valueOf(q.get("token")));
                if (owner == null || !owner[0].equals(appId)) {
                    throw new ApiException("MPP_TOKEN_INVALID", "unknown token");
                }
                to = owner[1];
            } else {
                to = q.get("id");
                if (to == null || to.length() == 0) {
                    throw new ApiException("MPP_ID_EMPTY", "no device id");
                }
            }
            return poll(appId, to, parseLong(q.get("v"))).toString();
        });
        final JSONObject consumers = data.optJSONObject("oauthConsumers");
        final JSONObject tokens = data.optJSONObject("oauthTokens");
        server.page("/oauth/check", (path, q) -> {
            String consumer = q.get("oauth_consumer_key");
            String secret = consumer == null ? null : consumers.optString(consumer, null);
            if (secret == null) {
                throw new ApiException("CONSUMER_KEY_UNKNOWN", "unknown consumer " + consumer);
            }
            String token = q.get("oauth_token");
            String tokenSecret = token == null ? "" : tokens.optString(token, null);
            if (tokenSecret == null) {
                throw new ApiException("TOKEN_UNKNOWN", "unknown token " + token);
            }
            String signature = q.get("oauth_signature");
            // The page doesn't see the method: a signature over either GET or POST is taken.
            if (signature == null || !(signature.equals(oauthSign("GET", path, q, secret, tokenSecret))
                    || signature.equals(oauthSign("POST", path, q, secret, tokenSecret)))) {
                throw new ApiException("INVALID_SIGNATURE", "signature does not match");
            }
            JSONObject params = new JSONObject();
            for (Map.Entry<String, String> e : q.entrySet()) {
                if (!e.getKey().startsWith("oauth_")) {
                    params.put(e.getKey(), e.getValue());
                }
            }
            return new JSONObject().put("code", "SUCCESS").put("consumer", consumer).put("params", params).toString();
        });
    }

    /** Adds a message for the device or user "to" ("*": all) of the app; a waiting poll gets it. */
    public static void push(String appId, String to, JSONObject content) {
        synchronized (MESSAGES) {
            add(appId, to, content);
            MESSAGES.notifyAll();
        }
    }

    private static void add(String appId, String to, JSONObject content) {
        JSONObject m = new JSONObject();
        try {
            m.put("v", MESSAGES.size() + 1).put("appId", appId).put("to", to).put("content", content);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        MESSAGES.add(m);
    }

    private static JSONObject poll(String appId, String to, long after) throws Exception {
        JSONArray st = new JSONArray();
        long end = System.currentTimeMillis() + HOLD_MS;
        synchronized (MESSAGES) {
            while (true) {
                for (JSONObject m : MESSAGES) {
                    String mTo = m.optString("to");
                    if (m.optLong("v") > after && appId.equals(m.optString("appId"))
                            && ("*".equals(mTo) || mTo.equals(to))) {
                        st.put(new JSONObject().put("v", String.valueOf(m.optLong("v")))
                                .put("content", m.optJSONObject("content")));
                        return new JSONObject().put("st", st);
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return new JSONObject().put("st", st);
                }
                MESSAGES.wait(left);
            }
        }
    }

    static String mtopSign(String secret, Map<String, String> p) throws Exception {
        StringBuilder sb = new StringBuilder(secret).append('&');
        String ecode = Sessions.ecodeOf(p.get("sid"));
        if (ecode != null && ecode.length() > 0) {
            sb.append(ecode).append('&');
        }
        sb.append(md5(p.get("appKey"))).append('&').append(p.get("api")).append('&').append(p.get("v")).append('&')
                .append(p.get("imei")).append('&').append(p.get("imsi")).append('&').append(md5(p.get("data")))
                .append('&').append(p.get("t"));
        return md5(sb.toString());
    }

    private static String oauthSign(String method, String path, Map<String, String> q, String secret,
            String tokenSecret) throws Exception {
        List<String> pairs = new ArrayList<String>();
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!"oauth_signature".equals(e.getKey())) {
                pairs.add(enc(e.getKey()) + " " + enc(e.getValue()));
            }
        }
        Collections.sort(pairs);
        StringBuilder norm = new StringBuilder();
        for (String pair : pairs) {
            norm.append(norm.length() > 0 ? "&" : "").append(pair.replace(' ', '='));
        }
        String base = enc(method) + "&" + enc(StandInServer.baseUrl() + path) + "&" + enc(norm.toString());
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec((enc(secret) + "&" + enc(tokenSecret)).getBytes("UTF-8"), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes("UTF-8")));
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private static List<String> keys(JSONObject o) {
        List<String> list = new ArrayList<String>();
        if (o != null) {
            for (java.util.Iterator<String> it = o.keys(); it.hasNext();) {
                list.add(it.next());
            }
        }
        return list;
    }
}
