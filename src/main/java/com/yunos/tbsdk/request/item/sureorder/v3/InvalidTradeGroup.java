package com.yunos.tbsdk.request.item.sureorder.v3;

import java.io.Serializable;
import java.util.List;

/**
 * 失效商品组（一个卖家的不能下单的宝贝）, read with Gson from the confirm-order answer's
 * "invalidGroup".
 */
public class InvalidTradeGroup implements Serializable {

	private static final long serialVersionUID = 212432840688960783L;

	private List<InvalidItem> invalidItem;

	public List<InvalidItem> getInvalidItem() {
		return invalidItem;
	}
}
