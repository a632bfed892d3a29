/*
 * Posts a JSON request as a url-encoded reqData form field over HttpsURLConnection and returns the
 * reply body as one string. Before the connection opens, initHttpsCertification installs, once per
 * process, an SSL context built on TrustX509Manager as the default socket factory. Each connection
 * then uses the strict hostname verifier. SetParameters must be called first to fill the method
 * and params that Submit sends, and I/O failures come back as a JSON object with code and message
 * keys instead of an exception.
 */
package com.yunos.taobaotv.pay.communicate;

import android.content.Context;

import com.yunos.taobaotv.pay.common.APPLog;
import com.yunos.taobaotv.account.lib.TrustX509Manager;
import com.yunos.tv.core.config.Config;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class YunPayHttps {
	
	private Context mContext;
	
	private String httpsUrl = Config.toServer("https://tvpay.yunos.com/agentPay.htm");  
	
	private JSONObject JsonReqData = new JSONObject();
	private final String charSet = "UTF-8";
	
	/**
	 * Connect and read timeouts in milliseconds, 15 seconds each, shared by all instances.
	 */
	private static Integer ConnectionTimeout = 15000;
	private static Integer SoTimeout = 15000;
	
	/**
	 * Static so the SSL setup runs once per process; the first instance to submit supplies the
	 * context handed to TrustX509Manager, and later instances reuse the result.
	 */
	private static SSLContext mSSLContext = null;
	static HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return true;
		}  
	};
	
	
	public YunPayHttps(){
		
	} 
	
	public void SetParameters(Context context , String _method, JSONObject _params){
		
		mContext = context;
		
		try {
			JsonReqData.put("method", _method);
			JsonReqData.put("params", _params);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void initHttpsCertification(){
		if(mSSLContext == null){ 
			try { 
				mSSLContext = SSLContext.getInstance("SSL"); 
				mSSLContext.init(null, new TrustManager[] { new TrustX509Manager(mContext)}, new SecureRandom());
				HttpsURLConnection.setDefaultSSLSocketFactory(mSSLContext.getSocketFactory());
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	
	private static void trustAllHosts() {
        // Create a trust manager that validates certificate chains with the platform's default one
        TrustManager[] xtmArray = new MytmArray[] { new MytmArray() };  

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, xtmArray, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
	
	
	public String Submit(){
		
		String responseCode = null;
		
		List<BasicNameValuePair> reqData = new ArrayList<BasicNameValuePair>();
		reqData.add(new BasicNameValuePair("reqData", JsonReqData.toString()));
		
		HttpURLConnection https = null;
		try {

			HttpEntity httpentity = new UrlEncodedFormEntity(reqData, charSet);
			// Url-encoding produces only ASCII characters, so the character count later used for
			// Content-Length equals the number of bytes written.
			String paraString = EntityUtils.toString(httpentity);
			
			URL url = new URL(httpsUrl);

			// Must run before openConnection, because an HttpsURLConnection takes the default
			// socket factory when it is created.
			initHttpsCertification();
			APPLog.d("YunPayHttps", "Use initHttpsCertification");
			
			https = (HttpURLConnection) url.openConnection();
			https.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + charSet);
            // Asks the server not to keep the socket alive; disconnect in the finally block closes
            // it on this side.
            https.setRequestProperty("connection", "close");
            https.setRequestProperty("Content-Length", String.valueOf(paraString.length()));
            if (https instanceof HttpsURLConnection) ((HttpsURLConnection) https).setHostnameVerifier(org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);  
			https.setConnectTimeout(ConnectionTimeout);
			https.setReadTimeout(SoTimeout);
			https.setRequestMethod("POST");
			https.setDoInput(true);
			https.setDoOutput(true);
			https.connect();
			DataOutputStream wr = new DataOutputStream(https.getOutputStream());
			wr.write(paraString.getBytes());
			wr.flush();
			wr.close();
			
			BufferedReader in = new BufferedReader(new InputStreamReader(https.getInputStream()));
			StringBuffer sb = new StringBuffer();
			String line = "";
			// readLine drops line terminators, so a multi-line reply is joined into one line; JSON
			// parsing is unaffected.
			while((line = in.readLine()) != null){
				sb.append(line);
			}
			in.close();
			
			responseCode = sb.toString();
			APPLog.e("res", responseCode);  
			 
		} catch (SocketTimeoutException e) {
			JSONObject temp = new JSONObject();
			try {
				temp.put("code", "NET_CONNECT_TIME_OUT");
				temp.put("message", "链接超时");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			responseCode = temp.toString();
			return responseCode;
		} catch (IOException e) {
			JSONObject temp = new JSONObject();
			try {
				temp.put("code", "NET_SOCKET_TIME_OUT");
				temp.put("message", "请求超时");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			responseCode = temp.toString();
			return responseCode;
		} finally {
			if(https != null){
				https.disconnect();
			}
		}
		 
		return responseCode;
	}
	
}
