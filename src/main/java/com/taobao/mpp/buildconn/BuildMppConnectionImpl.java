/*
 * Keeps one long-polling connection of the no-login or login kind alive and restarts it when it
 * drops. Callers register with addLoginConn or addNologinConn, then call init, which blocks its
 * thread. connect picks the environment's endpoint, fetches a token for login, and hands the URL
 * to HttpHelper.buildConn. HttpHelper reports state back through setConnected and reads getEnv.
 */
package com.taobao.mpp.buildconn;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class BuildMppConnectionImpl implements BuildMppConnection {

	private volatile  String env; // 相应的环境 daily/pre/online
	private volatile  String type; // 连接类型 nologin/login

	private Map<String, MsgCallback> mapLogin = new ConcurrentHashMap<String, MsgCallback>();
	private Map<String, MsgCallback> mapNoLogin = new ConcurrentHashMap<String, MsgCallback>();

	// key userid,value appid
	private Map<String, String> usermap = new ConcurrentHashMap<String, String>();
	// key appid,value appkey
	private Map<String, String> appkey = new ConcurrentHashMap<String, String>();

	private String path = "/buildconnection.do?";

	private Object lock = new Object();

	/**
	 * Set by the first connect and cleared only when a connection ends or refresh runs; while set,
	 * connect returns false at once.
	 */
	private volatile boolean inited = false;

	private HttpHelper httpHelper = new HttpHelper();
	
	/**
	 * Written mostly by HttpHelper: true before each poll, false after a failed request and once
	 * retries run out.
	 */
	private volatile boolean connected = true;
	

	/**
	 * connect returns true only after a connection has dropped, so this loop keeps reconnecting on
	 * the caller's thread.
	 */
	@Override
	public void init(String env, String type) {
		// 连接断开后重新连接，直到线程被中断
		while (connect(env, type) && !Thread.currentThread().isInterrupted()) {
		}
	}

	/**
	 * @return 连接建立后又断开时为true
	 */
	private boolean connect(String env, String type) {
		synchronized (lock) {
			if (!inited) {
				inited = true;
			}else{
				return false;
			}
			
			this.env = env;
			this.type = type;
			String url = null;
			// 环境域名切换
			if (Contants.DAILY.equals(env)) {
				url = "http://" + Contants.DAILY_HOST + path;
			} else if (Contants.ONLINE.equals(env)) {
				url = "http://" + Contants.ONLINE_HOST + path;
			} else if (Contants.PRE.equals(env)) {
				// PRE_HOST already contains the scheme
				url = Contants.PRE_HOST + path;
			}

			final String uri = url; 

			// 非登陆类型
			if (Contants.NOLOGIN.equals(type)) {
				Set<String> nologinKeys = mapNoLogin.keySet();
				Iterator<String> iterator = nologinKeys.iterator();
				// Only the first key the iterator yields is connected; that key is the query
				// string built by addNologinConn, appended after path's '?'.
				if (iterator.hasNext()) {
					String key = iterator.next();

					// buildConn returns only -1, once its retries are spent, so reaching here
					// means the poll ended and init should reconnect.
					if(httpHelper.buildConn(Contants.NOLOGIN, uri+key, mapNoLogin.get(key),this)==-1){
						connected = false;
						httpHelper.shutdown();
						inited = false;
						return true;
					}
					
				}
			}
			// 登陆类型
			else if (Contants.LOGIN.equals(type)) {
				String allotUrl = null;

				Set<String> users = usermap.keySet();
				Iterator<String> iterator = users.iterator();
				if (iterator.hasNext()) {
					String userid = iterator.next();

					String token = null;
					// 分配获取token
					String appId = usermap.get(userid);
					String key = appkey.get(appId);
					// (md5加密:appId+userId+key)
					String digest = Encoder.encodeByMD5(appId + userid + key);

					String pathallot = "/allot.do?userid=" + userid + "&appId="
							+ appId + "&digest=" + digest;
					// 环境域名切换
					if (Contants.DAILY.equals(env)) {
						allotUrl = "http://" + Contants.DAILY_ALLOT_HOST
								+ pathallot;
					} else if (Contants.ONLINE.equals(env)) {
						allotUrl = "http://" + Contants.ONLINE_ALLOT_HOST
								+ pathallot;
					} else if (Contants.PRE.equals(env)) {
						allotUrl = "http://" + Contants.PRE_ALLOT_HOST
								+ pathallot;
					}


					token = httpHelper.getToken(allotUrl);
					int timeout = 0;
					// One initial call plus up to four retries 3 s apart (timeout runs 1 to 4); an
					// interrupt restores the flag and stops retrying.
					while (++timeout < 5 && token == null) {
						try {
							TimeUnit.SECONDS.sleep(3);
							token = httpHelper.getToken(allotUrl);
						} catch (InterruptedException e) {
							Thread.currentThread().interrupt();
							break;
						}
					}
					
					// With no token, no connection is started and connect returns false, which
					// ends the init loop.
					if(token!=null){
						String par = "ctype=login&appId="+appId+"&token="+token;
						if (httpHelper.buildConn(Contants.LOGIN, uri + par, mapLogin.get(userid), this) == -1) {
							httpHelper.shutdown();
							inited = false;
							connected = false;
							return true;
						}
					}

				}

			}
		}
		return false;
	}

	@Override
	public void addLoginConn(String userid, String appid, String key,
			MsgCallback callback) {
		usermap.put(userid, appid);
		appkey.put(appid, key);
		mapLogin.put(userid, callback);
	}

	@Override
	public void addNologinConn(String appid, String id, MsgCallback callback) {
		// The key is the query string sent to the server; e.g. appid a1 and id t9 give
		// appId=a1&id=t9, and the same pair again replaces the callback.
		mapNoLogin.put("appId=" + appid + "&id=" + id, callback);
	}

	@Override
	public boolean beConnected() {
		return connected;
	}

	@Override
	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	@Override
	public String getEnv() {
		return this.env;
	}

	/**
	 * Runs init on the calling thread, which blocks; because connect holds lock for the whole
	 * poll, this waits until any running connect returns.
	 */
	@Override
	public void refresh() {
		httpHelper.shutdown();
		inited = false;
		init(env,type);
	}

}
