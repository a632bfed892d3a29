/*
 * Sends one signed MTop request over HTTP and returns the reply body as JSON, sending it again
 * when no reply arrives. The MTopServerInfo overload takes the URL, version and app key from that
 * object and loops over the string overload. That overload asks MTopSignParams for the query
 * string, appends it to the server URL and runs the request. The URL and HTTP status of the last
 * executed request are kept in fields for the getters.
 */
package com.yunos.taobaotv.webbrowser.bonus.common;

import android.content.Context;

import com.aliyun.base.net.http.Request;
import com.aliyun.base.net.http.Response;
import com.yunos.taobaotv.webbrowser.APPLog;

import org.json.JSONObject;

public class MTopHttpRequest{
    private static final String TAG = "MTopHttpRequest";
    private String requestUrl = null;
    private int requestHttpStatusCode = 0;
    private int retryTimes = 0;
    
    private Context mContext;
    private Request.HttpMethod method;
    
    public MTopHttpRequest(Request.HttpMethod method) {
      this.method = method;
    }
    
    public MTopHttpRequest(Request.HttpMethod method, Context context) {
      this.method = method;
      this.mContext = context;
    }

    /** retryTimes: how many times a call that gets no answer is sent again. */
    public MTopHttpRequest(Request.HttpMethod method, Context context, int retryTimes) {
      this(method, context);
      this.retryTimes = retryTimes;
    }
    
    /*        
     * 获取MTop数据的入口，未指定请求方法时使用http get请求。
     * 传入的severTime不会被使用，实际使用当前时间。
     * */
    public JSONObject getMTOPJSONObject(MTopServerInfo serverInfo, String mtopAPI, String sessionID,
            String ECode, long severTime, String appData) throws Exception{
        APPLog.d(TAG, "serverInfo=" + serverInfo);
        // The time passed on here is in seconds, as the protocol's "t" is.
        JSONObject result = null;
        // Runs up to retryTimes + 1 attempts and stops at the first non-null JSON; with retryTimes
        // 2 at most three requests go out, and null is returned if all of them fail.
        for (int i = 0; i <= retryTimes && result == null; i++) {
            result = getMTOPJSONObject(serverInfo.mtopDNSURL, mtopAPI, serverInfo.mtopVersion, serverInfo.mtopAppKey,
                sessionID, ECode, System.currentTimeMillis() / 1000, appData);
        }
        return result;
    }

    public JSONObject getMTOPJSONObject(String serverURL, String mtopAPI, String mtopAPIVersion, String mtopAppKey,
            String sessionID, String ECode, long severTime, String appData) throws Exception{
        JSONObject jsonObject = null;
        
        // The default is written back into the field, so later calls on this instance also use
        // GET.
        if (method == null) {
          method = Request.HttpMethod.Get;
        }
        
        MTopSignParams mtopSignParams = new MTopSignParams(mContext);
        String finalMTopURL = serverURL + mtopSignParams.getHttpParams(mtopAPI, mtopAPIVersion, 
                mtopAppKey, sessionID, ECode, appData, severTime);
        APPLog.d(TAG, "getMTOPJSONObject: " + finalMTopURL);
        
        Request request = new Request(method, finalMTopURL);
        try {
            Response response = request.execute();
            // Stored only when execute returns; if it throws, the URL and status from an earlier
            // call stay in place, and a null response leaves the old status.
            requestUrl = request.getUrl();
            if (response != null) {
                requestHttpStatusCode = response.getHttpStatusCode();
                jsonObject = response.getJSONObject();
            } else {
                APPLog.e(TAG, "mtop response null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            APPLog.e(TAG, "mtop Exception:");
        }

        // Null here, from a null response or a caught exception, is what makes the retry loop send
        // again.
        return jsonObject;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public int getHttpStatusCode() {
        return requestHttpStatusCode;
    }
}
