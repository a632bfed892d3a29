/*
 * Sends a JSON request as one url-encoded form field named reqData in an Apache HttpClient POST,
 * with 15-second connect and read timeouts, and returns the reply body as a string. SetParameters
 * must run before Submit, because it fills the method and params that Submit serialises.
 * Connection failures, timeouts and non-200 statuses are turned into a small JSON object with code
 * and message keys, so a caller can parse every outcome the same way.
 */
package com.yunos.taobaotv.pay.communicate;

import android.content.Context;
import android.net.ParseException;

import com.yunos.taobaotv.pay.common.APPLog;
import com.yunos.tv.core.config.Config;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class YunPayHttp {
	
	private Context mContext;
	
	private String httpsUrl = Config.toServer("http://10.125.199.35:7001/agentPay.htm"); 
	private JSONObject JsonReqData = new JSONObject();
	
	/**
	 * Timeouts in milliseconds, shared by all instances: 15000 means 15 seconds for connecting and
	 * 15 seconds for each read.
	 */
	private static Integer ConnectionTimeout = 15000;
	private static Integer SoTimeout = 15000;
	
	
	public YunPayHttp(){
		
	} 
	
	/**
	 * Calling this again overwrites method and params in the same JSONObject, since put replaces
	 * existing keys; the context is stored but Submit does not read it.
	 */
	public void SetParameters(Context context , String _method, JSONObject _params){
		
		mContext = context;
		
		try {
			JsonReqData.put("method", _method);
			JsonReqData.put("params", _params);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public String Submit(){
		
		String resJson = null;  
		
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, ConnectionTimeout);
		HttpConnectionParams.setSoTimeout(httpParams, SoTimeout);
		
		HttpClient httpClient = new DefaultHttpClient(httpParams);
	 
		List<BasicNameValuePair> reqData = new ArrayList<BasicNameValuePair>();
		// The whole request travels as a single field, e.g. reqData={"method":"m","params":{...}},
		// url-encoded in UTF-8.
		reqData.add(new BasicNameValuePair("reqData", JsonReqData.toString()));

		APPLog.d("res", "BasicNameValuePair = " + reqData.toString());
		APPLog.d("res", "reqData = " + JsonReqData.toString());  
		
		HttpPost request = new HttpPost(httpsUrl); 
		
		HttpResponse httpResponse = null;
		
		try {
			
			HttpEntity httpentity = new UrlEncodedFormEntity(reqData, "utf-8");
			
			APPLog.e("res", "entity = " + EntityUtils.toString(httpentity));
			
			request.setEntity(httpentity);
			
			// The timeout catches below must come before the IOException catch because both
			// exception types are subclasses of it; Java rejects the other order.
			httpResponse = httpClient.execute(request);
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			JSONObject temp = new JSONObject();
			try {
				temp.put("code", "NET_EXECUTE_ERROR");
				temp.put("message", "网络执行错误");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			resJson = temp.toString();
			return resJson;
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (ConnectTimeoutException e) {  
			JSONObject temp = new JSONObject();
			try {
				temp.put("code", "NET_CONNECT_TIME_OUT");
				temp.put("message", "链接超时");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			resJson = temp.toString();
			return resJson;
		} catch (SocketTimeoutException e) {
			JSONObject temp = new JSONObject();
			try {
				temp.put("code", "NET_SOCKET_TIME_OUT");
				temp.put("message", "请求超时");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			resJson = temp.toString();
			return resJson;
		} catch (IOException e) {
			e.printStackTrace();
			JSONObject temp = new JSONObject();
			try {
				temp.put("code", "NET_EXECUTE_ERROR");
				temp.put("message", "网络执行错误");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			resJson = temp.toString();
			return resJson;
		} 
		
		// Only status 200 passes the body through unchanged; any other status yields the fixed
		// code HTTP_STATOUT_ERROR.
		if(httpResponse.getStatusLine().getStatusCode() == 200){
			try {
				// If reading the body fails, resJson stays null and null is returned to the
				// caller.
				resJson = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}else{
			JSONObject temp = new JSONObject();
			try {
				temp.put("code", "HTTP_STATOUT_ERROR");
				temp.put("message", "返回错误");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			resJson = temp.toString();
		}
		
		return resJson;
	}
	
}
