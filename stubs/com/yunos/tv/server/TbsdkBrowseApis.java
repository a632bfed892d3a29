/*
 * Stands in for the item SDK's browsing servers (theme markets, shops, and the topic and workshop
 * pages), answering from stubs/server-data/tbsdk_browse.json and the item catalogue tbsdk.json:
 *   mtop.tvtao.thememarket.get {tid} -> the market (title, logo, colours, menu, activities, the
 *       recommended item ids); THEMEMARKET_NOT_FOUND for an unknown tid
 *   mtop.tvtao.shop.get {shopId} -> {shopId, title, type, location, items (its item ids), cats [{name, items}]},
 *       the items being the catalogue's items of that shop (the themed pages' goods too); SHOP_NOT_FOUND for a shop without items
 *   GET /tbsdk/topics?id=NAME -> the topic page; GET /tbsdk/workshop?id=NAME -> the workshop page (404 when unknown)
 */
package com.yunos.tv.server;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class TbsdkBrowseApis implements StandInServer.ApiGroup {

    @Override
    public void register(StandInServer server) {
        server.api("mtop.tvtao.thememarket.get", call -> {
            JSONObject market = data().getJSONObject("markets").optJSONObject(call.str("tid", ""));
            if (market == null) {
                throw new ApiException("THEMEMARKET_NOT_FOUND", "该主题市场不存在或已下线");
            }
            return new JSONObject(market.toString());
        });
        server.api("mtop.tvtao.shop.get", call -> shop(call.str("shopId", "")));
        server.page("/tbsdk/topics", (path, query) -> page("topics", query));
        server.page("/tbsdk/workshop", (path, query) -> page("workshops", query));
    }

    private static JSONObject data() {
        return ServerData.object("tbsdk_browse.json");
    }

    private static String page(String kind, Map<String, String> query) throws Exception {
        JSONObject page = data().getJSONObject(kind).optJSONObject(String.valueOf(query.get("id")));
        if (page == null) {
            throw new ApiException(404, "PAGE_NOT_FOUND", "no such page");
        }
        return page.toString();
    }

    /**
     * The shop as the catalogue's items of its seller make it (the themed pages' goods too), with its classifies
     * from tbsdk_browse.json.
     */
    private static JSONObject shop(String shopId) throws Exception {
        JSONArray items = ServerData.object("tbsdk.json").getJSONArray("items");
        Set<JSONObject> entries = new LinkedHashSet<JSONObject>(); // each once: the themed pages also list catalogue items
        for (int i = 0; i < items.length(); i++) {
            entries.add(items.getJSONObject(i));
        }
        JSONArray goods = ServerData.object("zhuanti.json").getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            entries.add(TbsdkApis.item(goods.getJSONObject(i).getLong("id")));
        }
        JSONObject out = new JSONObject().put("shopId", shopId);
        StringBuilder ids = new StringBuilder();
        for (JSONObject entry : entries) {
            JSONObject seller = entry.getJSONObject("seller");
            if (shopId.equals(seller.optString("shopId"))) {
                out.put("title", seller.optString("shopTitle")).put("type", seller.optString("type"));
                ids.append(ids.length() == 0 ? "" : ",").append(entry.getJSONObject("item").getLong("itemNumId"));
            }
        }
        if (ids.length() == 0) {
            throw new ApiException("SHOP_NOT_FOUND", "该店铺不存在");
        }
        String all = "," + ids + ",";
        JSONObject extra = data().getJSONObject("shops").optJSONObject(shopId);
        JSONArray cats = new JSONArray();
        for (int i = 0; extra != null && i < extra.getJSONArray("cats").length(); i++) {
            JSONObject cat = extra.getJSONArray("cats").getJSONObject(i);
            StringBuilder catIds = new StringBuilder();
            for (int j = 0; j < cat.getJSONArray("items").length(); j++) {
                String id = cat.getJSONArray("items").getString(j);
                if (all.contains("," + id + ",")) {
                    catIds.append(catIds.length() == 0 ? "" : ",").append(id);
                }
            }
            cats.put(new JSONObject().put("name", cat.getString("name")).put("items", catIds.toString()));
        }
        return out.put("location", extra == null ? "" : extra.optString("location")).put("items", ids.toString()).put("cats", cats);
    }
}
