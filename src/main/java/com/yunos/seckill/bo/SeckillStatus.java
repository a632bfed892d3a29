/*
 * Integer status codes for seckill results: negative values mark failures (server busy, ended, not
 * yet started), and the others name a follow-up step.
 */
package com.yunos.seckill.bo;

/**
 * 描述:秒杀下单失败返回状态
 * 
 */
public class SeckillStatus {

	public static final int SERVER_BUSY = -1;

	/**
	 * 秒杀活动已结束
	 */
	public static final int SECKILL_TIME_END = -2;

	/**
	 * 秒杀时间未到
	 */
	public static final int SECKILL_TIME_BEFORE = -3;

	/**
	 * 刷新库存
	 */
	public static final int REFRESH_STOCK = 0;

	/**
	 * 创建订单
	 */
	public static final int CREATE_ORDER = 1;

	public static final int UPDATE_STOCK = 2;

}
