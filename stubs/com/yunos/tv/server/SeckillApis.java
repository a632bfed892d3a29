/*
 * Part of the stand-in API server (see StandInServer): stands in for the flash-sale (seckill) servers
 * that com.yunos.seckill reads: its list page, item pages, the item's sale data, the sale's question and
 * stock, and its orders. Catalogue: stubs/server-data/seckill.json (stock and orders are kept in it).
 * The session starts "startsMinutesAgo" before the server's now when first asked for (floored to the
 * minute, not before 00:00:00) and lasts "minutes" (not past 23:59:59), then the next one starts; an
 * item of "day" 0 sells in it today, of day 1 at the same time tomorrow, for "sellingMinutes" from the
 * session's start (the app's count-down shows 15).
 *
 *   GET /go/rgn/seckill-list-online.php -> {config {startTime, endTime (HH:mm:ss), marginTop, marginLeft,
 *       bgImage, bgDate, showClock}, items [{id, name, img, icon, startTime (its day, yyyy-MM-dd), goodsList}]}
 *   GET /cache/wdetail/5.0/?id=N -> {ret, data {itemInfoModel {itemId, title, price (cents), quantity,
 *       picsPath, categoryId}, props}}; an id it doesn't sell: ret ITEM_NOT_FOUND and no data
 *   GET /cache/wdesc/5.0/?id=N -> {data {desc}}
 *   mtop.wdetail.getItemDetailDyn {itemNumId} -> {itemInfoModel {priceUnits [{name, price}], quantity (left)},
 *       featureMap (text) {seckill {timeFMT: the sale's start, yyyy-MM-dd HH:mm:ss}}}; else NOT_SECKILL_ITEM
 *   GET /seckill/qst.htm?itemId&uid -> {stock (left), lgin, now (ms), qst, sign, tip, len}: a uid that is no
 *       catalogue user is asked a question (qst) before it may buy; unknown item: HTTP 400
 *   GET /seckill/stock.htm?itemId&uid -> {stock, sku (both what is left), lgin, now, timkn, timk}: timk is
 *       the key (for that user and item) that the order must carry as detailValidKeyValue
 *   createOrder(call): a flash-sale order of mtop.trade.createOrder (user) {itemId, detailValidKeyName,
 *       detailValidKeyValue} -> {bizOrderId, alipayOrderId, itemId, title, pic, price (yuan)}; refusals:
 *       ILLEGAL_KEY, SECKILL_NOT_START, SECKILL_END, REPEAT_CREATE (one per user and item), SOLD_OUT.
 *       TbsdkApis' mtop.trade.createOrder hands an order that has detailValidKeyName here.
 */
package com.yunos.tv.server;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SeckillApis implements StandInServer.ApiGroup {

    /** The name of the order's key (SeckillItemStock.timkn). */
    static final String KEY_NAME = "seckillKey";

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100000 * 10);

    @Override
    public void register(StandInServer server) {
        server.page("/go/rgn/seckill-list-online.php", (path, query) -> list().toString());

        server.page("/cache/wdetail/5.0/", (path, query) -> {
            JSONObject entry = find(query.get("id"));
            JSONObject out = new JSONObject();
            if (entry == null) {
                return out.put("ret", new JSONArray().put("ITEM_NOT_FOUND::宝贝不存在")).toString();
            }
            synchronized (data()) {
                JSONObject info = new JSONObject().put("itemId", String.valueOf(entry.getLong("itemId")))
                        .put("title", entry.optString("title")).put("price", entry.getLong("price"))
                        .put("quantity", left(entry)).put("picsPath", new JSONArray().put(entry.optString("pic")))
                        .put("categoryId", entry.optString("categoryId"));
                JSONObject data = new JSONObject().put("itemInfoModel", info).put("props", entry.optJSONArray("props"));
                return out.put("ret", new JSONArray().put("SUCCESS::调用成功")).put("data", data).toString();
            }
        });

        server.page("/cache/wdesc/5.0/", (path, query) -> {
            JSONObject entry = find(query.get("id"));
            JSONObject data = new JSONObject().put("desc", entry == null ? "" : entry.optString("desc"));
            return new JSONObject().put("data", data).toString();
        });

        server.api("mtop.wdetail.getItemDetailDyn", call -> {
            JSONObject entry = find(call.str("itemNumId", null));
            if (entry == null) {
                throw new ApiException("NOT_SECKILL_ITEM", "该商品不是秒杀商品");
            }
            synchronized (data()) {
                JSONObject price = new JSONObject().put("name", "秒杀价").put("price", entry.optString("seckillPrice"));
                JSONObject info = new JSONObject().put("priceUnits", new JSONArray().put(price)).put("quantity", left(entry));
                JSONObject seckill = new JSONObject().put("timeFMT", format("yyyy-MM-dd HH:mm:ss", saleStart(entry)));
                return new JSONObject().put("itemInfoModel", info)
                        .put("featureMap", new JSONObject().put("seckill", seckill).toString());
            }
        });

        server.page("/seckill/qst.htm", (path, query) -> {
            JSONObject entry = saleItem(query);
            String uid = query.get("uid");
            boolean user = Sessions.findUser("userId", uid) != null;
            String qst = user ? "" : "请登录淘宝账号后再抢购";
            synchronized (data()) {
                return new JSONObject().put("stock", left(entry)).put("lgin", user).put("now", System.currentTimeMillis())
                        .put("qst", qst).put("tip", qst).put("len", qst.length())
                        .put("sign", user ? key(uid, entry) : "").toString();
            }
        });

        server.page("/seckill/stock.htm", (path, query) -> {
            JSONObject entry = saleItem(query);
            String uid = query.get("uid");
            synchronized (data()) {
                long left = left(entry);
                return new JSONObject().put("stock", left).put("sku", left)
                        .put("lgin", Sessions.findUser("userId", uid) != null).put("now", System.currentTimeMillis())
                        .put("timkn", KEY_NAME).put("timk", key(uid, entry)).toString();
            }
        });
    }

    /** A flash-sale order (see the top): the signed-in user's, checked against the key its stock call gave. */
    public static JSONObject createOrder(ApiCall call) throws Exception {
        String userId = call.userId();
        JSONObject entry = find(call.str("itemId", null));
        if (entry == null) {
            throw new ApiException("NOT_SECKILL_ITEM", "该商品不是秒杀商品");
        }
        if (!KEY_NAME.equals(call.str("detailValidKeyName", null))
                || !key(userId, entry).equals(call.str("detailValidKeyValue", null))) {
            throw new ApiException("ILLEGAL_KEY", "抢购校验失败，请重新抢购");
        }
        long now = System.currentTimeMillis();
        long start = saleStart(entry);
        if (now < start) {
            throw new ApiException("SECKILL_NOT_START", "秒杀还未开始");
        }
        if (now > start + data().getJSONObject("session").getLong("sellingMinutes") * 60000) {
            throw new ApiException("SECKILL_END", "本场秒杀已结束");
        }
        synchronized (data()) {
            JSONObject orders = data().getJSONObject("orders");
            JSONArray mine = orders.optJSONArray(userId);
            if (mine == null) {
                mine = new JSONArray();
                orders.put(userId, mine);
            }
            for (int i = 0; i < mine.length(); i++) {
                if (mine.getJSONObject(i).getLong("itemId") == entry.getLong("itemId")) {
                    throw new ApiException("REPEAT_CREATE", "您已抢购过该商品，请勿重复下单");
                }
            }
            if (left(entry) <= 0) {
                throw new ApiException("SOLD_OUT", "商品已被抢光");
            }
            entry.put("sold", entry.optLong("sold") + 1);
            long orderId = 8000000 + SEQ.incrementAndGet() % 1000000;
            JSONObject order = new JSONObject().put("bizOrderId", String.valueOf(orderId))
                    .put("alipayOrderId", format("yyyyMMdd", now) + orderId).put("itemId", entry.getLong("itemId"))
                    .put("title", entry.optString("title")).put("pic", entry.optString("pic"))
                    .put("price", entry.optString("seckillPrice"));
            mine.put(order);
            return new JSONObject(order.toString());
        }
    }

    /** The list page: today's session and the items (all days; the app keeps the day's). */
    private static JSONObject list() throws Exception {
        synchronized (data()) {
            long start = sessionStart(0);
            JSONObject config = new JSONObject(data().getJSONObject("config").toString())
                    .put("startTime", format("HH:mm:ss", start)).put("endTime", format("HH:mm:ss", sessionEnd(start)));
            JSONArray items = new JSONArray();
            JSONArray all = data().getJSONArray("items");
            for (int i = 0; i < all.length(); i++) {
                JSONObject entry = all.getJSONObject(i);
                items.put(new JSONObject().put("id", String.valueOf(entry.getLong("itemId"))).put("name", entry.optString("title"))
                        .put("img", entry.optString("pic")).put("icon", entry.optString("pic"))
                        .put("startTime", format("yyyy-MM-dd", saleStart(entry))).put("goodsList", entry.optString("goodsList")));
            }
            return new JSONObject().put("config", config).put("items", items);
        }
    }

    private static JSONObject data() {
        return ServerData.object("seckill.json");
    }

    /** The catalogue entry of that id, or null. */
    private static JSONObject find(String id) throws Exception {
        JSONArray items = data().getJSONArray("items");
        for (int i = 0; id != null && i < items.length(); i++) {
            if (String.valueOf(items.getJSONObject(i).getLong("itemId")).equals(id.trim())) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** The item of the page's itemId, or a refusal (HTTP 400). */
    private static JSONObject saleItem(Map<String, String> query) throws Exception {
        JSONObject entry = find(query.get("itemId"));
        if (entry == null) {
            throw new ApiException("NOT_SECKILL_ITEM", "该商品不是秒杀商品");
        }
        return entry;
    }

    private static long left(JSONObject entry) {
        return Math.max(0, entry.optLong("quantity") - entry.optLong("sold"));
    }

    /** The key of the user's order of the item: the same for every stock call of that user and item. */
    private static String key(String userId, JSONObject entry) throws Exception {
        return DigestUtils.md5Hex("seckill:" + userId + ":" + entry.getLong("itemId") + ":" + saleStart(entry));
    }

    /**
     * The start of the session, "day" days from today's: set at the first call, a new one once the
     * current has ended.
     */
    private static long sessionStart(int day) throws Exception {
        JSONObject session = data().getJSONObject("session");
        synchronized (data()) {
            long start = session.optLong("start");
            if (start == 0 || System.currentTimeMillis() >= sessionEnd(start)) {
                Calendar now = Calendar.getInstance();
                Calendar midnight = (Calendar) now.clone();
                midnight.set(Calendar.HOUR_OF_DAY, 0);
                midnight.set(Calendar.MINUTE, 0);
                midnight.set(Calendar.SECOND, 0);
                midnight.set(Calendar.MILLISECOND, 0);
                now.add(Calendar.MINUTE, -session.getInt("startsMinutesAgo"));
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MILLISECOND, 0);
                start = (now.before(midnight) ? midnight : now).getTimeInMillis();
                session.put("start", start);
            }
            Calendar day0 = Calendar.getInstance();
            day0.setTimeInMillis(start);
            day0.add(Calendar.DATE, day);
            return day0.getTimeInMillis();
        }
    }

    private static long sessionEnd(long start) throws Exception {
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(start);
        Calendar last = (Calendar) end.clone();
        last.set(Calendar.HOUR_OF_DAY, 23);
        last.set(Calendar.MINUTE, 59);
        last.set(Calendar.SECOND, 59);
        end.add(Calendar.MINUTE, data().getJSONObject("session").getInt("minutes"));
        return Math.min(end.getTimeInMillis(), last.getTimeInMillis());
    }

    private static long saleStart(JSONObject entry) throws Exception {
        return sessionStart(entry.optInt("day"));
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }
}
