/*
 * Does the HTTP work for one connection over a single HttpClient. getToken reads a token from the
 * allot endpoint, and buildConn long-polls the message endpoint through doConn. Each request
 * carries the last version v; the reply's first content item goes to the MsgCallback and its v is
 * sent next. Logging is skipped when getEnv() is online.
 */
package com.taobao.mpp.buildconn;

import com.alibaba.fastjson.JSON;
import com.yunos.tv.core.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.methods.GetMethod;

public class HttpHelper {
	private HttpClient httpClient;

	public HttpHelper() {
		httpClient = new HttpClient();
	}

	/**
	 * Starts from v=0 and loops until five consecutive failures are counted; any successful reply
	 * resets the count. It always ends by marking the connection down, calling callback.closed()
	 * and returning -1.
	 */
	public int buildConn(String type, String url, MsgCallback callback,
			BuildMppConnection buildMppConnection) {
		// 构建连接
		buildMppConnection.setConnected(true);
		String value = doConn(url, "0", type, callback,buildMppConnection);
		String lastV = value;
		int timeout = 0;
		while (timeout < 5 && !Thread.currentThread().isInterrupted()) {
			if (value != null) {
				timeout = 0;
				lastV = value;
				buildMppConnection.setConnected(true);
				value = doConn(url, lastV, type, callback,buildMppConnection);
			} else {
				if(!Contants.ONLINE.equals(buildMppConnection.getEnv())){
					callback.log("by error, retry connect mpp,url[" + url + "]");					
				}
				timeout++;

				// Waits 5 to 14 seconds (5 + nextInt(10)) before retrying with the last good v; on
				// the fifth failure the retry still runs, but the loop then stops whatever it
				// returned.
				int ssecond = 5 + new Random().nextInt(10);
				try {
					TimeUnit.SECONDS.sleep(ssecond);
					buildMppConnection.setConnected(true);
					value = doConn(url, lastV, type, callback,buildMppConnection);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				} catch (Exception e) {
				}
			}
		}

		buildMppConnection.setConnected(false);
		if(!Contants.ONLINE.equals(buildMppConnection.getEnv())){
			callback.log("failed to connect mpp,url[" + url + "]");
		}
		callback.closed();
		return -1;
	}

	/**
	 * 获取token
	 * 
	 * @param url
	 * @return token，失败时为null
	 */
	public String getToken(String url) {
		// Stays null on a non-200 status, an empty body, a reply without a token or any exception.
		String token = null;
		GetMethod getMethod = new GetMethod(Config.toServer(url));
		try {

			int statusCode = httpClient.executeMethod(getMethod);

			if (statusCode == 200) {
				InputStream in = getMethod.getResponseBodyAsStream();
				if (in != null) {
					String res = getStr(in, "utf-8");
					if (res != null) {
						AllotVO vo = JSON.parseObject(res, AllotVO.class);
						if (vo != null && vo.getToken() != null) {
							token = vo.getToken();
						}
					}
				}
			}

		} catch (Exception e) {

		} finally {
			getMethod.releaseConnection();
		}
		return token;
	}

	/**
	 * http连接方式
	 * 
	 * @param uri
	 * @param value
	 * @param type
	 */
	private String doConn(String uri, String value, String type,
			MsgCallback callback, BuildMppConnection buildMppConnection) {
		String lastV = value;
		// uri already ends in a query string, so v is joined with '&', e.g.
		// ...?appId=a1&id=t9&v=0.
		String url = uri + "&v=" + lastV;
		GetMethod getMethod = new GetMethod(Config.toServer(url));
		try {

			int statusCode = httpClient.executeMethod(getMethod);

			if (statusCode == 200) {
				InputStream in = getMethod.getResponseBodyAsStream();
				if (in != null) {
					String s = getStr(in, "utf-8");
					if(!Contants.ONLINE.equals(buildMppConnection.getEnv())){
						callback.log("msg:" + s);
					}
					// 可能存在多条消息，最后一条消息最新
					String[] _ss = s.split("\\}\\{");
					if (_ss != null && _ss.length > 1) {
						s = "{" + _ss[_ss.length - 1];
					}

					if (s != null) {
						if(Contants.NOLOGIN.equals(type)){
							String newV = handleMsg(JSON.parseObject(s, MsgVO.class),Contants.NOLOGIN, callback);
							if(newV!=null){
								lastV = newV;
							}
						}else if(Contants.LOGIN.equals(type)){
							String vv = handleMsg(JSON.parseObject(s, MsgVO.class),Contants.LOGIN, callback);
							if(vv!=null){
								lastV = vv;
							}							
						}
					}
				} else {
					return null;
				}
			} else {
				lastV = null;
				if(!Contants.ONLINE.equals(buildMppConnection.getEnv())){
					callback.log("connect mpp error ,code[" + statusCode
							+ "],url[" + url + "]");
				}				
				buildMppConnection.setConnected(false);
			}

		} catch (Exception e) {
			lastV = null;
			buildMppConnection.setConnected(false);
		} finally {
			getMethod.releaseConnection();
		}
		// The reply's v, or the incoming value when the reply carried none, which buildConn still
		// counts as success; null marks a failed request.
		return lastV;
	}

	/**
	 * Reads the whole stream in 4096-byte chunks and decodes it with encode; an IOException yields
	 * null.
	 */
	private static String getStr(InputStream inputStream, String encode) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] data = new byte[4096];
		String result = null;
		try {
			if (inputStream != null) {
				int len;
				while ((len = inputStream.read(data)) != -1) {
					outputStream.write(data, 0, len);
				}

				byte[] bs = outputStream.toByteArray();
				result = new String(bs, encode);
			}
		} catch (IOException e) {
			result = null;
		}
		return result;
	}


	/**
	 * Only the first entry of st is used: its content, re-serialized to JSON, goes to the matching
	 * callback, and its v is returned even when content is null.
	 */
	private static String handleMsg(MsgVO msgVO, String type,
			MsgCallback callback) {
		if (msgVO != null) {
			List<ContentVO> st = msgVO.getSt();
			if (st != null && st.size() > 0) {
				if(st.get(0).getContent()!=null){
					if(Contants.NOLOGIN.equals(type)){
						callback.callback_nologin(JSON.toJSONString(st.get(0).getContent()));
					}else if(Contants.LOGIN.equals(type)){
						callback.callback_login(JSON.toJSONString(st.get(0).getContent()));
					}
				}
				return st.get(0).getV();
			}
		}
		return null;
	}

	public void shutdown() {
		// The cast relies on the no-arg HttpClient constructor creating a
		// SimpleHttpConnectionManager; shutting it down closes its connection.
		SimpleHttpConnectionManager manager = (SimpleHttpConnectionManager) httpClient
				.getHttpConnectionManager();
		manager.shutdown();
	}
}
