/*
 * Holds the values that select connection type and environment, plus per-environment hosts for the
 * message endpoint and the token allot endpoint. PRE_HOST carries its own scheme; the others are
 * bare host or host:port values.
 */
package com.taobao.mpp.buildconn;

public class Contants {

	public static final String NOLOGIN = "nologin";
	public static final String LOGIN = "login";

	public static final String DAILY = "daily";
	public static final String ONLINE = "online";
	public static final String PRE = "pre";

	public static final String DAILY_HOST = "mpp.daily.taobao.net:8080";
	public static final String ONLINE_HOST = "mpp.taobao.com";
	public static final String PRE_HOST = "http://mpphaproxyinpre.taobao.org/";

	public static final String DAILY_ALLOT_HOST = "allot.mpp.daily.taobao.net:8080";
	public static final String ONLINE_ALLOT_HOST = "allot.mpp.taobao.com";
	public static final String PRE_ALLOT_HOST = "allotpre.mpp.taobao.com";

}
