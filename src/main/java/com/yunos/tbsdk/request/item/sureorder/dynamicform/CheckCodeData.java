/*
 * Form field carrying a verification-code image URL, with a fixed key of checkCode and a fixed
 * display name set in the constructor.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import org.json.JSONObject;

public class CheckCodeData extends DynamicData{

	private static final long serialVersionUID = -5968447129892413256L;

	/** 验证码图片地址. */
	private String checkCodeUrl;	
	
	public CheckCodeData(String url){
		this.checkCodeUrl = url;
		
		setName("验证码");
		setKey("checkCode");
	}

	/** Getters and Setters. */
	public String getCheckCodeUrl() {
		return checkCodeUrl;
	}

	public void setCheckCodeUrl(String checkCodeUrl) {
		this.checkCodeUrl = checkCodeUrl;
	}

	public static CheckCodeData from(JSONObject data){
		if (data == null || data.length() == 0) {
			return null;
		}
		
		// A missing checkCode yields an empty URL string, not null.
		final String url = data.optString("checkCode");
		return new CheckCodeData(url);
	}	
}
