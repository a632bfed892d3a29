package com.yunos.taobaotv.account.service;

import android.content.Context;

/**
 * Storage的统一接口
 */
public interface DataService {
	/**
	 * 插入数据
	 * @param key
	 * @param value
	 */
	public void put(String key, String value, Context context);
	/**
	 * 删除数据
	 * @param key
	 */
	public void delete(String key, Context context);
	/**
	 * 读取数据
	 * @param key
	 */
	public String get(String key, Context context);
}
