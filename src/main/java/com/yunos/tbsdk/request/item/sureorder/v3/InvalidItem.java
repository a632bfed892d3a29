/*
 * Holds why one item can't be ordered; there is no setter, so reason is filled when an
 * InvalidTradeGroup is deserialized.
 */
package com.yunos.tbsdk.request.item.sureorder.v3;

import java.io.Serializable;

/**
 * 失效商品：不能下单的宝贝及原因
 */
public class InvalidItem implements Serializable {

	private static final long serialVersionUID = -2473611924640541322L;

	private String reason;

	public String getReason() {
		return reason;
	}
}
