/*
 * Maps login states to the string codes found in the server's code field, each with a short
 * description.
 */
package com.yunos.taobaotv.accountservice.qrcode;

/**
 * 登陆返回信息码
 *
 */
public enum LoginCode {

	LOGIN_SUCCESS("10006","login success"),
	LOGIN_START("10000","login start state"),
	LOGIN_SCAN_SUCCESS("10001","mobile scan QRCode success"),
	LOGIN_SCAN_FIELD("10002","mobile scan QRCode failed"),
	LOGIN_CANCLE("10003","mobile login cancel"),
	LOGIN_EXPIRED("10004","QRCode expired"),
	LOGIN_FAILED("10005","login failed"),
	/**
	 * In the shown flow the server does not send this one; getHttpResult stores it when the HTTP
	 * read fails.
	 */
	LOGIN_NETWORK_ISSUE("-10000","login network issue");
	
	private String code;
	private String message;
	
	public String getCode(){
		return code;
	}
	
	public String getMessage(){
		return message;
	}
	
	private LoginCode(String code,String message){
		this.code = code;
		this.message = message;
	}
}
