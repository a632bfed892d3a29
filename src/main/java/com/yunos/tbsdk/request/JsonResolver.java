package com.yunos.tbsdk.request;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON helpers of the item SDK's requests.
 */
public class JsonResolver {

    /** The object's keys with their values as text; null for a null object. */
    public static Map<String, String> jsonobjToMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
