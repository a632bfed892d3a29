package com.yunos.taobaotv.webbrowser;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Holds the web module's MTop app keys with their secrets, and signs MTop requests with them so
 * that the secret itself never leaves the box.
 */
public class SecurityBox {
    private static final String SPLIT = "&";
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** The app key of the test server and of the others (prerelease, online). */
    static final String MTOP_KEY_TEST = "tvtaobao_web_test";
    static final String MTOP_KEY = "tvtaobao_web";
    private static final String MTOP_SECRET_TEST = "web-test-5e1f0c9a";
    private static final String MTOP_SECRET = "web-3b7d42e6";

    public static String getAppMtopKey(Context context, boolean isTest) {
        return isTest ? MTOP_KEY_TEST : MTOP_KEY;
    }

    /**
     * The MTop sign of one request: the MD5 (32 lower-case hex digits) of
     * secret&ecode&md5(appKey)&api&version&imei&imsi&md5(data)&time, where the ecode part is left
     * out when there is none. Null for an app key that the box doesn't hold.
     */
    public static String getMtopKeySign(Context context, String appKey, String api, String ecode, String imei,
            String imsi, String data, String version, String time) {
        String secret = MTOP_KEY_TEST.equals(appKey) ? MTOP_SECRET_TEST : MTOP_KEY.equals(appKey) ? MTOP_SECRET : null;
        if (secret == null) {
            APPLog.e("SecurityBox", "no secret for app key " + appKey);
            return null;
        }
        StringBuilder sb = new StringBuilder(secret).append(SPLIT);
        if (ecode != null && ecode.length() > 0) {
            sb.append(ecode).append(SPLIT);
        }
        sb.append(md5(appKey)).append(SPLIT).append(api).append(SPLIT).append(version).append(SPLIT)
                .append(imei).append(SPLIT).append(imsi).append(SPLIT).append(md5(data)).append(SPLIT).append(time);
        return md5(sb.toString());
    }

    private static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (Exception e) {
            return null;
        }
    }
}
