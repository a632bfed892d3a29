/*
 * Fetches a login QR code and later checks its login status over HTTPS, returning the parsed JSON
 * fields in a Bundle. The t and at values from getQRCode are the inputs that getQRToken takes.
 * Both methods go through getHttpResult, which installs a process-wide TLS socket factory and
 * hostname verifier before each request. Failures never throw: they leave keys out of the Bundle
 * or set the network-issue code.
 */
package com.yunos.taobaotv.accountservice.qrcode;

import android.content.Context;
import android.os.Bundle;

import com.yunos.taobaotv.account.lib.TrustX509Manager;
import com.yunos.taobaotv.accountservice.common.APPLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeManager {
	private static final String TAG = Config.LOG_TAG;
	// 系统原有的主机名校验器，在替换默认校验器之前取得
	private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
	/**
	 * Static, so the socket factory is built once and shared by all instances.
	 */
	private static SSLSocketFactory mSslFactory = null;
	private Context mContext = null;
	
	public QRCodeManager(Context context) {
		mContext = context;
	}
	public Bundle getQRCode(){
		Bundle result = new Bundle();
		String apendParm = null;
		String url = com.yunos.tv.core.config.Config.toServer(Config.TAOBAO_QR_CODE);
		try {
			apendParm = URLEncoder.encode(Config.TV_TIPS, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		// If encoding fails, the dsp parameter is left off and the request still goes out.
		if(apendParm != null) url += "&dsp=" + apendParm;
		APPLog.d(TAG, "getQRCode url = " +url);
		String jsonString = getHttpResult(result,url);
		JSONObject object;
		if (jsonString == null) {
			APPLog.d(TAG, " getQRCode jsonString is null");
		} else {
			try {
				// Keys are copied in order, so a missing field throws JSONException and leaves the
				// earlier keys in the Bundle with the rest absent; callers cannot assume all five
				// are present.
				object = new JSONObject(jsonString);
				result.putBoolean(Config.LOGIN_SUCCESS, object.getBoolean(Config.LOGIN_SUCCESS));
				result.putString(Config.LOGIN_MESSAGE, object.getString(Config.LOGIN_MESSAGE));
				result.putString(Config.LOGIN_URL, object.getString(Config.LOGIN_URL));
				result.putLong(Config.LOGIN_TIME, object.getLong(Config.LOGIN_TIME));
				result.putString(Config.LOGIN_AT,
						object.getString(Config.LOGIN_AT));
				APPLog.d(TAG, " getQRCode result : " + result.toString());
			} catch (JSONException e) {
				APPLog.e(TAG, " Parse JsonString error" + e);
				e.printStackTrace();
			}
		}
		return result;
	}
	private void initHttpsCertification() {
		try {
			if (null == mSslFactory) {
				// 生成SSLContext对象，这里只是设置了证书的类型和版本
				SSLContext mSslContext = SSLContext.getInstance("TLS");
				mSslContext.init(null, new TrustManager[] { new TrustX509Manager(mContext) },
						new SecureRandom());
				mSslFactory = mSslContext.getSocketFactory();
			}
			// Both defaults are set again on every call, even when the factory is cached, and they
			// apply to all later HTTPS connections in the process.
			HttpsURLConnection.setDefaultSSLSocketFactory(mSslFactory);
			HostnameVerifier hv = new HostnameVerifier() {
				public boolean verify(String urlHostName, SSLSession session) {
					// Accepts only when the requested host equals the session's peer host and the
					// previously stored verifier also accepts.
					if (urlHostName.equals(session.getPeerHost())
							&& DEFAULT_VERIFIER.verify(urlHostName, session)) {
						return true;
					} else {
						return false;
					}
				}
			};
			HttpsURLConnection.setDefaultHostnameVerifier(hv);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public Bundle getQRToken(long t, String at) {
		Bundle result = new Bundle();
		// A negative t or a null at returns an empty Bundle without making a request; a t of 0 is
		// allowed.
		if (t < 0 || at == null) {
			PublicLib.logE(" getQRToken but t or at is null");
		} else {
			String url = com.yunos.tv.core.config.Config.toServer(Config.TAOBAO_QR_TOKEN) + t + "&at=" + at;
			APPLog.d(TAG, "getQRToken url = " + url);
			String jsonString = getHttpResult(result,url.trim());
			JSONObject object;
			if (jsonString == null) {
				PublicLib.logE(" getQRToken jsonString is null");
			} else {
				try {
					object = new JSONObject(jsonString);
					// The token is copied only when the code equals LOGIN_SUCCESS's "10006"; other
					// codes, such as "10001" after a scan, return the code alone.
					String loginCode = object.getString(Config.LOGIN_CODE);
					result.putString(Config.LOGIN_CODE, loginCode);
					if(loginCode!=null && loginCode.equals(LoginCode.LOGIN_SUCCESS.getCode()))  
						result.putString(Config.LOGIN_TOKEN, object.getString(Config.LOGIN_TOKEN));
					APPLog.d(TAG, " getQRToken result : " + result.toString());
				} catch (JSONException e) {
					PublicLib.logE(" Parse JsonString error" + e);
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	private String getHttpResult(Bundle result,String url){
		String jsonString = null;
		InputStream is = null;
		// This runs before the connection opens so that the TLS defaults apply to it.
		initHttpsCertification();
		try {
			URL myURL = new URL(url);
			HttpURLConnection httpsConn = (HttpURLConnection) myURL
					.openConnection();
			is = httpsConn.getInputStream();
			jsonString = PublicLib.streamToString(is, "utf-8");
		} catch (MalformedURLException e) {
			PublicLib.logE(" remote url is wrong ==" + url);
		} catch (IOException e) {
			// Only I/O failures set the network-issue code; a malformed URL returns null with no
			// code.
			result.putString(Config.LOGIN_CODE,
					LoginCode.LOGIN_NETWORK_ISSUE.getCode());
			PublicLib.logE(" https access problem. " + e);
		} finally {
			if (is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return jsonString;
	}
	
}
