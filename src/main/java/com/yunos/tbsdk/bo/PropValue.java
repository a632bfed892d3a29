/*
 * Reads one property value from MTOP and gives its display text, preferring the seller's alias
 * over the plain name.
 */
package com.yunos.tbsdk.bo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 属性值，如 颜色 下的 "红色"
 */
public class PropValue implements Serializable {
    private static final long serialVersionUID = -3034744853434213567L;

    private Long valueId;
    private String name;
    private String valueAlias;
    private String imgUrl;

    public static PropValue fromMTOP(JSONObject json) {
        if (json == null) {
            return null;
        }
        PropValue value = new PropValue();
        // A missing "valueId" becomes 0.
        value.valueId = json.optLong("valueId");
        value.name = json.optString("name");
        // The default is null, not "", when "alias" is absent, so getValueAlias can fall back to
        // name.
        value.valueAlias = json.optString("alias", null);
        value.imgUrl = json.optString("imgUrl", null);
        return value;
    }

    public Long getValueId() {
        return valueId;
    }

    /** The seller's own name for the value, else its name. */
    public String getValueAlias() {
        // An empty alias counts as none: alias "" with name "红色" gives "红色".
        return valueAlias == null || valueAlias.length() == 0 ? name : valueAlias;
    }

    /** The text shown for the value. */
    public String getContent() {
        return getValueAlias();
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
