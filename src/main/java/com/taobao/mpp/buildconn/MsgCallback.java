package com.taobao.mpp.buildconn;

/**
 * 回调消息接口 业务端需要根据自己业务上所选类型实现对应的回调方法
 */
public interface MsgCallback {

	/**
	 * 连接异常关闭时，调用
	 */
	public void closed();

	/**
	 * 非登陆类型连接消息回调
	 * 
	 * @param msg
	 */
	public void callback_nologin(String msg);

	/**
	 * 登陆类型连接类型回调
	 * 
	 * @param msg
	 */
	public void callback_login(String msg);

	public void log(String msg);
}
