package com.yunos.taobaotv.pay.common;

import java.util.Map;

/**
 * pay process callback
 *
 */
public interface ITVPayProcessCallback {
	public static final int PROCESS_TYPE_NULL = 0;	//no process to call
	
	public static final int PROCESS_TYPE_LOG_QUERY = 1;		//quary the log
	public static final int PROCESS_TYPE_LOG = 2;			//login
	public static final int PROCESS_TYPE_AUTH_QUERY = 3;	//get account status
	public static final int PROCESS_TYPE_AUTH = 4;			//sign
	public static final int PROCESS_TYPE_AUTH_CONFIRM = 5;	//get sms
	public static final int PROCESS_TYPE_AUTH_QRCODE_ENABLE = 6; //open/close qrcode sign flag   新扫码签约流程
	public static final int PROCESS_TYPE_AUTH_QRCODE_RECEIVED = 7; //message received 新扫码签约流程
	
	public static final int PROCESS_TYPE_UNAUTH = 8;		//unsign
	public static final int PROCESS_TYPE_PAY = 9;			//pay
	public static final int PROCESS_TYPE_PAY_QUERY = 10;	//quary the pay status
	public static final int PROCESS_TYPE_CLOSE_ORDER = 11;
	
	public void onProcessEnd(int cmd, Map<String, String> result);
}
