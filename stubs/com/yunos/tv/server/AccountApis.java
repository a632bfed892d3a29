/*
 * Part of the stand-in API server (see StandInServer): stands in for the TV account server that the
 * account service's AccountClient posts to, and for the QR-code sign-in server, from the catalogue's
 * users (users.json, signed in by nick or mobile) and the settings of stubs/server-data/account.json.
 *
 * Account server, POST <base>/openapi: form api=NAME, key, timestamp, the call's parameters and sign =
 * md5(secret&PLAIN&secret) (lower-case hex) where PLAIN is "api=NAME" then "&k=v" for each other
 * parameter by name; answer {"status": CODE, "data": ...}. A wrong sign or app key is 40003, an
 * API this server doesn't answer 40004.
 *   utility.server.datetime            data: the server's time in seconds
 *   account.login22                    login_identifier, plain_password: 200 data {kp, loginId,
 *                                      accessTokenInfo}; a wrong password 71008 data = tries left, and
 *                                      71004 once none is left (the account is locked); 71001 unknown
 *   account.refresh_access_token       refresh_token: 200 data accessTokenInfo (new tokens), 75002 unknown
 *   account.get_loginid_by_access_token access_token: 200 {loginId, kp}, 75001 unknown or expired
 *   token.apply_mTop_token             accessToken: 200 data (JSON text) {sid, userId, nick ...}: a
 *                                      session of the API server for the account
 *   token.apply_Tao_Ssotoken           accessToken: 200 data (JSON text) {ssoToken, nick}
 *   token.apply_tvtoken_by_taobaossotoken ssoToken: 200 data {kp, accessTokenInfo (with username)},
 *                                      75001 for an SSO token this server didn't give
 *   token.invalidate                   access_token, refresh_token: the tokens end
 *   accessTokenInfo = {accessToken, expireIn, refreshToken, reExpireIn (seconds), memberId}
 *
 * QR-code sign-in (what the TV shows, what the phone does, what the TV polls):
 *   GET /qrcodelogin/generateNoLoginQRCode.do   {success, message, url (the code's content: the
 *                                               confirm page below, also printed: what the phone's
 *                                               camera would read), t (ms), at}
 *   GET /qrcodelogin/scan.do?at=AT              the phone has scanned the code
 *   GET /qrcodelogin/confirm.do?at=AT&loginId=NICK&password=PW   the phone's user signs the TV in
 *   GET /qrcodelogin/loginByQRCode.do?t=T&at=AT {code}: 10000 waiting, 10001 scanned, 10004 expired,
 *                                               10005 unknown code, 10006 with token (a one-time key)
 *   MTop com.taobao.mtop.login.loginByKey       data {key}: {ssoToken, nick} for the key of a confirmed code
 *
 * The account's avatar: GET /wangwang/headshow.htm?longId=NICK, a PNG of the user's own colour.
 */
package com.yunos.tv.server;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AccountApis implements StandInServer.ApiGroup {

    /** Access token -> {nick, expires (s)}; refresh token -> nick; SSO token and QR key -> nick. */
    private static final Map<String, Object[]> ACCESS = new ConcurrentHashMap<String, Object[]>();
    private static final Map<String, String> REFRESH = new ConcurrentHashMap<String, String>();
    private static final Map<String, String> SSO = new ConcurrentHashMap<String, String>();
    private static final Map<String, String> KEYS = new ConcurrentHashMap<String, String>();
    /** Wrong passwords so far, by nick. */
    private static final Map<String, Integer> FAILS = new ConcurrentHashMap<String, Integer>();
    /** QR codes by "at": {t (ms), state code, nick}. */
    private static final Map<String, Object[]> CODES = new ConcurrentHashMap<String, Object[]>();

    @Override
    public void register(StandInServer server) {
        server.page("/openapi", (path, query) -> openApi(query).toString());
        server.page("/qrcodelogin/generateNoLoginQRCode.do", (path, query) -> {
            String at = token();
            long t = System.currentTimeMillis();
            CODES.put(at, new Object[] {t, "10000", null});
            String url = StandInServer.baseUrl() + "/qrcodelogin/confirm.do?at=" + at;
            System.out.println("account server: sign-in QR code " + url);
            return new JSONObject().put("success", true).put("message", "ok")
                    .put("url", url).put("t", t).put("at", at).toString();
        });
        server.page("/qrcodelogin/scan.do", (path, query) -> phone(query, false));
        server.page("/qrcodelogin/confirm.do", (path, query) -> phone(query, true));
        server.page("/qrcodelogin/loginByQRCode.do", (path, query) -> {
            Object[] code = CODES.get(String.valueOf(query.get("at")));
            JSONObject out = new JSONObject();
            if (code == null) {
                return out.put("code", "10005").toString();
            }
            if (System.currentTimeMillis() - (Long) code[0] > settings().optLong("qrCodeExpireIn") * 1000) {
                CODES.remove(query.get("at"));
                return out.put("code", "10004").toString();
            }
            out.put("code", code[1]);
            if ("10006".equals(code[1])) {
                CODES.remove(query.get("at"));
                String key = token();
                KEYS.put(key, (String) code[2]);
                out.put("token", key);
            }
            return out.toString();
        });
        server.bytes("/wangwang/headshow.htm", "image/png", (path, query) -> {
            JSONObject user = Sessions.findUser("nick", query.get("longId"));
            if (user == null) {
                throw new ApiException(404, "NO_USER", "no such user");
            }
            return Images.png("avatar-" + user.optString("nick"), query);
        });
        server.api("com.taobao.mtop.login.loginByKey", call -> {
            String nick = KEYS.remove(call.str("key", ""));
            if (nick == null) {
                throw new ApiException("FAIL_BIZ_KEY_INVALID", "二维码登录已失效");
            }
            String sso = token();
            SSO.put(sso, nick);
            return new JSONObject().put("ssoToken", sso).put("nick", nick);
        });
    }

    private static JSONObject settings() {
        return ServerData.object("account.json");
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The phone's side of a QR code: scanned, or confirmed by a user who gives name and password. */
    private static String phone(Map<String, String> query, boolean confirm) throws Exception {
        Object[] code = CODES.get(String.valueOf(query.get("at")));
        if (code == null) {
            return new JSONObject().put("success", false).put("message", "unknown code").toString();
        }
        if (confirm) {
            JSONObject user = findUser(query.get("loginId"));
            if (user == null || !user.optString("password").equals(query.get("password"))) {
                return new JSONObject().put("success", false).put("message", "wrong account or password").toString();
            }
            code[2] = user.optString("nick");
            code[1] = "10006";
        } else {
            code[1] = "10001";
        }
        return new JSONObject().put("success", true).put("message", "ok").toString();
    }

    private static JSONObject findUser(String id) {
        JSONObject user = Sessions.findUser("nick", id);
        return user != null ? user : id == null || id.length() == 0 ? null : Sessions.findUser("mobile", id);
    }

    private static JSONObject answer(int status, Object data) throws Exception {
        JSONObject out = new JSONObject().put("status", status);
        if (data != null) {
            out.put("data", data);
        }
        return out;
    }

    private static JSONObject openApi(Map<String, String> form) throws Exception {
        String key = form.get("key");
        String secret = key == null ? null : settings().optJSONObject("apps").optString(key, null);
        TreeMap<String, String> params = new TreeMap<String, String>(form);
        String api = params.remove("api");
        String sign = params.remove("sign");
        StringBuilder plain = new StringBuilder("api=").append(api);
        for (Map.Entry<String, String> e : params.entrySet()) {
            plain.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        if (secret == null || sign == null || !sign.equals(md5(secret + "&" + plain + "&" + secret))) {
            return answer(40003, "illegal sign");
        }
        switch (String.valueOf(api)) {
            case "utility.server.datetime":
                return answer(200, (int) (System.currentTimeMillis() / 1000));
            case "account.login22":
                return login(form.get("login_identifier"), form.get("plain_password"));
            case "account.refresh_access_token": {
                String nick = REFRESH.remove(String.valueOf(form.get("refresh_token")));
                return nick == null ? answer(75002, null) : answer(200, grant(nick));
            }
            case "account.get_loginid_by_access_token": {
                JSONObject user = userOf(form.get("access_token"));
                return user == null ? answer(75001, null)
                        : answer(200, new JSONObject().put("loginId", user.optString("nick")).put("kp", kp(user)));
            }
            case "token.apply_mTop_token": {
                JSONObject user = userOf(form.get("accessToken"));
                return user == null ? answer(75001, null) : answer(200, Sessions.create(user).toString());
            }
            case "token.apply_Tao_Ssotoken": {
                JSONObject user = userOf(form.get("accessToken"));
                if (user == null) {
                    return answer(75001, null);
                }
                String sso = token();
                SSO.put(sso, user.optString("nick"));
                return answer(200, new JSONObject().put("ssoToken", sso).put("nick", user.optString("nick")).toString());
            }
            case "token.apply_tvtoken_by_taobaossotoken": {
                String nick = SSO.get(String.valueOf(form.get("ssoToken")));
                if (nick == null) {
                    return answer(75001, null);
                }
                JSONObject info = grant(nick).put("username", nick);
                return answer(200, new JSONObject().put("kp", kp(Sessions.findUser("nick", nick))).put("accessTokenInfo", info));
            }
            case "token.invalidate":
                ACCESS.remove(String.valueOf(form.get("access_token")));
                REFRESH.remove(String.valueOf(form.get("refresh_token")));
                return answer(200, null);
            default:
                return answer(40004, "api not supported: " + api);
        }
    }

    private static JSONObject login(String id, String password) throws Exception {
        JSONObject user = findUser(id);
        if (user == null) {
            return answer(71001, null);
        }
        String nick = user.optString("nick");
        int max = settings().optInt("maxLoginTries");
        int fails = FAILS.containsKey(nick) ? FAILS.get(nick) : 0;
        if (fails >= max) {
            return answer(71004, null);
        }
        if (!user.optString("password").equals(password)) {
            FAILS.put(nick, ++fails);
            return fails >= max ? answer(71004, null) : answer(71008, max - fails);
        }
        FAILS.remove(nick);
        return answer(200, new JSONObject().put("kp", kp(user)).put("loginId", nick).put("accessTokenInfo", grant(nick)));
    }

    /** New access and refresh tokens for the user. */
    private static JSONObject grant(String nick) throws Exception {
        JSONObject s = settings();
        String access = token();
        String refresh = token();
        ACCESS.put(access, new Object[] {nick, System.currentTimeMillis() / 1000 + s.optLong("tokenExpireIn")});
        REFRESH.put(refresh, nick);
        return new JSONObject().put("accessToken", access).put("expireIn", s.optInt("tokenExpireIn"))
                .put("refreshToken", refresh).put("reExpireIn", s.optInt("refreshExpireIn"))
                .put("memberId", Long.parseLong(Sessions.findUser("nick", nick).optString("userId")));
    }

    /** The user of a live access token, or null. */
    private static JSONObject userOf(String access) {
        Object[] a = access == null ? null : ACCESS.get(access);
        if (a == null || (Long) a[1] < System.currentTimeMillis() / 1000) {
            return null;
        }
        return Sessions.findUser("nick", (String) a[0]);
    }

    /** The account's id on the TV account system. */
    private static String kp(JSONObject user) {
        return "KP" + user.optString("userId");
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
