/*
 * Performs a blocking HTTP GET with a new Apache DefaultHttpClient on each call. It returns the
 * response body as a string, or null for any status other than 200 and for any exception.
 */
package com.yunos.tv.zhuanti.util;

import android.util.Log;

import com.yunos.tv.core.common.AppDebug;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpClientUtil {
    private static String TAG = "HttpClientUtil";

    public static String httpGet(String url) {
        HttpClient getClient = new DefaultHttpClient();
        try {
            HttpGet request = new HttpGet(url);

            HttpResponse response = getClient.execute(request);
            if (response.getStatusLine().getStatusCode() == 200) {
                AppDebug.i(TAG, TAG + " 请求服务器端成功");
                String re = EntityUtils.toString(response.getEntity());
                AppDebug.v(TAG, TAG +" "+ re);
                return re;
            } else {
                Log.i(TAG, TAG + " 请求服务器端失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection manager is shut down in every case, including after the body has been
            // read and returned, so each client serves exactly one request.
            getClient.getConnectionManager().shutdown();
        }

        return null;
    }

}
