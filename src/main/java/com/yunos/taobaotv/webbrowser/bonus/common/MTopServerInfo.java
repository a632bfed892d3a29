/*
 * Holds the MTop gateway URL, API version and app key that MTopHttpRequest uses, taken either from
 * the core layer's config or from a small JSON description. Every URL these constructors set ends
 * in "?", so the signed query string can be appended to it directly. Fields start at the online
 * gateway and version "1.0", and each constructor overwrites only what it finds.
 */
package com.yunos.taobaotv.webbrowser.bonus.common;

import android.content.Context;

import com.yunos.taobaotv.webbrowser.SecurityBox;
import com.yunos.tv.core.bo.enumration.RunMode;
import com.yunos.tv.core.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 发送MTop请求需要的信息，从传入的JSON字符串中解析。
 * 
 */
public class MTopServerInfo {
    public static final String TAG = "MTopServerInfo";
    private static final String MTOP_URL_ONLINE = "http://api.m.taobao.com/rest/api3.do?";
    private static final String MTOP_URL_YUFA = "http://api.wapa.taobao.com/rest/api3.do?";
    private static final String MTOP_URL_TEST = "http://api.waptest.taobao.com/rest/api3.do?";

    private static final String API_VERSION = "1.0";

    public String mtopDNSURL = MTOP_URL_ONLINE;    // 正式服务器地址
    public String mtopVersion = API_VERSION;
    public String mtopAppKey;

    /**
     * The app's own API server (the core layer's setting) with the app key of its run mode.
     */
    public MTopServerInfo(Context context) {
        // The flag passed to the key lookup is true only in DAILY run mode, the same flag the JSON
        // "test" server uses.
        mtopDNSURL = Config.getMtopUrl() + "?";
        mtopAppKey = SecurityBox.getAppMtopKey(context, Config.getRunMode() == RunMode.DAILY);
    }

    public MTopServerInfo(Context context, String mtopInfo) {
        if (mtopInfo != null) {
            try {
                JSONObject json = new JSONObject(mtopInfo);
                try {
                    String v = null;
                    // A missing "server" key throws here and the inner catch swallows it, so the
                    // URL stays online and mtopAppKey stays null while "v" is still read; e.g.
                    // {"v":"2.0"} gives the online URL, a null key and version 2.0.
                    v = json.getString("server");
                    if (v != null) {
                        // Case is ignored, so "TEST" also picks the test gateway; any other value,
                        // including an empty one, falls through to online.
                        if("test".equalsIgnoreCase(v)){
                            mtopDNSURL = MTOP_URL_TEST;
                            mtopAppKey = SecurityBox.getAppMtopKey(context, true);
                        } else if ("prerelease".equalsIgnoreCase(v)) {
                            mtopDNSURL = MTOP_URL_YUFA;
                            mtopAppKey = SecurityBox.getAppMtopKey(context, false);
                        } else {
                            mtopDNSURL = MTOP_URL_ONLINE;
                            mtopAppKey = SecurityBox.getAppMtopKey(context, false);
                        }
                    }
                } catch (JSONException e) {
                }
                // A missing "v" throws into the outer catch, leaving mtopVersion at "1.0"; an
                // empty string also keeps the default.
                String v = json.getString("v");
                if (v != null && v.length() > 0) {
                    mtopVersion = v;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        return "mtopDNSURL:" + mtopDNSURL + ", mtopAppKey:" + mtopAppKey + ", mtopVersion:" + mtopVersion;
    }
}
