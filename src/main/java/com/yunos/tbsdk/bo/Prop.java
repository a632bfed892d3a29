/*
 * Turns an MTOP property object into its id, its name and its values, each value built by
 * PropValue.fromMTOP, and finds one value by its id.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 属性（如 颜色、尺码）及其取值
 */
public class Prop implements Serializable {
    private static final long serialVersionUID = 6608519062446916380L;

    private Long propId;
    private String propName;
    private PropValue[] values;

    public static Prop fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        Prop prop = new Prop();
        prop.propId = json.optLong("propId");
        prop.propName = json.optString("propName");
        JSONArray array = json.optJSONArray("values");
        // No "values" array gives an empty array, never null, so for a Prop built here getValue's
        // loop has something to walk.
        prop.values = new PropValue[array == null ? 0 : array.length()];
        for (int i = 0; i < prop.values.length; i++) {
            prop.values[i] = PropValue.fromMTOP(array.optJSONObject(i));
        }
        return prop;
    }

    public Long getPropId() {
        return propId;
    }

    public String getPropName() {
        return propName;
    }

    public PropValue[] getValues() {
        return values;
    }

    /** The value with that id, or null. */
    public PropValue getValue(Long valueId) {
        // A linear scan using Long.equals, so ids match by value, not identity; a null valueId
        // matches nothing, and among duplicate ids the first wins.
        for (PropValue value : values) {
            if (value.getValueId().equals(valueId)) {
                return value;
            }
        }
        return null;
    }
}
