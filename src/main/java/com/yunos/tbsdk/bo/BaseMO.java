/*
 * Static helpers that take a JSON response string and return its "data" object, or the "result"
 * array inside it. They catch JSONException and return null when the input is null, unparsable or
 * missing the key.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMO implements Serializable {
    private static final long serialVersionUID = -7950946206282680445L;

    public static JSONObject getDataElement(String json) {
        JSONObject result = null;
        if (json == null) {
            return result;
        }
        try {
            JSONObject root;
            root = new JSONObject(json);
            JSONObject data = root.getJSONObject("data");
            result = data;
        } catch (JSONException e) {

        }
        return result;
    }

    /**
     * Builds on getDataElement, so any of that method's null cases also yields null here, and so
     * does a "result" value that is not an array.
     */
    public static JSONArray getDataResultElement(String json) {
        JSONArray result = null;
        JSONObject obj = getDataElement(json);
        if (obj == null) {
            return result;
        }
        try {
            result = obj.getJSONArray("result");
        } catch (JSONException e) {

        }
        return result;
    }

}
