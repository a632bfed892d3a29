/*
 * Wraps org.json parsing and field lookup so callers get null or a default instead of a checked
 * JSONException. The parse methods turn text into a JSONObject or JSONArray, and the getters read
 * one field from an object. The ...FromArray methods combine both steps: they pick the object at
 * an index of an array and then read one field of it. Caught failures print a stack trace, and the
 * method returns what it has; no state is kept between calls.
 */
package com.taobao.wireless.tmboxcharge.utils;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONTools {

    public static final String TAG = "JSONTools";

    /**
     * Throws NullPointerException for null input; for text that is not a valid JSON object it
     * prints the stack trace and returns null, so callers must check the result.
     */
    public static final JSONObject parserJsonObject(String objectStr){
        if(objectStr == null){
            throw new NullPointerException();
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(objectStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Parses an array despite its name, with the same rules as parserJsonObject: null input
     * throws, and malformed text returns null.
     */
    public static final JSONArray getJsonObject(String objectStr){
        if(objectStr == null){
            throw new NullPointerException();
        }
        JSONArray jsonObject = null;
        try {
            jsonObject = new JSONArray(objectStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static final String getStringValue(JSONObject obj , String key){
        return getStringValue(obj,key, null);
    }

    /**
     * Reads through optString, which gives the text form of numbers and booleans instead of
     * failing.
     */
    public static final String getStringValue(JSONObject obj , String key ,String defaultVal){
        return obj.optString(key);
    }

    public static final long getLongValue(JSONObject obj , String key){
        return getLongValue(obj,key,0);
    }

    public static final long getLongValue(JSONObject obj , String key , long defaultVal){
        return obj.optLong(key);
    }

    public static final int getIntValue(JSONObject obj , String key){
        return getIntValue(obj, key, 0);
    }

    /**
     * The opt getters coerce convertible values, so a stored "12" read here gives 12.
     */
    public static final int getIntValue(JSONObject obj , String key , int defaultVal){
        return obj.optInt(key);
    }

    public static final boolean getBooleanValue(JSONObject obj , String key){
        return getBooleanValue(obj,key,false);
    }

    public static final boolean getBooleanValue(JSONObject obj , String key , boolean defaultVal){
        return obj.optBoolean(key);
    }

    public static final double getDoubleValue(JSONObject obj , String key){
        return getDoubleValue(obj, key, 0.0);
    }

    /**
     * getDouble throws when the key is missing or the value cannot be read as a number; the catch
     * then returns defaultVal, so a missing key read through the two-argument form gives 0.0.
     */
    public static final double getDoubleValue(JSONObject obj , String key , double defaultVal){
        double returnVal = defaultVal;
        try {
            returnVal = obj.getDouble(key);
        } catch (JSONException e){
            e.printStackTrace();
        }
        return returnVal;
    }

    public static final JSONObject getJsonObjValue(JSONObject obj , String key){
        return obj.optJSONObject(key);
    }

    public static final JSONArray getJsonArrayValue(JSONObject obj , String key){
        return obj.optJSONArray(key);
    }

    /**
     * Returns null for a null object and an empty array for an object without keys, so callers can
     * tell the two apart.
     */
    public static final String[] getJsonKeys(JSONObject obj){
        if(obj == null){
            return null;
        }
        JSONArray jsonArray = obj.names();
        // names() gives null for an object without keys
        if(jsonArray == null){
            return new String[0];
        }
        String[] results = new String[jsonArray.length()];
        for (int i = 0; i < results.length; i++) {
            try {
                // A failed read leaves that slot null while the remaining slots are still filled.
                results[i] = jsonArray.getString(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    public static final JSONObject getJsonObject(JSONArray array , int i){
        // optJSONObject gives null when the index is out of range or the element is not an object.
        JSONObject jsonObject = array.optJSONObject(i);
        return  jsonObject;
    }

    public static final void put(JSONObject obj , String key , String value){
        // A null object is skipped silently, and a JSONException from put is only printed.
        if(obj != null){
            try {
                obj.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * to get the string value from the tag of array element
     */
    public static String getStringFieldFromArray(JSONArray array, int idx, String tag) {
		String ret = null;
		// Returns null unless the array is non-null, idx is below its length, tag is non-empty and
		// the element is an object; for [{"a":"x"}], idx 0 with tag "a" gives "x" and idx 1 gives
		// null.
		if (array != null && idx < array.length() && !TextUtils.isEmpty(tag)) {
			JSONObject obj = JSONTools.getJsonObject(array, idx);
			if(obj != null){
				ret = JSONTools.getStringValue(obj, tag);
			}
		}
		return ret;
	}

    /**
     *  to get the object value from the tag of array element
     */
    public static Object getObjectFieldFromArray(JSONArray array, int idx, String tag) {
		Object ret = null;
		if (array != null && idx < array.length() && !TextUtils.isEmpty(tag)) {
			JSONObject obj = JSONTools.getJsonObject(array, idx);
			if(obj != null){
				// The result is the nested JSONObject under tag, or null when that value is not an
				// object.
				ret = JSONTools.getJsonObjValue(obj, tag);
			}
		}
		return ret;
	}


	/**
	 *  to get the array value from the tag of array element
	 */
	public static JSONArray getArrayFieldFromArray(JSONArray array, int idx, String tag) {
		JSONArray ret = null;
		if (array != null && idx < array.length() && !TextUtils.isEmpty(tag)) {
			JSONObject obj = JSONTools.getJsonObject(array, idx);
			if(obj != null){
				// Null when the value under tag is missing or is not an array.
				ret = JSONTools.getJsonArrayValue(obj, tag);
			}
		}
		return ret;
	}
}
