/*
 * A serializable holder for an item's seckill state: two counts, a login flag, a server time and
 * two text fields, each with a plain getter and setter. Nothing here validates the values or
 * relates them to each other.
 */
package com.yunos.seckill.bo;

import java.io.Serializable;

/**
 * 描述:秒杀商品动态信息
 */
public class SeckillItemStock implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 2263543412552239804L;

	private int sku; // 库存

	private int stock; // 出价

	private boolean lgin;// 是否登录

	private long now; // 服务器时间

	private String timkn;// = "登录倒计时(天)"

	private String timk;// = "登录倒计时"

	public boolean isLgin() {
		return lgin;
	}

	public void setLgin(boolean lgin) {
		this.lgin = lgin;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public int getSku() {
		return sku;
	}

	public void setSku(int sku) {
		this.sku = sku;
	}

	public long getNow() {
		return now;
	}

	public void setNow(long now) {
		this.now = now;
	}

	public String getTimkn() {
		return timkn;
	}

	public void setTimkn(String timkn) {
		this.timkn = timkn;
	}

	public String getTimk() {
		return timk;
	}

	public void setTimk(String timk) {
		this.timk = timk;
	}

	@Override
	public String toString() {
		return "[lgin:" + lgin + ",stock:" + stock + ",sku:" + sku + ",now:"
				+ now + ",now:" + timkn + ",timk:" + timk + "]";
	}

}
