/*
 * Static helpers that parse a JSON string and return its top-level "data" object, or that object's
 * "result" array, giving null instead of throwing when the input is null, malformed, or lacks the
 * key or expected type.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMO implements Serializable {
	private static final long serialVersionUID = -7950946206282680445L;

	public static JSONObject getDataElement(final String json) {
		if (json == null) {
			return null;
		}
		JSONObject o = null;
		try {
			o = new JSONObject(json).getJSONObject("data");
		} catch (JSONException e) {
		}

		return o;
	}

	public static JSONArray getDataResultElement(final String json) {
		final JSONObject data = getDataElement(json);
		if (data == null) {
			return null;
		}
		JSONArray arr = null;
		try {
			arr = data.getJSONArray("result");
		} catch (JSONException e) {
		}
		return arr;
	}

}
