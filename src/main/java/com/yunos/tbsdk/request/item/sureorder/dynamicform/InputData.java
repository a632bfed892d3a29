/*
 * Parses a free-text input field with its key, name, placeholder text and feature; type and value
 * are not read.
 */
package com.yunos.tbsdk.request.item.sureorder.dynamicform;

import org.json.JSONObject;

public class InputData extends DynamicData {

	private static final long serialVersionUID = -7310889401842571029L;
	
	private String placeHolder;

	public static InputData from(JSONObject data){
		if (data == null || data.length() == 0) {
			return null;
		}
		// An absent key, name or placeHolder becomes an empty string through optString.
		InputData input = new InputData();
		input.setKey(data.optString("key"));
		input.setName(data.optString("name"));
		input.setPlaceHolder(data.optString("placeHolder"));
		input.setFeature(Feature.fromJSON(data.optJSONObject("feature")));
		return input;
	}

	//Getters 
	public String getPlaceHolder() {
		return placeHolder;
	}
	//Setters
	public void setPlaceHolder(String placeHolder) {
		this.placeHolder = placeHolder;
	}
}
