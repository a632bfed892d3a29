/*
 * Parses the home categories reply into CategoryMO entries, in array order, for HomeActivity's
 * tabs.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页分类: the categories of the group-buy home, in the order they are shown.
 */
public class HomeCatesResponse implements Serializable {

    private static final long serialVersionUID = -2057339893458712013L;

    private List<CategoryMO> cates = new ArrayList<CategoryMO>();

    public static HomeCatesResponse fromMTOP(JSONObject json) {
        HomeCatesResponse response = new HomeCatesResponse();
        JSONArray array = json.optJSONArray("cates");
        // If "cates" is missing or is not an array, optJSONArray gives null and the list stays
        // empty, so the home shows no tabs.
        for (int i = 0; array != null && i < array.length(); i++) {
            response.cates.add(CategoryMO.fromMTOP(array.optJSONObject(i)));
        }
        return response;
    }

    public List<CategoryMO> getCates() { return cates; }
}
