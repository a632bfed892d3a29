/*
 * A serializable holder for a seckill question: the question text, a sign, a tip and a len value,
 * alongside stock, a login flag and a server time. Every field has a plain getter and setter, and
 * none of them checks its value.
 */
package com.yunos.seckill.bo;

import java.io.Serializable;

/**
 * 描述:秒杀问题
 */
public class SeckillQst implements Serializable {

	private static final long serialVersionUID = 2263543412552239805L;

	private int stock; // 出价

	private boolean lgin;// 是否登录

	private long now; // 服务器时间

	private String qst;

	private String sign;

	private String tip;

	private int len;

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

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getQst() {
		return qst;
	}

	public void setQst(String qst) {
		this.qst = qst;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public int getLen() {
		return len;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public long getNow() {
		return now;
	}

	public void setNow(long now) {
		this.now = now;
	}

	@Override
	public String toString() {
		// len is not included in this text.
		return "[lgin:" + lgin + ",stock:" + stock + ",sign:" + sign + ",now:"
				+ now + ",qst:" + qst + ",tip:" + tip + "]";
	}

}
