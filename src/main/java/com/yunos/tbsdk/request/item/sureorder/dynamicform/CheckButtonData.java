/*
 * Parses a check-button form field, copying its key, name, type, value and Feature.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import org.json.JSONObject;

public class CheckButtonData extends DynamicData {

	private static final long serialVersionUID = 2532819567787731585L;
	
	public static CheckButtonData from(JSONObject data){
		if (data == null || data.length() == 0) {
			return null;
		}
		CheckButtonData button = null;
		try {
			button = new CheckButtonData();
			button.setFeature(Feature.fromJSON(data.optJSONObject("feature")));
			button.setKey(data.optString("key"));
			button.setName(data.optString("name"));
			button.setType(data.optString("type"));
			button.setValue(data.optString("value"));
		} catch (Exception e) {
		}
		return button;
	}
	
	/**
	 * 是否跟价格有关
	 * @return
	 */
	public boolean isAboutPrice(){
		// False when the field had no feature object; otherwise true whenever the feature carried
		// any non-empty price, even one that did not parse.
		return feature == null ? false : feature.isAboutPrice();
	}
}
