/*
 * Shared constants for the QR login flow: status and error codes, keys that name both server JSON
 * fields and result Bundle entries, request endpoints and broadcast actions.
 */
package com.yunos.taobaotv.accountservice.qrcode;

public class Config {
	public static final String LOG_TAG = "TvAccountService";
	/**
	 * QRCodeManager URL-encodes this and sends it as the dsp parameter when it requests a new QR
	 * code.
	 */
	public static final String TV_TIPS = "淘TV";
	public static final String SERVICE = "com.yunos.taobaotv.account.service.AccountService";
	
	public static final int FAIL_CODE = 500;
	public static final int SUCCESS_CODE = 200;
	public static final int FAIL_TIMEOUT = 600;
	public static final String DATA = "data";
	/**
	 * This key and LOGIN_TOKEN name both the server JSON field and the Bundle entry, and
	 * QRCodeManager copies the value across unchanged.
	 */
	public static final String LOGIN_CODE = "code";
	public static final int LOGIN_CHECK_USERNAME = 2;
	public static final int LOGIN_CHECK_CODE = 4;
	public static final String LOGIN_TOKEN = "token";
	public static final int LOCK_USER = 71004; // 账号锁定
	public static final int TYID_ERROR = -101;
	public static final int EYUNOS_LOGIN_PASSWORD_ERROR = 71008; // 密码错误

	public static final String HOST_URL = "null";
	public static final int IS_CLEAR_DB = 1;

	/**
	 * These five names are the fields read from the QR code response and also the Bundle keys that
	 * getQRCode stores them under.
	 */
	public static final String LOGIN_SUCCESS = "success";
	public static final String LOGIN_MESSAGE = "message";
	public static final String LOGIN_URL = "url";
	public static final String LOGIN_TIME = "t";
	public static final String LOGIN_AT = "at";

	public static final int AUTO_LOGIN = 1;
	public static final int RQCODE_TIME = 300;
	public static final int RQCODE_TRY_TIME = 20;
	public static final int LOGIN_PASS = 3;
	public static final int LOGIN_INDEX = 5;
	public static final int MSG_REG_CHECKUSER = 6;
	public static final int hUsername = 50;
	public static final int hPassword = 51;
	public static final String[] LOGIN_TYPE = {"taobao", "alipay"};
	/**
	 * These two are not final, so they can be reassigned at run time; QRCodeManager reads the QR
	 * code entry each time it builds a request.
	 */
	public static String TAOBAO_QR_CODE = "https://qrlogin.taobao.com/qrcodelogin/generateNoLoginQRCode.do?lt=m";
	public static String TAOBAO_REG_QR_CODE = "http://u.m.taobao.com/reg/new_user.htm";
	public static final String TAOBAO_QR_TOKEN = "https://qrlogin.taobao.com/qrcodelogin/loginByQRCode.do?lt=m&t=";

	/**
	 * 登陆广播
	 */
	public static final String LOGIN_ACCOUNT_ACTION = "com.aliyun.xiaoyunmi.action.AYUN_LOGIN_BROADCAST";
	/**
	 * PublicLib sends these two actions as broadcasts; the logout broadcast carries a boolean
	 * extra set to true.
	 */
	public static final String LOGOUT_ACCOUNT_ACTION = "com.aliyun.xiaoyunmi.action.DELETE_ACCOUNT";
	public static final String FINISH_ACTIVITY_ACTION = "com.yunos.tv.aliguidenet.exit";

	public static final String STATUS = "status";
	public static final int LOGIN_INDEX_RANNUM = 7;
	
    public static final Integer REQUEST_TIMEOUT = 10000;
}
