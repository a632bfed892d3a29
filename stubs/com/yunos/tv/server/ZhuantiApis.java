/*
 * Part of the stand-in API server (see StandInServer): stands in for the themed pages' servers that
 * com.yunos.tv.zhuanti reads: the TMS pages (special-price categories, goods rules, category rules) and
 * the goods calls. Catalogue: stubs/server-data/zhuanti.json ("goods": id, title, price, discount (the
 * special price), pic, sold, postFee, quantity, acts (special-price activities), qingCates/qingActs
 * (clearance categories/activities); "pages": the TMS pages by path).
 *
 *   GET /tms/... (each path of "pages") -> the page as stored (the app adds type=big|smaill, the screen size)
 *   mtop.taobao.tvtao.zhuanti.itemsearch {nid: "id,id,..."} -> {totalResults, itemsArray [{item_id, title,
 *       pic_path, price, priceWap (the price paid), sold, fastPostFee, quantity, zkRate (paid / price, in
 *       ten-thousandths)}]} in the order asked; unknown ids
 *       are left out
 *   mtop.taobao.tvtao.tejia.items {actId | actIds "a,b" | ruleType "ten", pageSize, pageNum} -> {totalCount,
 *       items [{itemId, title, shortTitle, price, discountPrice, imageUrl, sellOutCount}]}: the goods of those
 *       activities (ten: special price at most 10 yuan), that page of them; PARAM_ERROR without a filter
 *   mtop.taobao.tvtao.qingcang.items {cids [..] | actIds [..], page, pageSize} -> {totalCount, items
 *       [{qingItemId, itemId, itemStatus, qCat1Id, itemPrice, qingItemPrice, qingItemImg, qingTitle, quantity,
 *       sellOut, actType}]}; PARAM_ERROR without a filter
 */
package com.yunos.tv.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZhuantiApis implements StandInServer.ApiGroup {

    @Override
    public void register(StandInServer server) {
        servePages(server, "zhuanti.json");
        server.api("mtop.taobao.tvtao.zhuanti.itemsearch", call -> itemSearch(call));
        server.api("mtop.taobao.tvtao.tejia.items", call -> tejiaItems(call));
        server.api("mtop.taobao.tvtao.qingcang.items", call -> qingcangItems(call));
    }

    /** Serves each page of the data file's "pages" (path -> the page as stored) at its path. */
    static void servePages(StandInServer server, final String file) {
        JSONObject pages = ServerData.object(file).optJSONObject("pages");
        for (Iterator<String> it = pages.keys(); it.hasNext();) {
            final String path = it.next();
            server.page(path, (p, query) -> ServerData.object(file).getJSONObject("pages").getJSONObject(path).toString());
        }
    }

    private static JSONObject data() {
        return ServerData.object("zhuanti.json");
    }

    /** The goods the themed pages list with that id, or null (the item server's catalogue takes them too). */
    static JSONObject goods(long id) throws Exception {
        JSONArray goods = data().getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            if (goods.getJSONObject(i).optLong("id") == id) {
                return goods.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject itemSearch(ApiCall call) throws Exception {
        JSONArray out = new JSONArray();
        for (String nid : call.str("nid", "").split(",")) {
            try {
                JSONObject g = goods(Long.parseLong(nid.trim()));
                if (g != null) {
                    out.put(new JSONObject().put("item_id", g.getLong("id")).put("title", g.getString("title"))
                            .put("pic_path", g.getString("pic")).put("price", g.getString("price"))
                            .put("priceWap", g.getString("discount")).put("sold", g.optLong("sold"))
                            .put("fastPostFee", g.optDouble("postFee")).put("quantity", g.optInt("quantity"))
                            .put("zkRate", String.valueOf(Math.round(Double.parseDouble(g.getString("discount"))
                                    / Double.parseDouble(g.getString("price")) * 10000))));
                }
            } catch (NumberFormatException e) {
                // not an id: nothing found for it
            }
        }
        return new JSONObject().put("totalResults", out.length()).put("itemsArray", out);
    }

    /** The ids of a JSON array, or of "a,b" text. */
    private static List<Long> ids(Object value) throws Exception {
        List<Long> ids = new ArrayList<Long>();
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                ids.add(((JSONArray) value).optLong(i));
            }
        } else if (value != null) {
            for (String s : value.toString().split(",")) {
                if (s.trim().length() > 0) {
                    ids.add(Long.parseLong(s.trim()));
                }
            }
        }
        return ids;
    }

    private static boolean inAny(JSONObject g, String key, List<Long> ids) throws Exception {
        JSONArray own = g.optJSONArray(key);
        for (int i = 0; own != null && i < own.length(); i++) {
            if (ids.contains(own.optLong(i))) {
                return true;
            }
        }
        return false;
    }

    /** The page (from 1) of size of the list. */
    private static List<JSONObject> page(List<JSONObject> all, long page, long size) {
        int from = (int) Math.min(all.size(), Math.max(0, (page - 1) * size));
        int to = (int) Math.min(all.size(), from + Math.max(1, size));
        return all.subList(from, to);
    }

    private static JSONObject tejiaItems(ApiCall call) throws Exception {
        List<Long> acts = ids(call.data.opt("actIds"));
        if (call.data.has("actId")) {
            acts.add(call.num("actId", -1));
        }
        boolean ten = "ten".equals(call.str("ruleType", null));
        if (acts.isEmpty() && !ten) {
            throw new ApiException("PARAM_ERROR", "缺少活动");
        }
        List<JSONObject> found = new ArrayList<JSONObject>();
        JSONArray goods = data().getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            JSONObject g = goods.getJSONObject(i);
            if (ten ? Double.parseDouble(g.getString("discount")) <= 10 : inAny(g, "acts", acts)) {
                found.add(g);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject g : page(found, call.num("pageNum", 1), call.num("pageSize", 40))) {
            String title = g.getString("title");
            out.put(new JSONObject().put("itemId", String.valueOf(g.getLong("id"))).put("title", title)
                    .put("shortTitle", title.length() > 12 ? title.substring(0, 12) : title)
                    .put("price", g.getString("price")).put("discountPrice", g.getString("discount"))
                    .put("imageUrl", g.getString("pic")).put("sellOutCount", String.valueOf(g.optLong("sold"))));
        }
        return new JSONObject().put("totalCount", found.size()).put("items", out);
    }

    private static JSONObject qingcangItems(ApiCall call) throws Exception {
        List<Long> cids = ids(call.data.opt("cids"));
        List<Long> acts = ids(call.data.opt("actIds"));
        if (cids.isEmpty() && acts.isEmpty()) {
            throw new ApiException("PARAM_ERROR", "缺少类目或活动");
        }
        List<JSONObject> found = new ArrayList<JSONObject>();
        JSONArray goods = data().getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            JSONObject g = goods.getJSONObject(i);
            if (inAny(g, "qingCates", cids) || inAny(g, "qingActs", acts)) {
                found.add(g);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject g : page(found, call.num("page", 1), call.num("pageSize", 40))) {
            JSONArray cates = g.optJSONArray("qingCates");
            out.put(new JSONObject().put("qingItemId", 900000 + g.getLong("id")).put("itemId", g.getLong("id"))
                    .put("itemStatus", g.optInt("quantity") > 0 ? 1 : 0).put("qCat1Id", cates == null ? 0 : cates.optLong(0))
                    .put("itemPrice", Double.parseDouble(g.getString("price")))
                    .put("qingItemPrice", Double.parseDouble(g.getString("discount")))
                    .put("qingItemImg", g.getString("pic")).put("qingTitle", g.getString("title"))
                    .put("quantity", g.optInt("quantity")).put("sellOut", g.optInt("sold"))
                    .put("actType", acts.isEmpty() ? 1 : 2));
        }
        return new JSONObject().put("totalCount", found.size()).put("items", out);
    }
}
