package com.yunos.tvtaobao.bo;

import android.content.Context;

import com.yunos.tvtaobao.util.StreamUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What the home screen shows: the recommended entries of the cover flow and the categories of the
 * list. The server's data {"recommend":[entry...],"category":[entry...]}; the preset data (a raw
 * resource in the same form) is local data, whose pictures are the app's own.
 */
public class HomeData {
    private List<HomeItem> recommend;
    private List<HomeItem> category;
    private boolean isLocalData;

    public static HomeData fromMTOP(JSONObject obj) throws JSONException {
        HomeData data = new HomeData();
        data.recommend = items(obj.getJSONArray("recommend"));
        data.category = items(obj.getJSONArray("category"));
        return data;
    }

    /** The data that the app ships (raw resource resId), shown until the server's has come once. */
    public static HomeData getPresetHomeData(Context context, int resId) throws Exception {
        InputStream in = context.getResources().openRawResource(resId);
        try {
            HomeData data = fromMTOP(new JSONObject(new String(StreamUtil.readStream(in), "UTF-8")));
            data.isLocalData = true;
            return data;
        } finally {
            in.close();
        }
    }

    private static List<HomeItem> items(JSONArray array) throws JSONException {
        List<HomeItem> list = new ArrayList<HomeItem>();
        for (int i = 0; i < array.length(); i++) {
            list.add(HomeItem.fromMTOP(array.getJSONObject(i)));
        }
        return list;
    }

    public List<HomeItem> getRecommend() {
        return recommend;
    }

    public List<HomeItem> getCategory() {
        return category;
    }

    public boolean getIsLocalData() {
        return isLocalData;
    }
}
