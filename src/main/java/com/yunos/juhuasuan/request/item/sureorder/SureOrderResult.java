/*
 * Abstract base for the parsed build-order replies. It holds the iType that SureOrderDataParser
 * stamps after parsing and an optional reference to the originating request.
 */
package com.yunos.juhuasuan.request.item.sureorder;

import java.io.Serializable;

public abstract class SureOrderResult implements Serializable {
	private static final long serialVersionUID = -417744651928930836L;
	/**
	 * 2 for the V2 layout and 1 for the V3 layout; it stays 0 until setItype is called.
	 */
	private int itype;
	private SureOrderRequest request;

	@Override
	public String toString() {
		return "SureOrderResult [itype=" + itype + ", request=" + request + "]";
	}

	public int getItype() {
		return itype;
	}

	public void setItype(int itype) {
		this.itype = itype;
	}

	public SureOrderRequest getRequest() {
		return request;
	}

	public void setRequest(SureOrderRequest request) {
		this.request = request;
	}
	
	
}
