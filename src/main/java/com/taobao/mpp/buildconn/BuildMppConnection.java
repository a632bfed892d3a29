package com.taobao.mpp.buildconn;

/**
 * mpp连接接口
 */
public interface BuildMppConnection {

	/**
	 * 连接初始化
	 * 
	 * @param env
	 *            相应的环境 daily/pre/online
	 * @param type
	 *            连接类型 nologin/login
	 */
	public void init(String env, String type);


	/**
	 * 重新连接
	 */
	public void refresh();
	
	/**
	 * 添加登陆类型连接
	 * 
	 * @param userid
	 *            用户标示
	 * @param appid
	 *            业务标示
	 * @param key
	 *            业务key，业务与mpp约定定义
	 * @param callback
	 *            实现的回调接口
	 */
	public void addLoginConn(String userid, String appid, String key,
			MsgCallback callback);

	/**
	 * 添加非登陆类型连接
	 * 
	 * @param appid
	 *            业务id
	 * @param id
	 *            终端id
	 * @param callback
	 *            实现的回调接口
	 */
	public void addNologinConn(String appid, String id, MsgCallback callback);

	/**
	 * 查看连接状态，false-发起新连接，不需特殊处理
	 * @return 是否已连接
	 */
	public boolean beConnected();
	
	/**
	 * 设置连接状态，针对异常情况时处理
	 * @param connected
	 */
	public void setConnected(boolean connected);
	
	/**
	 * 获取环境信息
	 * @return 环境 daily/pre/online
	 */
	public String getEnv();
}
