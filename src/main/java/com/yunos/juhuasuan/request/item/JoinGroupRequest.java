/*
 * Builds the request that joins a group-buy for one item, sending the session id and item id as
 * JSON and turning the reply into a JoinGroupResult. The constructor reads the installed version
 * code of the "com.yunos.tv.payment" package into a static field, using 0 as the fallback. getTTid
 * and getApiVersion both compare that field with 30, so the newest constructed instance decides
 * the ttid and API version for every instance.
 */
package com.yunos.juhuasuan.request.item;

import com.yunos.juhuasuan.AppHolder;
import com.yunos.juhuasuan.bo.JoinGroupResult;
import com.yunos.juhuasuan.config.SystemConfig;
import com.yunos.juhuasuan.util.SystemUtil;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.User;
import com.yunos.tv.core.request.MtopRequest;

import java.io.Serializable;

import org.json.JSONObject;

public class JoinGroupRequest extends MtopRequest implements Serializable {
	private static final String TAG = "JoinGroupRequest";
	private static final long serialVersionUID = 6872185179642331711L;

	private String sid;
	private Long itemId;

	private static final String API = "mtop.ju.group.join";
	private static final String API_VERSION = "1.0";

	/**
	 * Static, so every instance shares it and each constructor call overwrites it.
	 */
	private static int mSecurePayVersion = 0;

	public JoinGroupRequest(String sid, Long itemId) {
		this.sid = sid;
		this.itemId = itemId;
		mSecurePayVersion = SystemUtil.getAppVersionCode(AppHolder.getContext(), "com.yunos.tv.payment",0);
	}

	@Override
	protected String getAppData() throws Exception {
		JSONObject dataJsonObj = new JSONObject();
		dataJsonObj.put("sid", sid);
		// The item id is sent as a string, so a null itemId becomes "null".
		dataJsonObj.put("itemId", String.valueOf(itemId));

		return dataJsonObj.toString();
	}

	@Override
	protected JoinGroupResult resolveResponse(JSONObject obj) throws Exception {
		return JoinGroupResult.fromMTOP(obj);
	}

	@Override
	protected String getApi() {
		return API;
	}

	@Override
	protected String getTTid() {

		String ttid = SystemConfig.TTID;
		AppDebug.i(TAG, "JoinGroupRequest.getTTid mSecurePayVersion=" + mSecurePayVersion + " > 30, AppHolder.getIsNickSecurePayDone()="+User.getIsNickSecurePayDone());
		// A version code above 30, for example 31, selects SECUREPAY_TTID; 30 or below, including
		// the fallback 0, keeps TTID.
		if (mSecurePayVersion > 30) {
			// newer payment app versions use the secure-pay ttid
			ttid = SystemConfig.SECUREPAY_TTID;
		}else {
			ttid = SystemConfig.TTID;
		}
		
		return ttid;
	}

	/**
	 * @return the sid
	 */
	public String getSid() {
		return sid;
	}

	/**
	 * @param sid
	 *            the sid to set
	 */
	public void setSid(String sid) {
		this.sid = sid;
	}

	/**
	 * @return the itemId
	 */
	public Long getItemId() {
		return itemId;
	}

	@Override
	protected String getApiVersion() {
		// Follows the same threshold as getTTid: above 30 the call uses "2.0", otherwise "1.0".
		return mSecurePayVersion > 30?"2.0":API_VERSION;
	}

	/**
	 * @param itemId
	 *            the itemId to set
	 */
	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}
}
