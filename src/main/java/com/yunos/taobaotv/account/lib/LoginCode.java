/*
 * Lists the login-flow states, each pairing a string code with an English message. Declaration
 * order differs from code order (LOGIN_SUCCESS comes first yet is "10006"), so compare by
 * getCode() rather than ordinal().
 */
package com.yunos.taobaotv.account.lib;

/**
 * Login State
 */
public enum LoginCode {
	LOGIN_SUCCESS("10006","login success"),
	LOGIN_START("10000","login start state"),
	LOGIN_SCAN_SUCCESS("10001","mobile scan QRCode success"),
	LOGIN_SCAN_FIELD("10002","mobile scan QRCode failed"),
	LOGIN_CANCLE("10003","mobile login cancel"),
	LOGIN_EXPIRED("10004","QRCode expired"),
	LOGIN_FAILED("10005","login failed"),
	LOGIN_NETWORK_ISSUE("-10000","login network issue");

	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
	
	private LoginCode(String code, String message) {
		this.code = code;
		this.message = message;
	}
	
};
