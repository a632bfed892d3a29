/*
 * Part of the stand-in API server (see StandInServer): stands in for the shopping platform's item,
 * address, order and logistics services that the item SDK (com.yunos.tbsdk) calls. Catalogue,
 * ratings, addresses and orders: stubs/server-data/tbsdk.json (changes are kept in it while the
 * server runs); the favourites are home's (home.json "collects"), so both parts see the same ones.
 * Payment is the pay stand-in's (PayApis): an order is paid once its trade there is.
 *
 *   mtop.tvtao.item.detail {itemNumId} -> the item (TbItemDetail) with its stock of now
 *       (item.quantity, item.soldout) and its number of ratings; unknown: ITEM_NOT_FOUND. The catalogue
 *       also takes every goods that the themed pages list (ZhuantiApis.goods), made from its listing
 *   mtop.tvtao.item.desc {itemNumId} -> {desc}
 *   mtop.tvtao.item.rates {auctionNumId, pageNo, pageSize, rateType?} -> {total, totalPage, rateList}
 *   mtop.tvtao.item.search {q?, nid?, catmap?, sort?, n, page} -> {totalResults, page, itemsArray}
 *   mtop.tvtao.coupon.itemCoupon {itemId} -> {coupon}; applyItemCoupon (user) takes it for the order
 *   mtop.tvtao.jhs.joinGroup (user) {itemId} -> {key} for a group-buy item
 *   mtop.tvtao.fav.check / fav.manage (user) {itemNumId[, func addAuction|delAuction]} -> {isFav}
 *   mtop.deliver.getAddressList (user) -> {addressList}, NO_ADDRESS when there is none
 *   mtop.deliver.saveAddress (user) {deliverId?, fullName, mobile, province, city, area,
 *       addressDetail, status} -> {address}
 *   mtop.trade.buildOrder (user) {itemId, skuId, quantity, tgKey?, deliveryId?} -> the confirm-order
 *       page (iType 1): address, trade group (item line, delivery, coupon, points, memo),
 *       tradeHidden; an order it can't make comes with invalidGroup and no trade group
 *   mtop.trade.createOrder (user) {tradeHidden..., addressId, delivery key, point, memo} ->
 *       {bizOrderId, alipayOrderId}; the stock goes down. A flash sale's order (detailValidKeyName) is
 *       the seckill part's (SeckillApis.createOrder), kept with the user's orders too
 *   Both trade calls price a juhuasuan group deal (tgKey "JU-...") as JuApis.groupBuy says.
 *   mtop.order.queryOrderList (user) {page, pageSize} -> {total, lastStartRow, lastPage, cell}
 *   mtop.order.queryOrderDetail (user) {orderId} -> {orderInfo {orderStatusCode, payOrderId}}
 *   mtop.logistic.queryOrderLogistic (user) {orderId} -> {partnerName, mailNo, transitList}
 */
package com.yunos.tv.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public class TbsdkApis implements StandInServer.ApiGroup {

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100000 * 100);

    @Override
    public void register(StandInServer server) {
        server.api("mtop.tvtao.item.detail", call -> {
            synchronized (data()) {
                JSONObject entry = item(call.num("itemNumId", -1));
                JSONObject out = new JSONObject(entry.toString());
                out.remove("desc");
                JSONObject item = out.getJSONObject("item");
                long stock = stock(entry);
                item.put("quantity", stock);
                item.put("soldout", stock == 0);
                item.put("evaluateCount", rates(item.getLong("itemNumId")).length());
                return out;
            }
        });

        server.api("mtop.tvtao.item.desc", call -> new JSONObject().put("desc", item(call.num("itemNumId", -1)).optString("desc")));

        server.api("mtop.tvtao.item.rates", call -> {
            JSONArray all = rates(item(call.num("auctionNumId", -1)).getJSONObject("item").getLong("itemNumId"));
            String type = call.str("rateType", null);
            JSONArray chosen = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (type == null || type.equals(all.getJSONObject(i).optString("rateType"))) {
                    chosen.put(all.getJSONObject(i));
                }
            }
            int size = (int) Math.max(1, call.num("pageSize", 10));
            int page = (int) Math.max(1, call.num("pageNo", 1));
            return new JSONObject().put("total", String.valueOf(chosen.length()))
                    .put("totalPage", String.valueOf((chosen.length() + size - 1) / size))
                    .put("rateList", slice(chosen, (page - 1) * size, size));
        });

        server.api("mtop.tvtao.item.search", call -> search(call));

        server.api("mtop.tvtao.coupon.itemCoupon", call -> new JSONObject().put("coupon", item(call.num("itemId", -1)).optString("coupon")));

        server.api("mtop.tvtao.coupon.applyItemCoupon", call -> {
            JSONObject entry = item(call.num("itemId", -1));
            String coupon = entry.optString("coupon");
            if (coupon.length() == 0 || "0".equals(coupon)) {
                throw new ApiException("NO_COUPON", "该宝贝没有优惠券");
            }
            synchronized (data()) {
                userObject("coupons", call.userId()).put(String.valueOf(entry.getJSONObject("item").getLong("itemNumId")), coupon);
            }
            return new JSONObject().put("coupon", coupon);
        });

        server.api("mtop.tvtao.jhs.joinGroup", call -> {
            JSONObject entry = item(call.num("itemId", -1));
            JSONObject jhs = entry.optJSONObject("jhsItemInfo");
            if (jhs == null) {
                throw new ApiException("NOT_GROUP_ITEM", "该宝贝不在团购中");
            }
            if (!jhs.optBoolean("ableBuy")) {
                throw new ApiException("GROUP_NOT_OPEN", "团购未开始或已结束");
            }
            return new JSONObject().put("key", groupKey(call.userId(), entry));
        });

        server.api("mtop.tvtao.fav.check", call -> {
            String id = String.valueOf(item(call.num("itemNumId", -1)).getJSONObject("item").getLong("itemNumId"));
            synchronized (favourites()) {
                return new JSONObject().put("isFav", indexOfFavourite(call.userId(), id) >= 0);
            }
        });

        server.api("mtop.tvtao.fav.manage", call -> {
            JSONObject item = item(call.num("itemNumId", -1)).getJSONObject("item");
            String id = String.valueOf(item.getLong("itemNumId"));
            boolean add = !"delAuction".equals(call.str("func", "addAuction"));
            String userId = call.userId();
            synchronized (favourites()) {
                int index = indexOfFavourite(userId, id);
                JSONArray favs = favourites().optJSONArray(userId);
                if (add) {
                    if (index >= 0) {
                        throw new ApiException("ALREADY_FAVORITE", "该宝贝已收藏");
                    }
                    if (favs == null) {
                        favs = new JSONArray();
                        favourites().put(userId, favs);
                    }
                    favs.put(new JSONObject().put("itemId", id).put("title", item.optString("title")));
                } else {
                    if (index < 0) {
                        throw new ApiException("NOT_FAVORITE", "该宝贝不在收藏夹中");
                    }
                    favs.remove(index);
                }
            }
            synchronized (data()) {
                item.put("favcount", Math.max(0, item.optInt("favcount") + (add ? 1 : -1)));
            }
            return new JSONObject().put("isFav", add);
        });

        server.api("mtop.deliver.getAddressList", call -> {
            synchronized (data()) {
                JSONArray list = userArray("addresses", call.userId());
                if (list.length() == 0) {
                    throw new ApiException("NO_ADDRESS", "您还没有收货地址");
                }
                return new JSONObject().put("addressList", new JSONArray(list.toString()));
            }
        });

        server.api("mtop.deliver.saveAddress", call -> saveAddress(call));

        server.api("mtop.trade.buildOrder", call -> {
            synchronized (data()) {
                return buildOrder(call);
            }
        });

        server.api("mtop.trade.createOrder", call -> {
            synchronized (data()) {
                return createOrder(call);
            }
        });

        server.api("mtop.order.queryOrderList", call -> {
            synchronized (data()) {
                JSONArray orders = userArray("orders", call.userId());
                JSONArray cells = new JSONArray();
                for (int i = orders.length() - 1; i >= 0; i--) {
                    cells.put(orderCell(orders.getJSONObject(i)));
                }
                int size = (int) Math.max(1, call.num("pageSize", 18));
                int page = (int) Math.max(1, call.num("page", 1));
                JSONArray chosen = slice(cells, (page - 1) * size, size);
                int end = (page - 1) * size + chosen.length();
                return new JSONObject().put("total", cells.length()).put("lastStartRow", String.valueOf(end))
                        .put("lastPage", end >= cells.length()).put("cell", chosen);
            }
        });

        server.api("mtop.order.queryOrderDetail", call -> {
            synchronized (data()) {
                JSONObject order = order(call.userId(), call.num("orderId", -1));
                return new JSONObject().put("orderInfo", new JSONObject().put("orderStatusCode", status(order))
                        .put("payOrderId", order.optString("alipayOrderId")));
            }
        });

        server.api("mtop.logistic.queryOrderLogistic", call -> {
            synchronized (data()) {
                JSONObject logistics = order(call.userId(), call.num("orderId", -1)).optJSONObject("logistics");
                return logistics != null ? logistics : new JSONObject().put("partnerName", "").put("mailNo", "");
            }
        });
    }

    private static JSONObject data() throws Exception {
        return ServerData.object("tbsdk.json");
    }

    /** The user's favourites, kept with home's (userId -> [{itemId, title}]). */
    private static JSONObject favourites() throws Exception {
        return ServerData.object("home.json").getJSONObject("collects");
    }

    private static int indexOfFavourite(String userId, String itemId) throws Exception {
        JSONArray favs = favourites().optJSONArray(userId);
        for (int i = 0; favs != null && i < favs.length(); i++) {
            if (itemId.equals(favs.getJSONObject(i).optString("itemId"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The catalogue entry (the stored object), or ITEM_NOT_FOUND. Goods that only the themed pages list
     * (zhuanti.json) get an entry made once from their listing (listedEntry), kept under "listed".
     */
    static JSONObject item(long itemNumId) throws Exception {
        JSONArray items = data().getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getJSONObject("item").optLong("itemNumId") == itemNumId) {
                return items.getJSONObject(i);
            }
        }
        synchronized (data()) {
            JSONObject listed = data().optJSONObject("listed");
            if (listed == null) {
                listed = new JSONObject();
                data().put("listed", listed);
            }
            JSONObject entry = listed.optJSONObject(String.valueOf(itemNumId));
            if (entry == null) {
                JSONObject goods = ZhuantiApis.goods(itemNumId);
                if (goods == null) {
                    throw new ApiException("ITEM_NOT_FOUND", "宝贝不存在或已下架");
                }
                entry = listedEntry(goods);
                listed.put(String.valueOf(itemNumId), entry);
            }
            return entry;
        }
    }

    /**
     * The entry of a themed page's goods: its title, picture, price, special price (what is paid), stock,
     * sales and postage as listed; one sku, no properties or ratings, sold by the themed pages' seller.
     */
    private static JSONObject listedEntry(JSONObject g) throws Exception {
        long id = g.getLong("id");
        String fee = String.format(Locale.ROOT, "%.2f", g.optDouble("postFee"));
        boolean post = g.optDouble("postFee") > 0;
        JSONObject entry = new JSONObject().put("activityPrice", g.getString("discount"))
                .put("item", new JSONObject().put("itemNumId", id).put("title", g.getString("title"))
                        .put("price", g.getString("price")).put("picsPath", new JSONArray().put(g.getString("pic")))
                        .put("sku", false).put("itemBuyStatus", "立即购买").put("favcount", 0)
                        .put("totalSoldQuantity", g.optLong("sold")))
                .put("seller", new JSONObject().put("userNumId", 9100).put("nick", "TV special offers").put("type", "C")
                        .put("shopId", 7100).put("shopTitle", "TV special offers"))
                .put("sku", new JSONObject().put("props", new JSONArray()).put("skuItems", new JSONArray().put(new JSONObject()
                        .put("skuId", 0).put("ppath", "").put("price", g.getString("price"))
                        .put("activityPrice", g.getString("discount")).put("quantity", g.optLong("quantity")))))
                .put("delivery", new JSONObject().put("destination", "浙江杭州").put("deliveryFeeType", post ? 1 : 0)
                        .put("deliveryFees", post ? new JSONArray().put("快递 " + fee) : new JSONArray()))
                .put("guarantees", new JSONArray()).put("props", new JSONArray())
                .put("desc", "<html><body><p>" + g.getString("title") + "</p></body></html>");
        if (post) {
            entry.put("postage", new JSONArray().put(new JSONObject().put("name", "快递").put("value", "express").put("fee", fee)));
        }
        return entry;
    }

    private static long stock(JSONObject entry) throws Exception {
        JSONArray skus = entry.getJSONObject("sku").getJSONArray("skuItems");
        long total = 0;
        for (int i = 0; i < skus.length(); i++) {
            total += skus.getJSONObject(i).optLong("quantity");
        }
        return total;
    }

    private static JSONArray rates(long itemNumId) throws Exception {
        JSONArray rates = data().getJSONObject("rates").optJSONArray(String.valueOf(itemNumId));
        return rates == null ? new JSONArray() : rates;
    }

    private static JSONArray slice(JSONArray all, int from, int count) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, from); i < all.length() && out.length() < count; i++) {
            out.put(all.get(i));
        }
        return out;
    }

    /** The user's list of that kind (addresses, orders), made empty on first use. */
    private static JSONArray userArray(String kind, String userId) throws Exception {
        JSONObject byUser = data().optJSONObject(kind);
        if (byUser == null) {
            byUser = new JSONObject();
            data().put(kind, byUser);
        }
        JSONArray list = byUser.optJSONArray(userId);
        if (list == null) {
            list = new JSONArray();
            byUser.put(userId, list);
        }
        return list;
    }

    private static JSONObject userObject(String kind, String userId) throws Exception {
        JSONObject byUser = data().optJSONObject(kind);
        if (byUser == null) {
            byUser = new JSONObject();
            data().put(kind, byUser);
        }
        JSONObject obj = byUser.optJSONObject(userId);
        if (obj == null) {
            obj = new JSONObject();
            byUser.put(userId, obj);
        }
        return obj;
    }

    private static String groupKey(String userId, JSONObject entry) throws Exception {
        return "JHS-" + userId + "-" + entry.getJSONObject("item").getLong("itemNumId");
    }

    /** Items by ids (nid "1,2"), by category (catmap) or by words of the title (q); sort: price or sales. */
    private static JSONObject search(ApiCall call) throws Exception {
        String q = call.str("q", null);
        String nid = call.str("nid", null);
        String catmap = call.str("catmap", null);
        JSONArray items = data().getJSONArray("items");
        java.util.List<JSONObject> found = new java.util.ArrayList<JSONObject>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i).getJSONObject("item");
            String id = String.valueOf(item.getLong("itemNumId"));
            boolean match = true;
            if (nid != null) {
                match = ("," + nid.replace(" ", "") + ",").contains("," + id + ",");
            } else if (catmap != null) {
                match = catmap.equals(item.optString("category"));
            }
            if (match && q != null && catmap == null && nid == null) {
                match = false;
                for (String word : q.toLowerCase(Locale.ROOT).split("\\s+")) {
                    match |= word.length() > 0 && item.optString("title").toLowerCase(Locale.ROOT).contains(word);
                }
            }
            if (match) {
                found.add(items.getJSONObject(i));
            }
        }
        if (nid != null) { // by ids: the themed pages' goods too, after the catalogue's own
            for (String id : nid.split(",")) {
                try {
                    JSONObject entry = item(Long.parseLong(id.trim()));
                    if (!found.contains(entry)) {
                        found.add(entry);
                    }
                } catch (NumberFormatException | ApiException unknown) {
                    // not an item of the catalogue
                }
            }
        }
        final String sort = call.str("sort", "");
        found.sort((a, b) -> {
            if (sort.contains("bid")) {
                int c = Double.compare(price(a), price(b));
                return sort.startsWith("_") ? -c : c;
            }
            if (sort.contains("sale")) {
                return Long.compare(b.optJSONObject("item").optLong("totalSoldQuantity"), a.optJSONObject("item").optLong("totalSoldQuantity"));
            }
            return 0;
        });
        int size = (int) Math.max(1, call.num("n", 20));
        int page = (int) Math.max(1, call.num("page", 1));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < found.size() && out.length() < size; i++) {
            JSONObject entry = found.get(i);
            JSONObject item = entry.getJSONObject("item");
            out.put(new JSONObject().put("itemId", String.valueOf(item.getLong("itemNumId"))).put("title", item.optString("title"))
                    .put("price", item.optString("price")).put("priceWithRate", activityPrice(entry, null))
                    .put("picUrl", item.getJSONArray("picsPath").optString(0)).put("sold", String.valueOf(item.optLong("totalSoldQuantity")))
                    .put("location", entry.getJSONObject("delivery").optString("destination")));
        }
        return new JSONObject().put("totalResults", found.size()).put("page", page).put("itemsArray", out);
    }

    private static double price(JSONObject entry) {
        JSONObject jhs = entry.optJSONObject("jhsItemInfo");
        return Double.parseDouble(jhs != null ? jhs.optString("activityPrice")
                : entry.optString("activityPrice", entry.optJSONObject("item").optString("price")));
    }

    /** The price to pay now for the sku (null: the item's). */
    private static String activityPrice(JSONObject entry, JSONObject sku) throws Exception {
        if (entry.has("jhsItemInfo")) {
            return entry.getJSONObject("jhsItemInfo").optString("activityPrice");
        }
        if (sku != null && sku.has("activityPrice")) {
            return sku.optString("activityPrice");
        }
        return entry.optString("activityPrice", entry.getJSONObject("item").optString("price"));
    }

    private static JSONObject saveAddress(ApiCall call) throws Exception {
        String mobile = call.str("mobile", "").trim();
        String[] required = {"fullName", "province", "city", "addressDetail"};
        for (String key : required) {
            if (call.str(key, "").trim().length() == 0) {
                throw new ApiException("ADDRESS_INCOMPLETE", "请填写完整的收货人和地址");
            }
        }
        if (!mobile.matches("1[0-9]{10}")) {
            throw new ApiException("MOBILE_INVALID", "手机号码格式不正确");
        }
        synchronized (data()) {
            JSONArray list = userArray("addresses", call.userId());
            String deliverId = call.str("deliverId", null);
            JSONObject address = null;
            for (int i = 0; deliverId != null && i < list.length(); i++) {
                if (deliverId.equals(list.getJSONObject(i).optString("deliverId"))) {
                    address = list.getJSONObject(i);
                }
            }
            if (deliverId != null && address == null) {
                throw new ApiException("ADDRESS_NOT_FOUND", "收货地址不存在");
            }
            if (address == null) {
                if (list.length() >= 20) {
                    throw new ApiException("ADDRESS_LIMIT", "最多只能保存20个收货地址");
                }
                address = new JSONObject().put("deliverId", "D" + SEQ.incrementAndGet()).put("post", "");
                list.put(address);
            }
            for (String key : new String[] {"fullName", "province", "city", "area", "addressDetail"}) {
                address.put(key, call.str(key, "").trim());
            }
            address.put("mobile", mobile);
            boolean makeDefault = call.num("status", 0) == 1 || list.length() == 1;
            for (int i = 0; makeDefault && i < list.length(); i++) {
                list.getJSONObject(i).put("status", 0);
            }
            if (makeDefault) {
                address.put("status", 1);
            } else if (!address.has("status")) {
                address.put("status", 0);
            }
            return new JSONObject().put("address", new JSONObject(address.toString()));
        }
    }

    /** The confirm-order page for buying the sku (quantity, to the address) now. */
    private static JSONObject buildOrder(ApiCall call) throws Exception {
        String userId = call.userId();
        JSONObject entry = item(call.num("itemId", -1));
        JSONObject item = entry.getJSONObject("item");
        JSONArray addresses = userArray("addresses", userId);
        if (addresses.length() == 0) {
            throw new ApiException("NO_ADDRESS", "您还没有收货地址");
        }
        JSONObject address = addresses.getJSONObject(0);
        String deliveryId = call.str("deliveryId", null);
        for (int i = 0; i < addresses.length(); i++) {
            JSONObject a = addresses.getJSONObject(i);
            if (deliveryId != null ? deliveryId.equals(a.optString("deliverId")) : a.optInt("status") == 1) {
                address = a;
            }
        }
        long quantity = Math.max(1, call.num("quantity", 1));
        JSONObject sku = sku(entry, call.num("skuId", 0));
        // a juhuasuan group deal's key: its price and limit
        String tgKey = call.str("tgKey", null);
        JSONObject group = JuApis.groupBuy(userId, item.getLong("itemNumId"), tgKey);
        String reason = null;
        if (sku == null) {
            reason = "请选择宝贝规格";
        } else if (item.has("tag") && !item.getJSONObject("tag").optBoolean("supportBuy", true)) {
            reason = "该宝贝暂不支持在电视上购买";
        } else if (sku.optLong("quantity") < quantity) {
            reason = "宝贝库存不足";
        } else if (group != null) {
            if (quantity > group.optLong("limitNum", 1)) {
                reason = "超过限购数量";
            }
        } else if (entry.has("jhsItemInfo")) {
            if (!groupKey(userId, entry).equals(call.str("tgKey", ""))) {
                reason = "请先参团";
            } else if (quantity > entry.getJSONObject("jhsItemInfo").optLong("limitNum", 1)) {
                reason = "超过限购数量";
            }
        }
        JSONObject out = new JSONObject().put("iType", 1).put("needAddress", true).put("checkCode", "")
                .put("address", new JSONObject(address.toString()));
        String shopName = entry.getJSONObject("seller").optString("shopTitle");
        if (reason != null) {
            JSONObject invalid = new JSONObject().put("itemId", String.valueOf(item.getLong("itemNumId")))
                    .put("title", item.optString("title")).put("reason", reason);
            out.put("invalidGroup", new JSONArray().put(new JSONObject().put("sellerName", entry.getJSONObject("seller").optString("nick"))
                    .put("shopName", shopName).put("invalidItem", new JSONArray().put(invalid))));
            return out;
        }
        double unit = Double.parseDouble(group != null ? group.optString("price") : activityPrice(entry, sku));
        JSONObject cell = new JSONObject().put("itemId", item.getLong("itemNumId")).put("maxCount", sku.optLong("quantity"))
                .put("oPrice", Double.parseDouble(sku.optString("price"))).put("pic", item.getJSONArray("picsPath").optString(0))
                .put("quantity", quantity).put("sPrice", unit).put("shopName", shopName).put("skuId", sku.optLong("skuId"))
                .put("tPrice", unit * quantity).put("title", item.optString("title"));
        JSONArray cellExt = new JSONArray();
        if ("B".equals(entry.getJSONObject("seller").optString("type"))) {
            long points = (long) Math.min(unit * quantity, 20);
            cellExt.put(new JSONObject().put("type", "checkButton").put("key", "point").put("value", String.valueOf(points * 100))
                    .put("name", "使用" + points * 100 + "天猫积分抵扣" + points + ".00元").put("feature", new JSONObject().put("price", "-" + points)));
        }
        cell.put("extInfo", cellExt);
        JSONArray postCells = new JSONArray();
        JSONArray postage = entry.optJSONArray("postage");
        for (int i = 0; postage != null && i < postage.length(); i++) {
            JSONObject p = postage.getJSONObject(i);
            JSONObject feature = new JSONObject().put("price", p.optString("fee"));
            if (i == 0) {
                feature.put("checked", "checked");
            }
            postCells.put(new JSONObject().put("type", "selectCell").put("name", p.optString("name")).put("value", p.optString("value")).put("feature", feature));
        }
        if (postCells.length() == 0) {
            postCells.put(new JSONObject().put("type", "selectCell").put("name", "快递 免邮").put("value", "free")
                    .put("feature", new JSONObject().put("price", "0").put("checked", "checked")));
        }
        JSONObject post = new JSONObject().put("type", "select").put("key", "deliveryMethod").put("name", "配送方式")
                .put("feature", new JSONObject().put("type", "post")).put("cell", postCells);
        JSONObject orderGroup = new JSONObject().put("itemCell", new JSONArray().put(cell)).put("extInfo", new JSONArray().put(post));
        JSONArray groupExt = new JSONArray();
        String coupon = userObject("coupons", userId).optString(String.valueOf(item.getLong("itemNumId")), null);
        if (coupon != null) {
            groupExt.put(new JSONObject().put("type", "label").put("key", "shopPromotion").put("name", "店铺优惠").put("value", "coupon-" + coupon)
                    .put("feature", new JSONObject().put("type", "shopPromotion").put("price", "-" + coupon + ".00")));
        }
        groupExt.put(new JSONObject().put("type", "input").put("key", "memo").put("name", "给卖家留言").put("feature", new JSONObject().put("type", "memo")));
        out.put("tradeGroup", new JSONArray().put(new JSONObject().put("groupTitle", shopName).put("groupPrice", unit * quantity)
                .put("extInfo", groupExt).put("orderGroup", new JSONArray().put(orderGroup))));
        out.put("tradeHidden", new JSONObject().put("itemId", String.valueOf(item.getLong("itemNumId")))
                .put("skuId", String.valueOf(sku.optLong("skuId"))).put("quantity", String.valueOf(quantity))
                .put("buyToken", "BT" + SEQ.incrementAndGet()).putOpt("tgKey", group != null ? tgKey : null));
        return out;
    }

    /** The sku asked for (skuId 0: the item's only one), or null. */
    private static JSONObject sku(JSONObject entry, long skuId) throws Exception {
        JSONArray skus = entry.getJSONObject("sku").getJSONArray("skuItems");
        for (int i = 0; i < skus.length(); i++) {
            JSONObject sku = skus.getJSONObject(i);
            if (sku.optLong("skuId") == skuId || (skuId == 0 && skus.length() == 1)) {
                return sku;
            }
        }
        return null;
    }

    private static JSONObject createOrder(ApiCall call) throws Exception {
        if (call.data.has("detailValidKeyName")) {
            return seckillOrder(call);
        }
        String userId = call.userId();
        String token = call.str("buyToken", null);
        JSONArray orders = userArray("orders", userId);
        for (int i = 0; token != null && i < orders.length(); i++) {
            if (token.equals(orders.getJSONObject(i).optString("buyToken"))) {
                throw new ApiException("REPEAT_CREATE", "订单已创建，请勿重复提交");
            }
        }
        JSONObject entry = item(call.num("itemId", -1));
        JSONObject item = entry.getJSONObject("item");
        JSONObject address = null;
        JSONArray addresses = userArray("addresses", userId);
        for (int i = 0; i < addresses.length(); i++) {
            if (addresses.getJSONObject(i).optString("deliverId").equals(call.str("addressId", ""))) {
                address = addresses.getJSONObject(i);
            }
        }
        if (address == null) {
            throw new ApiException("CREATE_TB_ORDER_ERROR", "对不起，请填写正确的收货地址。");
        }
        long quantity = Math.max(1, call.num("quantity", 1));
        JSONObject sku = sku(entry, call.num("skuId", 0));
        if (sku == null || sku.optLong("quantity") < quantity) {
            throw new ApiException("OUT_OF_STOCK", "宝贝库存不足");
        }
        String tgKey = call.str("tgKey", null);
        JSONObject group = JuApis.groupBuy(userId, item.getLong("itemNumId"), tgKey);
        double unit = Double.parseDouble(group != null ? group.optString("price") : activityPrice(entry, sku));
        double post = 0;
        JSONArray postage = entry.optJSONArray("postage");
        for (int i = 0; postage != null && i < postage.length(); i++) {
            if (postage.getJSONObject(i).optString("value").equals(call.str("deliveryMethod", ""))) {
                post = Double.parseDouble(postage.getJSONObject(i).optString("fee"));
            }
        }
        double pay = unit * quantity + post;
        String coupon = userObject("coupons", userId).optString(String.valueOf(item.getLong("itemNumId")), null);
        if (coupon != null) {
            pay -= Double.parseDouble(coupon);
            userObject("coupons", userId).remove(String.valueOf(item.getLong("itemNumId")));
        }
        pay -= call.num("point", 0) / 100.0;
        sku.put("quantity", sku.optLong("quantity") - quantity);
        item.put("totalSoldQuantity", item.optLong("totalSoldQuantity") + quantity);
        long orderId = 6000000 + SEQ.incrementAndGet() % 1000000;
        String skuText = "";
        JSONArray props = entry.getJSONObject("sku").getJSONArray("props");
        for (String pair : sku.optString("ppath").split(";")) {
            for (int p = 0; pair.contains(":") && p < props.length(); p++) {
                JSONObject prop = props.getJSONObject(p);
                JSONArray values = prop.getJSONArray("values");
                for (int v = 0; v < values.length(); v++) {
                    if (pair.equals(prop.optLong("propId") + ":" + values.getJSONObject(v).optLong("valueId"))) {
                        skuText += (skuText.length() > 0 ? ";" : "") + prop.optString("propName") + ":" + values.getJSONObject(v).optString("name");
                    }
                }
            }
        }
        String alipayOrderId = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + orderId;
        JSONObject order = new JSONObject().put("orderId", orderId).put("buyToken", token)
                .put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()))
                .put("orderStatusCode", "WAIT_BUYER_PAY").put("sellerNick", entry.getJSONObject("seller").optString("nick"))
                .put("sellerId", String.valueOf(entry.getJSONObject("seller").optLong("userNumId")))
                .put("postFee", String.format(Locale.ROOT, "%.2f", post)).put("payPrice", String.format(Locale.ROOT, "%.2f", pay))
                .put("itemPrice", String.format(Locale.ROOT, "%.2f", unit)).put("alipayOrderId", alipayOrderId)
                .put("address", new JSONObject(address.toString())).put("memo", call.str("memo", "")).putOpt("tgKey", group != null ? tgKey : null)
                .put("boughtItem", new JSONArray().put(new JSONObject().put("itemId", String.valueOf(item.getLong("itemNumId")))
                        .put("title", item.optString("title")).put("pic", item.getJSONArray("picsPath").optString(0))
                        .put("price", String.format(Locale.ROOT, "%.2f", unit)).put("quantity", String.valueOf(quantity)).put("skuText", skuText)));
        orders.put(order);
        return new JSONObject().put("bizOrderId", String.valueOf(orderId)).put("alipayOrderId", alipayOrderId);
    }

    /** A flash-sale order (the seckill part's, made there), kept with the user's orders too. */
    private static JSONObject seckillOrder(ApiCall call) throws Exception {
        JSONObject made = SeckillApis.createOrder(call);
        String price = String.format(Locale.ROOT, "%.2f", Double.parseDouble(made.optString("price", "0")));
        JSONArray addresses = userArray("addresses", call.userId());
        JSONObject order = new JSONObject().put("orderId", made.optLong("bizOrderId"))
                .put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()))
                .put("orderStatusCode", "WAIT_BUYER_PAY").put("sellerNick", "").put("sellerId", "").put("postFee", "0.00")
                .put("payPrice", price).put("itemPrice", price).put("alipayOrderId", made.optString("alipayOrderId"))
                .putOpt("address", addresses.length() > 0 ? new JSONObject(addresses.getJSONObject(0).toString()) : null)
                .put("boughtItem", new JSONArray().put(new JSONObject().put("itemId", made.optString("itemId"))
                        .put("title", made.optString("title")).put("pic", made.optString("pic")).put("price", price)
                        .put("quantity", "1").put("skuText", "")));
        userArray("orders", call.userId()).put(order);
        return made;
    }

    private static JSONObject order(String userId, long orderId) throws Exception {
        JSONArray orders = userArray("orders", userId);
        for (int i = 0; i < orders.length(); i++) {
            if (orders.getJSONObject(i).optLong("orderId") == orderId) {
                return orders.getJSONObject(i);
            }
        }
        throw new ApiException("ORDER_NOT_FOUND", "订单不存在");
    }

    /** The order's state: one waiting for the buyer is paid once the pay server's trade for it is. */
    static String status(JSONObject order) throws Exception {
        String code = order.optString("orderStatusCode");
        if ("WAIT_BUYER_PAY".equals(code)) {
            for (JSONObject trade : PayApis.TRADES.values()) {
                if (order.optString("alipayOrderId").equals(trade.optString("outOrderNo"))
                        && "PAYMENT_SUCCESS".equals(trade.optString("status"))) {
                    order.put("orderStatusCode", "WAIT_SELLER_SEND_GOODS");
                    return "WAIT_SELLER_SEND_GOODS";
                }
            }
        }
        return code;
    }

    private static final String[][] STATUS_TEXT = {{"WAIT_BUYER_PAY", "等待买家付款"}, {"WAIT_SELLER_SEND_GOODS", "买家已付款"},
            {"WAIT_BUYER_CONFIRM_GOODS", "卖家已发货"}, {"TRADE_FINISHED", "交易成功"}, {"TRADE_CLOSED", "交易关闭"}};

    private static JSONObject orderCell(JSONObject order) throws Exception {
        String code = status(order);
        String text = code;
        for (String[] s : STATUS_TEXT) {
            if (s[0].equals(code)) {
                text = s[1];
            }
        }
        JSONArray icons = new JSONArray();
        JSONArray bought = order.getJSONArray("boughtItem");
        for (int i = 0; i < bought.length(); i++) {
            icons.put(bought.getJSONObject(i).optString("pic"));
        }
        return new JSONObject().put("orderId", order.optLong("orderId")).put("createTime", order.optString("createTime"))
                .put("orderStatus", text).put("orderStatusCode", code).put("payPrice", order.optString("payPrice"))
                .put("postFee", order.optString("postFee")).put("itemPrice", order.optString("itemPrice"))
                .put("sellerId", order.optString("sellerId")).put("sellerNick", order.optString("sellerNick"))
                .put("boughtItem", bought).put("icon", icons);
    }
}
