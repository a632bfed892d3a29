/*
 * Part of the stand-in API server (see StandInServer): stands in for the group-buy (聚划算) services that
 * com.yunos.juhuasuan calls. Catalogue: stubs/server-data/ju.json; each group deal (juId) sells a tbsdk.json
 * item (itemId, TbsdkApis) at its group price (cents) for a sale period that starts and ends the given
 * minutes from the server's start; the item's stock of now is the deal's stock. A deal's state:
 * 2 not started, 4 over, 3 sold out, else 1 on sale.
 *
 *   mtop.ju.home.cates -> {cates}              mtop.ju.city.provinces -> {provinces}
 *   mtop.ju.city.locate -> {region, city} of the device's address (ipLocation)
 *   mtop.ju.option.items {platformId, page, pageSize} -> a page of deals (platform 1001: the TV deals)
 *   mtop.ju.items {page, pageSize, city} -> the deals sold everywhere or in the city
 *   mtop.ju.bd.items {page, pageSize, city} -> the city's own deals      mtop.ju.video.items -> the deals with videos
 *       pages: {items, currentPage, pageSize, totalPage, itemCount}
 *   mtop.ju.item.get {juId} -> the deal (known by its juId or its item's id); ITEM_NOT_FOUND
 *   mtop.ju.item.detail {itemId} -> the item (TbsdkApis) with its stock, its shop's ratings and guarantee icons
 *   mtop.ju.item.rates {itemId, pageNo, pageSize} -> {total, rateList}
 *   mtop.ju.group.join (user) {itemId} -> {resultCode 1, key}: the group key (valid JOIN_MINUTES) that
 *       TbsdkApis' buildOrder/createOrder price at the group price (groupBuy); a deal not on sale is refused
 *   mtop.ju.order.list (user) {page, pageSize} -> {orders}: the user's orders (TbsdkApis') made with a group key
 *   mtop.ju.order.detail (user) {orderId} -> {orderInfo {orderStatusCode, payOrderId}}
 */
package com.yunos.tv.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class JuApis implements StandInServer.ApiGroup {

    static final int AVAIL_BUY = 1;
    static final int NOT_START = 2;
    static final int NO_STOCK = 3;
    static final int OUT_OF_TIME = 4;

    private static final String TODAY_PLATFORM = "1001";
    private static final long JOIN_MINUTES = 20;
    private static final long BASE_TIME = System.currentTimeMillis();

    /** Group key -> {userId, itemId, juId, expires}. */
    private static final Map<String, JSONObject> KEYS = new HashMap<String, JSONObject>();

    private interface DealFilter {
        boolean accept(JSONObject deal) throws Exception;
    }

    @Override
    public void register(StandInServer server) {
        server.api("mtop.ju.home.cates", call -> new JSONObject().put("cates", data().getJSONArray("cates")));
        server.api("mtop.ju.city.provinces", call -> new JSONObject().put("provinces", data().getJSONArray("provinces")));
        server.api("mtop.ju.city.locate", call -> data().getJSONObject("ipLocation"));

        server.api("mtop.ju.option.items", call -> page(call,
                deal -> TODAY_PLATFORM.equals(call.str("platformId", "")) && deal.optBoolean("tv")));
        server.api("mtop.ju.items", call -> page(call, deal -> deal.optString("city").length() == 0
                || deal.optString("city").equals(call.str("city", ""))));
        server.api("mtop.ju.bd.items", call -> page(call, deal -> deal.optString("city").length() > 0
                && deal.optString("city").equals(call.str("city", ""))));
        server.api("mtop.ju.video.items", call -> page(call, deal -> deal.optBoolean("video")));

        server.api("mtop.ju.item.get", call -> item(deal(call.num("juId", -1))));

        server.api("mtop.ju.item.detail", call -> {
            synchronized (tbsdk()) {
                JSONObject entry = TbsdkApis.item(call.num("itemId", -1));
                JSONObject out = new JSONObject(entry.toString());
                out.remove("desc");
                out.getJSONObject("item").put("quantity", stock(entry));
                JSONObject seller = out.getJSONObject("seller");
                JSONObject rating = data().getJSONObject("sellers").optJSONObject(String.valueOf(seller.optLong("userNumId")));
                if (rating != null) {
                    seller.put("goodRatePercent", rating.optString("goodRatePercent"));
                    seller.put("evaluateInfo", rating.optJSONArray("evaluateInfo"));
                }
                JSONArray guarantees = out.optJSONArray("guarantees");
                for (int i = 0; guarantees != null && i < guarantees.length(); i++) {
                    guarantees.getJSONObject(i).put("icon", data().optString("guaranteeIcon"));
                }
                return out;
            }
        });

        server.api("mtop.ju.item.rates", call -> {
            JSONArray rates = tbsdk().getJSONObject("rates").optJSONArray(String.valueOf(call.num("itemId", -1)));
            rates = rates == null ? new JSONArray() : rates;
            int size = (int) Math.max(1, call.num("pageSize", 30));
            int page = (int) Math.max(1, call.num("pageNo", 1));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * size; i < rates.length() && list.length() < size; i++) {
                list.put(rates.get(i));
            }
            return new JSONObject().put("total", rates.length()).put("rateList", list);
        });

        server.api("mtop.ju.group.join", call -> {
            String userId = call.userId();
            JSONObject deal = deal(call.num("itemId", -1));
            int status = status(deal);
            if (status == NOT_START) {
                throw new ApiException("GROUP_NOT_START", "团购还未开始，请稍后再来");
            } else if (status == OUT_OF_TIME) {
                throw new ApiException("GROUP_OVER", "团购已结束");
            } else if (status == NO_STOCK) {
                throw new ApiException("GROUP_SOLD_OUT", "该商品已抢光");
            }
            String key = "JU-" + deal.getLong("juId") + "-" + UUID.randomUUID();
            synchronized (KEYS) {
                KEYS.put(key, new JSONObject().put("userId", userId).put("itemId", deal.getLong("itemId"))
                        .put("juId", deal.getLong("juId")).put("expires", now() + JOIN_MINUTES * 60000));
            }
            return new JSONObject().put("resultCode", 1).put("key", key);
        });

        server.api("mtop.ju.order.list", call -> {
            JSONArray out = new JSONArray();
            synchronized (tbsdk()) {
                for (JSONObject order : orders(call.userId())) {
                    out.put(juOrder(order));
                }
            }
            return new JSONObject().put("orders", out);
        });

        server.api("mtop.ju.order.detail", call -> {
            synchronized (tbsdk()) {
                for (JSONObject order : orders(call.userId())) {
                    if (order.optLong("orderId") == call.num("orderId", -1)) {
                        return new JSONObject().put("orderInfo", new JSONObject()
                                .put("orderStatusCode", TbsdkApis.status(order))
                                .put("payOrderId", order.optString("alipayOrderId")));
                    }
                }
            }
            throw new ApiException("ORDER_NOT_FOUND", "订单不存在");
        });
    }

    /**
     * The group price and limit of a buy made with a group key (for TbsdkApis' trade calls): null when tgKey isn't
     * a group-buy key; refused when the user didn't get this key for this item, or it expired.
     */
    static JSONObject groupBuy(String userId, long itemId, String tgKey) throws Exception {
        if (tgKey == null || !tgKey.startsWith("JU-")) {
            return null;
        }
        JSONObject key;
        synchronized (KEYS) {
            key = KEYS.get(tgKey);
        }
        if (key == null || !key.optString("userId").equals(userId) || key.optLong("itemId") != itemId) {
            throw new ApiException("NOT_JOINED", "请先参团");
        }
        if (key.optLong("expires") < now()) {
            throw new ApiException("JOIN_EXPIRED", "参团已超时，请重新参团");
        }
        JSONObject deal = deal(key.optLong("juId"));
        return new JSONObject().put("price", String.format(Locale.ROOT, "%.2f", deal.optLong("activityPrice") / 100.0))
                .put("limitNum", deal.optInt("limitNum"));
    }

    private static JSONObject data() {
        return ServerData.object("ju.json");
    }

    private static JSONObject tbsdk() {
        return ServerData.object("tbsdk.json");
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** The deal of that juId, or of that item. */
    private static JSONObject deal(long id) throws Exception {
        JSONArray deals = data().getJSONArray("deals");
        for (int i = 0; i < deals.length(); i++) {
            JSONObject deal = deals.getJSONObject(i);
            if (deal.optLong("juId") == id || deal.optLong("itemId") == id) {
                return deal;
            }
        }
        throw new ApiException("ITEM_NOT_FOUND", "该团购商品不存在");
    }

    private static long stock(JSONObject entry) throws Exception {
        JSONArray skus = entry.getJSONObject("sku").getJSONArray("skuItems");
        long total = 0;
        for (int i = 0; i < skus.length(); i++) {
            total += skus.getJSONObject(i).optLong("quantity");
        }
        return total;
    }

    private static long start(JSONObject deal) {
        return BASE_TIME + deal.optLong("startOffsetMinutes") * 60000;
    }

    private static long end(JSONObject deal) {
        return BASE_TIME + deal.optLong("endOffsetMinutes") * 60000;
    }

    private static int status(JSONObject deal) throws Exception {
        long now = now();
        if (now < start(deal)) {
            return NOT_START;
        }
        if (now >= end(deal)) {
            return OUT_OF_TIME;
        }
        synchronized (tbsdk()) {
            return stock(TbsdkApis.item(deal.getLong("itemId"))) == 0 ? NO_STOCK : AVAIL_BUY;
        }
    }

    /** The deal as the app's ItemMO. */
    private static JSONObject item(JSONObject deal) throws Exception {
        JSONObject entry = TbsdkApis.item(deal.getLong("itemId"));
        JSONObject seller = entry.getJSONObject("seller");
        JSONObject out = new JSONObject();
        for (String key : new String[] {"juId", "itemId", "shortName", "longName", "picUrl", "videoUrl", "itemDesc",
                "activityPrice", "originalPrice", "discount", "limitNum", "itemCount", "city"}) {
            out.put(key, deal.get(key));
        }
        return out.put("soldCount", entry.getJSONObject("item").optLong("totalSoldQuantity"))
                .put("onlineStartTime", start(deal)).put("onlineEndTime", end(deal)).put("itemStatus", status(deal))
                .put("sellerId", seller.optLong("userNumId")).put("sellerNick", seller.optString("nick"));
    }

    /** A page of the deals the filter accepts. */
    private static JSONObject page(ApiCall call, DealFilter filter) throws Exception {
        List<JSONObject> found = new ArrayList<JSONObject>();
        JSONArray deals = data().getJSONArray("deals");
        for (int i = 0; i < deals.length(); i++) {
            if (filter.accept(deals.getJSONObject(i))) {
                found.add(deals.getJSONObject(i));
            }
        }
        int size = (int) Math.max(1, call.num("pageSize", 20));
        int page = (int) Math.max(1, call.num("page", 1));
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * size; i < found.size() && items.length() < size; i++) {
            items.put(item(found.get(i)));
        }
        return new JSONObject().put("items", items).put("currentPage", page).put("pageSize", size)
                .put("totalPage", (found.size() + size - 1) / size).put("itemCount", found.size());
    }

    /** The user's orders made with a group key, newest first. */
    private static List<JSONObject> orders(String userId) throws Exception {
        List<JSONObject> out = new ArrayList<JSONObject>();
        JSONObject byUser = tbsdk().optJSONObject("orders");
        JSONArray orders = byUser == null ? null : byUser.optJSONArray(userId);
        for (int i = orders == null ? -1 : orders.length() - 1; i >= 0; i--) {
            if (orders.getJSONObject(i).optString("tgKey").startsWith("JU-")) {
                out.add(orders.getJSONObject(i));
            }
        }
        return out;
    }

    /** An order as the app's JuOrderMO: 1 unpaid, 2 paid, 3 closed, 4 done, 5 sent. */
    private static JSONObject juOrder(JSONObject order) throws Exception {
        String code = TbsdkApis.status(order);
        int status = "WAIT_BUYER_PAY".equals(code) ? 1 : "TRADE_CLOSED".equals(code) ? 3
                : "TRADE_FINISHED".equals(code) ? 4 : "WAIT_BUYER_CONFIRM_GOODS".equals(code) ? 5 : 2;
        JSONObject bought = order.getJSONArray("boughtItem").getJSONObject(0);
        long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(order.optString("createTime")).getTime();
        return new JSONObject().put("bizOrderId", order.optLong("orderId"))
                .put("item", item(deal(Long.parseLong(bought.optString("itemId")))))
                .put("buyNum", Long.parseLong(bought.optString("quantity")))
                .put("finalPrice", Math.round(Double.parseDouble(bought.optString("price")) * 100))
                .put("postFee", Math.round(Double.parseDouble(order.optString("postFee", "0")) * 100))
                .put("orderCreateTime", created).put("orderStatus", status).put("logisticsStatus", status == 5 ? 1 : 0);
    }
}
