/*
 * Parses a text input element from JSON: key, name, placeholder text and an optional feature
 * carrying a style string, with three style names declared as constants.
 */
package com.yunos.juhuasuan.request.item.sureorder.dynamicform;

import java.io.Serializable;

import org.json.JSONObject;

public class InputData extends DynamicData {

	private static final long serialVersionUID = -7310889401842571029L;

	private String placeHolder;

	private Feature feature;

	public static InputData from(JSONObject json) {
		InputData input = null;
		// Returns null for a null or empty object; only key, name, placeHolder and feature are
		// read here.
		if (json != null && json.length() != 0) {
			input = new InputData();
			input.setKey(json.optString("key"));
			input.setName(json.optString("name"));
			input.setPlaceHolder(json.optString("placeHolder"));
			input.setFeature(InputData.Feature.generate(json.optJSONObject("feature")));
		}
		return input;
	}

	public String getPlaceHolder() {
		return placeHolder;
	}

	public void setPlaceHolder(String placeHolder) {
		this.placeHolder = placeHolder;
	}

	public Feature getFeature() {
		return feature;
	}

	public void setFeature(Feature feature) {
		this.feature = feature;
	}

	public static class Feature implements Serializable {
		private static final long serialVersionUID = -7153318259342193387L;
		public static final String STYLE_NUMBER = "number";
		public static final String STYLE_PHONE = "phone";
		public static final String STYLE_DATA = "data";
		private String style;

		public static Feature generate(JSONObject json) {
			Feature feature = null;
			// A null or empty feature object gives null; a feature without "style" gets an empty
			// style string, which matches none of the constants.
			if (json != null && json.length() != 0) {
				feature = new Feature();
				feature.setStyle(json.optString("style"));
			}
			return feature;
		}

		public String getStyle() {
			return style;
		}

		public void setStyle(String style) {
			this.style = style;
		}

	}
}
