/*
 * Static helpers that unwrap a JSON response string: getDataElement parses it and returns its
 * "data" object, and getDataResultElement goes one level deeper to the "result" array inside that
 * object. Both return null for null input, unparsable JSON or a missing key instead of throwing.
 */
package com.yunos.seckill.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMO implements Serializable {

	private static final long serialVersionUID = -7950946206282680445L;

	public static JSONObject getDataElement(String result) {
		if (result == null) {
			return null;
		}

		JSONObject data = null;
		try {
			JSONObject dateRootJSON = new JSONObject(result);
			data = dateRootJSON.getJSONObject("data");
		} catch (JSONException e) {
			return null;
		}
		return data;
	}

	public static JSONArray getDataResultElement(String result) {
		JSONObject data = getDataElement(result);
		if (data == null) {
			return null;
		}

		JSONArray resultJSONArray = null;
		try {
			resultJSONArray = data.getJSONArray("result");
		} catch (JSONException e) {
			return null;
		}
		return resultJSONArray;
	}
}
