/*
 * Part of the stand-in API server (see StandInServer): the item detail's calls
 * (com.yunos.tbsdk DetailActivity and its logic classes) and the favourites that the detail and
 * the home screen read, from stubs/server-data/items.json.
 *
 *   mtop.tvtaobao.detail.getItemDetail  {"itemNumId"}  -> the catalogue entry (TbItemDetail:
 *        {"item","seller","sku","delivery","guarantees"}) with the stock of now: sku.skuItems[].quantity,
 *        item.quantity (their sum) and item.soldout (sum 0). Unknown id: ITEM_NOT_FOUND.
 *   mtop.tvtaobao.detail.getFullItemDesc {"itemNumId"} -> {"desc": html}
 *   mtop.tvtaobao.fav.checkFav   (user) {"itemNumId"}            -> {"isFav": bool}
 *   mtop.tvtaobao.fav.manageFav  (user) {"itemNumId","func":"add"|"delete"} -> {"isFav": bool}; favcount follows
 *   mtop.tvtaobao.fav.getCollects (user) {"pageNo","pageSize"}   -> CollectList {"totalResults":"n","totalPages",
 *        "currentPage","itemArray":[{"itemNumId","title","price","picUrl"}]}, newest first
 * Stock: other parts' order handlers lower sku quantities through DetailApis.takeStock.
 */
package com.yunos.tv.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailApis implements StandInServer.ApiGroup {

    /** userId -> favourite item ids, newest last. */
    private static final Map<String, List<Long>> FAVOURITES = new HashMap<String, List<Long>>();

    @Override
    public void register(StandInServer server) {
        server.api("mtop.tvtaobao.detail.getItemDetail", call -> {
            JSONObject entry = item(call.num("itemNumId", -1));
            synchronized (catalogue()) {
                JSONObject out = new JSONObject(entry.toString());
                JSONArray skus = out.getJSONObject("sku").getJSONArray("skuItems");
                long total = 0;
                for (int i = 0; i < skus.length(); i++) {
                    total += skus.getJSONObject(i).optLong("quantity");
                }
                out.getJSONObject("item").put("quantity", total);
                out.getJSONObject("item").put("soldout", total == 0);
                return out;
            }
        });

        server.api("mtop.tvtaobao.detail.getFullItemDesc", call -> {
            JSONObject out = new JSONObject();
            out.put("desc", item(call.num("itemNumId", -1)).optString("desc"));
            return out;
        });

        server.api("mtop.tvtaobao.fav.checkFav", call -> {
            long id = item(call.num("itemNumId", -1)).getJSONObject("item").getLong("itemNumId");
            JSONObject out = new JSONObject();
            synchronized (FAVOURITES) {
                out.put("isFav", favourites(call.userId()).contains(id));
            }
            return out;
        });

        server.api("mtop.tvtaobao.fav.manageFav", call -> {
            JSONObject item = item(call.num("itemNumId", -1)).getJSONObject("item");
            Long id = item.getLong("itemNumId");
            boolean add = !"delete".equals(call.str("func", "add"));
            String userId = call.userId();
            boolean changed;
            synchronized (FAVOURITES) {
                List<Long> favs = favourites(userId);
                changed = add ? !favs.contains(id) && favs.add(id) : favs.remove(id);
            }
            if (changed) {
                synchronized (catalogue()) {
                    item.put("favcount", Math.max(0, item.optLong("favcount") + (add ? 1 : -1)));
                }
            }
            JSONObject out = new JSONObject();
            out.put("isFav", add);
            return out;
        });

        server.api("mtop.tvtaobao.fav.getCollects", call -> {
            String userId = call.userId();
            int pageSize = (int) Math.max(1, call.num("pageSize", 20));
            int pageNo = (int) Math.max(1, call.num("pageNo", 1));
            List<Long> favs;
            synchronized (FAVOURITES) {
                favs = new ArrayList<Long>(favourites(userId));
            }
            JSONArray page = new JSONArray();
            for (int i = favs.size() - 1 - (pageNo - 1) * pageSize, n = 0; i >= 0 && n < pageSize; i--, n++) {
                JSONObject item = item(favs.get(i)).getJSONObject("item");
                JSONObject c = new JSONObject();
                c.put("itemNumId", item.getLong("itemNumId"));
                c.put("title", item.optString("title"));
                c.put("price", item.optString("price"));
                JSONArray pics = item.optJSONArray("picsPath");
                c.put("picUrl", pics != null && pics.length() > 0 ? pics.optString(0) : "");
                page.put(c);
            }
            JSONObject out = new JSONObject();
            out.put("totalResults", String.valueOf(favs.size()));
            out.put("totalPages", (favs.size() + pageSize - 1) / pageSize);
            out.put("currentPage", pageNo);
            out.put("itemArray", page);
            return out;
        });
    }

    private static JSONObject catalogue() {
        return ServerData.object("items.json");
    }

    /** The catalogue entry of the item (the stored object), or ITEM_NOT_FOUND. */
    public static JSONObject item(long itemNumId) throws Exception {
        JSONArray items = catalogue().getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject entry = items.getJSONObject(i);
            if (entry.getJSONObject("item").optLong("itemNumId") == itemNumId) {
                return entry;
            }
        }
        throw new ApiException("ITEM_NOT_FOUND", "宝贝不存在");
    }

    /**
     * Lowers the stock of the item's sku (skuId 0 or absent: the item's only sku) by quantity;
     * OUT_OF_STOCK when there isn't that much.
     */
    public static void takeStock(long itemNumId, long skuId, long quantity) throws Exception {
        JSONObject entry = item(itemNumId);
        synchronized (catalogue()) {
            JSONArray skus = entry.getJSONObject("sku").getJSONArray("skuItems");
            for (int i = 0; i < skus.length(); i++) {
                JSONObject sku = skus.getJSONObject(i);
                if (sku.optLong("skuId") == skuId || (skuId == 0 && skus.length() == 1)) {
                    long left = sku.optLong("quantity");
                    if (quantity <= 0 || left < quantity) {
                        throw new ApiException("OUT_OF_STOCK", "库存不足");
                    }
                    sku.put("quantity", left - quantity);
                    JSONObject item = entry.getJSONObject("item");
                    item.put("totalSoldQuantity", item.optLong("totalSoldQuantity") + quantity);
                    return;
                }
            }
        }
        throw new ApiException("SKU_NOT_FOUND", "请选择宝贝规格");
    }

    private static List<Long> favourites(String userId) {
        List<Long> favs = FAVOURITES.get(userId);
        if (favs == null) {
            favs = new ArrayList<Long>();
            FAVOURITES.put(userId, favs);
        }
        return favs;
    }
}
