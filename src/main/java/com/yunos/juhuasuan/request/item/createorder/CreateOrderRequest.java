/*
 * Builds the logged-in order-creation call, version 2.0, and parses the reply with
 * CreateOrderResult.fromMTOP. getAppData writes the session id, ttid, a terminal and uuid
 * attribute string and supportAsync=false, then copies every entry of the dynamic parameter map
 * over them. getDynamicStr renders the same map as a comma-separated key:value string with encoded
 * values. The map must be set through setDynamicParams before either method is called; when it is
 * unset, only the fixed fields are sent.
 */
package com.yunos.juhuasuan.request.item.createorder;

import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.MtopLoginedRequest;
import com.yunos.tvtaobao.uuid.CloudUUID;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

public class CreateOrderRequest extends MtopLoginedRequest implements Serializable {
	private static final long serialVersionUID = 904799706525849777L;
	
	
	private static final String API = "mtop.trade.createOrder";
	
	private Map<String, String> dynamicParams;
	
	@Override
	protected String getAppData() throws Exception {
		JSONObject obj = new JSONObject();
		obj.put("sid", User.getSessionId());
		obj.put("ttid", getTTid());
		obj.put("attribute", "m:terminal=alitv|v:uuid="+CloudUUID.getCloudUUID());
		obj.put("supportAsync", "false");
		
		
		// Dynamic entries are added after the fixed fields, so a map key such as "sid" replaces
		// the fixed value, because JSONObject.put overwrites.
		if (dynamicParams != null && dynamicParams.size() > 0) {
			for (Map.Entry<String, String> entry : dynamicParams.entrySet()) {
				obj.put(entry.getKey(), entry.getValue());
			}
		}
		
		
		return obj.toString();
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
		return "2.0";
	}
	
	/**
	 * 转换表单赋值
	 */
	public String getDynamicStr() {
		StringBuilder builder = new StringBuilder();
		String ret = "";
		// Null or an empty map yields "".
		int size = dynamicParams != null ? dynamicParams.size() : 0;

		if (dynamicParams != null && size > 0) {
			for (Map.Entry<String, String> entry : dynamicParams.entrySet()) {
				builder.append(entry.getKey() + ":"
						+ SystemUtil.encodeUrl(entry.getValue()) + ",");
			}
			// Each entry is appended with a trailing comma, and this substring drops the final
			// one. For example, two entries give "k1:v1,k2:v2", with values passed through
			// encodeUrl and entries in the map's iteration order.
			ret = builder.substring(0, builder.length() - 1);
		}
		return ret;
	}

	public Map<String, String> getDynamicParams() {
		return dynamicParams;
	}

	public void setDynamicParams(Map<String, String> dynamicParams) {
		this.dynamicParams = dynamicParams;
	}
	
	
}
