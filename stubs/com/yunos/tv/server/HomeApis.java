/*
 * Part of the stand-in API server (see StandInServer): the home screens' calls
 * (com.yunos.tvtaobao.request.BusinessRequest), on the data of stubs/server-data/home.json.
 */
package com.yunos.tv.server;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeApis implements StandInServer.ApiGroup {

    private static JSONObject data() {
        return ServerData.object("home.json");
    }

    @Override
    public void register(StandInServer server) {
        // out {"recommend":[entry..],"category":[entry..]}, entry {"title","imgUrl","uri"[,"type":"video","videoUrl"]}
        server.api("mtop.taobao.tvtao.home.get", call -> new JSONObject(data().getJSONObject("home").toString()));

        // in {"category"}; out {"result":[{"name","imgUrl","uri"}..]}; NO_DATA for a category without entries
        server.api("mtop.taobao.tvtao.recommend.get", call -> {
            String category = call.str("category", null);
            if (category == null || category.length() == 0) {
                throw new ApiException("ERR_PARAM", "缺少参数category");
            }
            JSONArray entries = data().getJSONObject("recommendCategories").optJSONArray(category);
            if (entries == null || entries.length() == 0) {
                throw new ApiException("NO_DATA", "暂无数据");
            }
            return new JSONObject().put("result", new JSONArray(entries.toString()));
        });

        // needs a user; in {"curPage","pageSize"}; out {"totalResults" (text),"totalPages","currentPage","itemArray":[..]}
        server.api("mtop.taobao.tvtao.collects.get", call -> {
            JSONArray all = data().getJSONObject("collects").optJSONArray(call.userId());
            int total = all == null ? 0 : all.length();
            int pageSize = (int) Math.max(1, call.num("pageSize", 20));
            int curPage = (int) Math.max(1, call.num("curPage", 1));
            JSONArray page = new JSONArray();
            for (int i = (curPage - 1) * pageSize; i < Math.min(total, curPage * pageSize); i++) {
                page.put(all.get(i));
            }
            JSONObject out = new JSONObject();
            out.put("totalResults", String.valueOf(total));
            out.put("totalPages", (total + pageSize - 1) / pageSize);
            out.put("currentPage", curPage);
            out.put("itemArray", page);
            return out;
        });
    }
}
