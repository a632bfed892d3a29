/*
 * Holds the constants of the account login flow: Handler message codes, Bundle and JSON key names,
 * result codes, broadcast actions and QR endpoints. The two getters pick the daily or online QR
 * endpoint from Config.getRunMode() and pass it through Config.toServer before returning it.
 * MyHandle matches the message codes LOGIN_PASS, LOGIN_INDEX, hPassword and AUTO_LOGIN.
 * PublicLib.sendMessage writes under the Bundle keys STATUS, DATA, LOGIN_TIME and LOGIN_AT.
 */
package com.yunos.taobaotv.account.lib;

import com.yunos.tv.core.bo.enumration.RunMode;
import com.yunos.tv.core.config.Config;

/**
 * User login related constants
 */
public class AccountConfig {
	public static final String HOST_URL = "null";
	public static final int RQCODE_TRY_TIME = 20;
	public static final int RQCODE_TIME = 300;
	public static final String STATUS = "status";
	public static final String DATA = "data";
	public static final int SUCCESS_CODE = 200;
	public static final int FAIL_CODE = 500;
	public static final int FAIL_TIMEOUT = 600;
	public static final int LOGIN_CHECK_CODE = 4;
	public static final int LOGIN_CHECK_USERNAME = 2;
	public static final int LOGIN_PASS = 3;
	public static final int LOGIN_INDEX = 5;
	public static final int LOGIN_INDEX_RANNUM = 7;
	public static final Integer REQUEST_TIMEOUT = 10000;
	public static final String LOGIN_SUCCESS = "success";
	public static final String LOGIN_CODE = "code";
	public static final String LOGIN_MESSAGE = "message";

	public static final String TAOBAO_QR_TOKEN_DAILY = "https://qrlogin.daily.taobao.net/qrcodelogin/loginByQRCode.do?lt=m&t=";
	public static final String TAOBAO_QR_TOKEN_ONLINE = "https://qrlogin.taobao.com/qrcodelogin/loginByQRCode.do?lt=m&t=";
	
	
	public static final String LOGIN_AT = "at";
	public static final String LOGIN_TIME = "t";
	public static final String LOGIN_URL = "url";
	public static final String LOGIN_TOKEN = "token";
	public static final String SERVICE = "com.yunos.taobaotv.account.service.AccountService";
		
//	hUsername or hPassword
//	user interface status
	public static final int hUsername = 0x32;//50
	public static final int hPassword = 0x33;//51

	public static final int MSG_REG_CHECKUSER = 6;
	public static final String TV_TIPS = "电视淘宝";
	public static final int IS_CLEAR_DB  = 1;	
	/**
	 * AUTO_LOGIN also serves as MyHandle's message code 1, so a new message code must not reuse 1,
	 * 3, 5 or 51, because switch case labels must be distinct.
	 */
	public static final int AUTO_LOGIN  = 1;	
	
	public static final int LOCK_USER  = 71004;
	public static final int EYUNOS_LOGIN_PASSWORD_ERROR  = 71008;
	
	public static final String FINISH_ACTIVITY_ACTION = "com.yunos.tv.aliguidenet.exit";
	public static final String LOGOUT_ACCOUNT_ACTION = "com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT"; // aliyun logout
	public static final String LOGIN_ACCOUNT_ACTION = "com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST"; // aliyun login
	
	public static final String LOG_TAG = "ACCOUNT";
	public static final int TYID_ERROR = -101;
	
	/* taobao qr code*/
	public static String TAOBAO_QR_CODE_DAILY = "https://qrlogin.daily.taobao.net/qrcodelogin/generateNoLoginQRCode.do?lt=m";
	/**
	 * These URL fields are not final, so a reassignment made elsewhere changes what later
	 * GetTaobao_QrCode calls return.
	 */
	public static String TAOBAO_QR_CODE_ONLINE = "https://qrlogin.taobao.com/qrcodelogin/generateNoLoginQRCode.do?lt=m";
	public static String TAOBAO_REG_QR_CODE = "http://u.m.taobao.com/reg/new_user.htm";
	
	public static final String[] LOGIN_TYPE = {"taobao","alipay"};
	
	/**
	 * Starts from the online URL and switches to the daily one only under RunMode.DAILY, logging
	 * the switch. Either way the result goes through Config.toServer.
	 */
	public static String GetTaobao_QrCode(){
		String TAOBAO_QR_CODE = TAOBAO_QR_CODE_ONLINE;
		if(Config.getRunMode() == RunMode.DAILY){
			PublicLib.log("in the daily environment");
			TAOBAO_QR_CODE = TAOBAO_QR_CODE_DAILY;
		}
		
		return Config.toServer(TAOBAO_QR_CODE);
	}
	
	/**
	 * Makes the same daily/online choice for the token endpoint, without logging. The URL ends in
	 * an empty t= parameter, so text the caller appends becomes that parameter's value.
	 */
	public static String GetTaobao_QrToken(){
		return Config.toServer((Config.getRunMode() == RunMode.DAILY) ? AccountConfig.TAOBAO_QR_TOKEN_DAILY :AccountConfig.TAOBAO_QR_TOKEN_ONLINE);
	}
}
