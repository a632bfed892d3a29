/*
 * Builds the query string for an Mtop call and signs it with MD5. getHttpParams has initParams
 * fill a map with the fixed client fields (ttid, v, imei, imsi), the app key, the api name, the
 * time and the URL-encoded data. It then writes the map out as name=value pairs and ends with a
 * sign pair computed by sign. sign hashes the secret and the same fields through encode, which
 * gives lowercase MD5 hex. The static IMEI, IMSI, TTID and API_VERSION are shared by all instances
 * and read on each call, so changing them changes both the query and the sign.
 */
package com.aliyun.base.net.mtop;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

/**
 * Mtop接口签名参数
 *
 */
public class MTopSignParams {

    public static final String TAG = "MTopSignParams";
    /**
     * 默认用户标识
     */
    public static String IMEI = "D1C91C6EA9E79D50F209D8DCB1359D81";
    /**
     * 默认数据传输标识
     */
    public static String IMSI = "D1C91C6EA9E79D50F209D8DCB1359D81";
    /**
     * 渠道ID
     */
    public static String TTID = "123@tvhomeshell_yunos_1.0.0";
    /**
     * 默认接口版本
     */
    public static String API_VERSION = "1.0";

    /**
     * Charset used both for URL-encoding the data and for turning strings into bytes before
     * hashing.
     */
    private static final String HTTP_PARAMS_ENCODING = "UTF-8";
    /**
     * Separator between query pairs and between the fields of the sign input.
     */
    private static final String SIGN_SPLIT_CHAR = "&";

    // 十六进制字符
    private static final char[] DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Per-instance switch, false by default, that only gates the debug logs in initParams and
     * sign.
     */
    private boolean DEBUG = false;

    /**
     * 获取Mtop请求的数据加密串
     *
     * @param api        调用的api
     * @param appKey     app标识
     * @param appSecret  secret key
     * @param appData    应用数据
     * @param severTime  服务器时间
     * @return
     * @throws Exception
     */
    public String getHttpParams(String api,
                                String appKey, String appSecret, String appData,
                                long severTime) throws Exception {
        // Uses the static API_VERSION as it stands at call time for the version field.
        return getHttpParams(api, API_VERSION, appKey, appSecret, appData, severTime);
    }

    /**
     * 获取Mtop请求的数据加密串
     * @param api        调用的api
     * @param version    api版本号
     * @param appKey     app标识
     * @param appSecret  secret key
     * @param appData    应用数据
     * @param severTime  服务器时间
     * @return
     * @throws Exception
     */
    public String getHttpParams(String api, String version,
                                String appKey, String appSecret, String appData,
                                long severTime) throws Exception {
        // A zero or negative time is replaced by the device clock in seconds, so 0 becomes
        // System.currentTimeMillis()/1000. The replaced value goes into both the t pair and the
        // sign, so the two match.
        if (severTime <= 0) {
            severTime = System.currentTimeMillis() / 1000;
            Log.e(TAG, " -- sign,severTime error datetime=" + severTime);
        }

        StringBuilder sb = new StringBuilder();

        // The map is a HashMap, so the pairs appear in the query in its iteration order, not in
        // the order they were put.
        Map<String, String> params = initParams(api, version, appKey, appData, severTime);

        int index = 0;
        int len = params.size();
        try {
            // 每个参数后都追加分隔符，签名参数放在最后
            Iterator<Map.Entry<String, String>> entries = params.entrySet().iterator();
            Map.Entry<String, String> entry;
            while (entries.hasNext()) {
                entry = entries.next();
                sb.append(entry.getKey()).append("=").append(entry.getValue());
                // For the eight-entry map built here this check is always true, so every pair, the
                // last included, is followed by '&'. That is what lets the sign pair be appended
                // directly after it.
                if (index < len - 1) {
                    sb.append(SIGN_SPLIT_CHAR);
                }
            }
            // The sign is computed from the raw appData, while the data pair above carries its
            // URL-encoded form.
            sb.append("sign").append("=").append(sign(api, version, appKey, appSecret, appData, severTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    private Map<String, String> initParams(String api, String version, String appKey, String appData, long severTime)
            throws NumberFormatException, Exception {
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("ttid", TTID);//渠道号
        mMap.put("v", version);
        mMap.put("imei", IMEI);
        mMap.put("imsi", IMSI);
        mMap.put("appKey", appKey);
        mMap.put("api", api);
        mMap.put("t", String.valueOf(severTime));
        // A null appData stays null and is stored as the value, which appends as data=null in the
        // query.
        String data = encodeUrl(appData);
        mMap.put("data", data);
        if (DEBUG) Log.d(TAG, " -- initParams, data:" + data);
        return mMap;
    }

    /**
     * MD5签名
     *
     * @param appKey
     * @param seecret
     * @param data
     * @param datetime
     * @return
     * @throws JSONException
     * @throws Exception
     */
    private String sign(String api, String version, String appKey, String seecret, String data, long datetime) throws JSONException, Exception {
        // The sign input is secret&md5(appKey)&api&version&IMEI&IMSI&md5(data)&time. The whole
        // string is hashed again by encode, so the sign is 32 lowercase hex characters.
        StringBuilder sb = new StringBuilder();
        sb.append(seecret).append(SIGN_SPLIT_CHAR);
        sb.append(encode(appKey)).append(SIGN_SPLIT_CHAR);
        sb.append(api).append(SIGN_SPLIT_CHAR);
        sb.append(version).append(SIGN_SPLIT_CHAR);
        sb.append(IMEI).append(SIGN_SPLIT_CHAR);
        sb.append(IMSI).append(SIGN_SPLIT_CHAR);
        sb.append(encode(data)).append(SIGN_SPLIT_CHAR);
        sb.append(datetime);
        if (DEBUG) Log.i(TAG, (System.currentTimeMillis() / 1000) + " -- sign, serverTime=" + datetime);
        return encode(sb.toString());
    }

    /**
     * URL编码
     *
     * @param url
     * @return 编码后的url字符串
     */
    private String encodeUrl(String url) throws Exception {
        String encUrl = null;
        try {
            // Null input returns null. UTF-8 is always supported, so the catch is not expected to
            // run.
            encUrl = url == null ? null : URLEncoder.encode(url, HTTP_PARAMS_ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encUrl;
    }

    private String decodeUrl(String url) {
        String decodeUrl = null;
        try {
            decodeUrl = url == null ? null : URLDecoder.decode(url, HTTP_PARAMS_ENCODING);
        } catch (UnsupportedEncodingException e) {
        }
        return decodeUrl;
    }

    /**
     * MD5加密
     *
     * @param data 被加密数据
     * @return 加密后的数据
     */
    private String encode(String data) {
        String oline = null;
        byte[] oData = null;
        // Null input returns null without hashing.
        if (data != null) {
            try {
                oData = data.getBytes(HTTP_PARAMS_ENCODING);
            } catch (UnsupportedEncodingException e) {
            }

            if (oData != null) {
                try {
                    // MD5 gives 16 bytes, which encode2Hex turns into 32 lowercase hex characters.
                    oline = String.valueOf(encode2Hex(encode2MD5(oData)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return oline;
    }

    private char[] encode2Hex(byte[] data) {

        final int l = data.length;

        // Each byte needs two hex characters, so the output is twice the input length.
        final char[] out = new char[l << 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            // Masking before the shift keeps the sign bit of a negative byte from spreading. For
            // byte 0xAB (-85), 0xF0 & -85 is 0xA0, and >>> 4 gives 10, which is 'a'.
            out[j++] = DIGITS[(0xF0 & data[i]) >>> 4];
            // Low nibble of the same byte: 0x0F & -85 is 11, which is 'b', so 0xAB prints as "ab".
            out[j++] = DIGITS[0x0F & data[i]];
        }

        return out;
    }

    private byte[] encode2MD5(byte[] one) throws Exception {
        // Starts empty so that, if the MD5 digest cannot be obtained, a zero-length array is
        // returned rather than null.
        byte[] tow = new byte[0];
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(one);
            tow = digest.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tow;
    }

}
