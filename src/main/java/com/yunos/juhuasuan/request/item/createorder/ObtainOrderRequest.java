/*
 * Sends the logged-in obtain-order call with an order key and the current session id, using
 * version "*". The reply is parsed by CreateOrderResult.fromMTOP, the same parser the
 * order-creation call uses, so both calls produce one result type.
 */
package com.yunos.juhuasuan.request.item.createorder;

import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.MtopLoginedRequest;

import java.io.Serializable;

import org.json.JSONObject;

public class ObtainOrderRequest extends MtopLoginedRequest implements Serializable {
	private static final long serialVersionUID = 7116026856520310873L;

	private String orderKey;

	public static final String API = "mtop.trade.obtainOrder";
	
	public ObtainOrderRequest(String orderKey) {
		this.orderKey = orderKey;
	}

	@Override
	protected String getAppData() throws Exception {
		JSONObject dataJsonObj = new JSONObject();
		dataJsonObj.put("orderKey", orderKey);
		// The session id is read from User each time the payload is built, not stored in the
		// request.
		dataJsonObj.put("sid",
				User.getSessionId());
		
		return dataJsonObj.toString();
		
	}
	

	@Override
	protected CreateOrderResult resolveResponse(JSONObject obj) throws Exception {
		return CreateOrderResult.fromMTOP(obj);
	}

	@Override
	protected String getApi() {
		
		return API;
	}

	@Override
	protected String getApiVersion() {
		return "*";
	}


	/**
	 * @return the orderKey
	 */
	public String getOrderKey() {
		return orderKey;
	}

	/**
	 * @param orderKey
	 *            the orderKey to set
	 */
	public void setOrderKey(String orderKey) {
		this.orderKey = orderKey;
	}
}
