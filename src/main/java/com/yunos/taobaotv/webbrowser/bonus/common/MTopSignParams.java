/*
 * Builds the signed query string for an MTop call. initParams gathers the request parameters into
 * a map, and getHttpParams joins them as key=value pairs and appends a sign value computed by
 * SecurityBox. The signature covers api, version, app key, ecode, IMEI, IMSI, the raw data and the
 * time, while the URL carries the encoded data and no ecode. The device IDs are class-level
 * statics shared by all instances.
 */
package com.yunos.taobaotv.webbrowser.bonus.common;

import android.content.Context;

import com.yunos.taobaotv.webbrowser.APPLog;
import com.yunos.taobaotv.webbrowser.SecurityBox;
import com.yunos.taobaotv.webbrowser.bonus.BonusUtils;
import com.yunos.tv.core.config.Config;
import com.yunos.tv.core.config.SystemConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MTopSignParams {
    public static final String TAG = "MTopSignParams";

    /**
     * Copied from SystemConfig once, when this class is first initialised.
     */
    public static String IMEI = SystemConfig.IMEI;
    public static String IMSI = SystemConfig.IMSI;
    public static String API_VERSION = "1.0";

    private boolean DEBUG = false;
    private static final String SIGN_SPLIT_CHAR = "&";
    private static final String HTTP_PARAMS_ENCODING = "UTF-8";

    private Context mContext = null;

    public MTopSignParams(Context context) {
        mContext = context;
    }
    
    public String getHttpParams(String api, String version, String appKey, String sid, String ecode, String data, long serverTime) throws Exception {
        // A time of zero or below is replaced by the current time in seconds, and that same value
        // goes into both "t" and the signature.
        if(serverTime <= 0){
            // 时间无效时使用本地时间（秒）容错
            serverTime = System.currentTimeMillis()/1000;
            APPLog.e(TAG, " -- sign,severTime error datetime=" + serverTime);
        }
        
        StringBuilder sb = new StringBuilder();
        Map<String, String> params = initParams(api, version, appKey, sid, data, serverTime);
        
        // offSet is never advanced, and the map always holds at least nine keys, so "&" follows
        // every pair, including the last; that trailing separator is what joins the final pair to
        // "sign". Pair order follows HashMap iteration and is not fixed.
        int offSet = 0;
        int size = params.size();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Values other than data are appended unencoded.
                sb.append(entry.getKey()).append("=").append(entry.getValue());
                if (offSet < size - 1) {
                    sb.append(SIGN_SPLIT_CHAR);
                }
            }
            
            // The receiver appends run before sign is evaluated, so if signing throws, the result
            // ends in "sign=" with no value.
            sb.append("sign").append("=")
                    .append(sign(api, version, appKey, ecode, data, serverTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return sb.toString();
    }

    private Map<String, String> initParams(String api, String version,
            String appKey, String sid, String data, long serverTime) throws NumberFormatException, Exception {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ttid", Config.getTTid());
        if(version != null && version.length() > 0){
            map.put("v", version);
        }else {
            map.put("v", API_VERSION);
        }
        map.put("imei", IMEI);
        map.put("imsi", IMSI);
        map.put("appKey", appKey);
        map.put("api", api);
        // sid is left out when null, unlike the other keys, which are added even with null values
        // and then print as "null".
        if (sid != null) {
            map.put("sid", sid);
        }

        map.put("t", String.valueOf(serverTime));
        map.put("deviceId", BonusUtils.getUuid());

        // Only data is URL-encoded, e.g. {"id":1} becomes %7B%22id%22%3A1%7D; null data stays null
        // and ends up as "data=null" in the query.
        String encode = encodeUrl(data);
        map.put("data", encode);
        if (DEBUG) APPLog.d(TAG, " -- initParams, data:" + encode);

        return map;
    }

    
    /**
     * api: 具体的 API 方法名
     * ecode: 当前 session 下的一个编码, 由 mtop 服务端产生
     * imei: 设备的 imei 号
     * imsi: 设备的 imsi 号
     * data: requestBody数据
     * t: 时间戳
     * v: 协议版本号
     */
    private String sign(String api, String version, String appKey, String ecode,
                    String data, long severTime) {
        // The signature uses the unencoded data and the ecode, which is not sent as a parameter;
        // ttid, sid and deviceId are not part of it.
        return SecurityBox.getMtopKeySign(mContext, appKey, api, ecode, IMEI, IMSI, data, version, String.valueOf(severTime));
    }

    private String encodeUrl(String url) throws Exception {
        String enc_url = null;
        try {
            if (url != null) {
                enc_url = URLEncoder.encode(url, HTTP_PARAMS_ENCODING);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return enc_url;
    }


}
