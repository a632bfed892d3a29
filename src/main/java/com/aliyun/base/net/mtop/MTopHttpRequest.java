package com.aliyun.base.net.mtop;

import android.util.Log;

import com.aliyun.base.net.http.Request;
import com.aliyun.base.net.http.Response;

import org.json.JSONObject;

/**
 * Mtop 网络请求
 *
 */
public class MTopHttpRequest {
    private Request.HttpMethod method;

    private String requestUrl = null;
    private int requestHttpStatusCode = 0;


    private static final String TAG = "MTopHttpRequest";


    /**
     * 构造方法
     *
     * @param method 请求方式 POST 或 Get
     */
    public MTopHttpRequest(Request.HttpMethod method) {
        this.method = method;
    }

    /**
     * 发送请求返回json，未指定请求方式时使用Get
     *
     * @param mtopUrl       mtop 地址
     * @param api           接口名
     * @param appKey        app key
     * @param appSecret     app secret
     * @param serverTime    服务器时间
     * @param paramsJSONObj api 参数
     * @return service server json result or null.
     * @throws Exception
     */
    public JSONObject getMTOPJSONObject(String mtopUrl, String api, String appKey, String appSecret, long serverTime, JSONObject paramsJSONObj) throws Exception {
        JSONObject result = null;
        // A null method falls back to Get, and the field keeps that value for later calls on this
        // instance.
        method = method != null ? method : Request.HttpMethod.Get;
        MTopSignParams mtopSign = new MTopSignParams();
        // Built outside the try, so a null paramsJSONObj or a signing failure is thrown to the
        // caller instead of giving a null result.
        Request httpRequest = new Request(method, mtopUrl + mtopSign.getHttpParams(api, appKey, appSecret, paramsJSONObj.toString(), serverTime));
        try {
            Response httpResponse = httpRequest.execute();
            // Set only after execute returns; if it throws, the URL and status code keep the
            // values from the previous call.
            requestUrl = httpRequest.getUrl();
            if (httpResponse != null) {
                // 保存http请求状态码
                requestHttpStatusCode = httpResponse.getHttpStatusCode();
                result = httpResponse.getJSONObject();
            } else {
                Log.e(TAG, "mtop response null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "mtop Exception:");
        }
        return result;
    }

    /**
     * 获取本次请求的url，可用于与mtop工程师联系时使用
     *
     * @return
     */
    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * 获取http响应状态码
     *
     * @return
     */
    public int getHttpStatusCode() {
        return requestHttpStatusCode;
    }
}
