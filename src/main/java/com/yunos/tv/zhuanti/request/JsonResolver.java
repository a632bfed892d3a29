package com.yunos.tv.zhuanti.request;

import com.yunos.tv.zhuanti.bo.TeJiaCate;
import com.yunos.tv.zhuanti.bo.TeJiaRule;
import com.yunos.tv.zhuanti.bo.VideoItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the themed pages' JSON (the TMS pages and parts of the API answers) into their objects.
 */
public class JsonResolver {

    /** The special-price categories page. Text that isn't a JSON object throws. */
    public static TeJiaCate resloveTeJiaCate(String result) throws Exception {
        return TeJiaCate.fromApi(new JSONObject(result));
    }

    /** A goods page's rule. Text that isn't a JSON object throws. */
    public static TeJiaRule resloveTeJiaRule(String result) throws Exception {
        return TeJiaRule.fromApi(new JSONObject(result));
    }

    /** The videos of the page's "items" array, in order; entries that aren't objects are skipped. */
    public static List<VideoItem> resloveVideoItems(JSONObject obj) throws Exception {
        List<VideoItem> list = new ArrayList<VideoItem>();
        JSONArray array = obj.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            VideoItem item = VideoItem.fromApi(array.optJSONObject(i));
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** Null for a null array; entries that aren't numbers are skipped. */
    public static List<Long> resolveLongArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<Long> list = new ArrayList<Long>();
        for (int i = 0; i < array.length(); i++) {
            try {
                list.add(Long.parseLong(array.getString(i).trim()));
            } catch (Exception e) {
                // not a number: skipped
            }
        }
        return list;
    }

    /** Null for a null array; null entries are skipped. */
    public static List<String> resolveStringArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < array.length(); i++) {
            if (!array.isNull(i)) {
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
