/*
 * Base for the V2 and V3 order results, holding the parsed data version and an optional
 * back-reference to the originating request.
 */
package com.yunos.tbsdk.request.item.sureorder;

import java.io.Serializable;

public abstract class SureOrderResult implements Serializable{

	private static final long serialVersionUID = -417744651928930836L;
	
	//数据版本类型：2为V2，1为V3
	private int itype;
	
	/** getters and setters */
	public int getItype() {
		return itype;
	}

	public void setItype(int itype) {
		this.itype = itype;
	}

	//附加的请求信息对象
	private SureOrderRequest request;
	
	/**
	 * Stays null until setRequest is called; the parser never sets it.
	 */
	public SureOrderRequest getRequest() {
		return request;
	}

	public void setRequest(SureOrderRequest request) {
		this.request = request;
	}
}
