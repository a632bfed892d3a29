/*
 * Fetches a URL with an HTTP GET and returns its JSON body, or null when the request or parsing
 * throws.
 */
package com.yunos.taobaotv.childlock.dao;

import com.aliyun.base.net.http.Request;
import com.aliyun.base.net.http.Response;

import org.json.JSONObject;

public class SourceWasu {
    public static final String TAG = "SourceWasu";

    /**
     * Exceptions are printed and swallowed, so callers must check for null.
     */
    public static JSONObject getJSONObjectWithOutSystemInfo(String url) {
        JSONObject jsonObject = null;
        Request mRequest  = new Request(Request.HttpMethod.Get, url);
        try {
            Response mResponse = mRequest.execute();
            jsonObject = mResponse.getJSONObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
