/*
 * Part of the stand-in API server (see StandInServer): the phone top-up part's calls
 * (com.taobao.wireless.tmboxcharge.request.item), from stubs/server-data/charge.json.
 *
 *   mtop.chongzhimobile.getUserAlipayPhone  needs a user; {"mobile": the user's phone, "" when none}
 *   mtop.chongzhimobile.queryEcard          ecardNum "PHONE,FACEPRICE,USERID": {"result": 1, "catList": [the
 *                                           number's carrier and province, result 0 for a number of no
 *                                           carrier], "ecardList": [the carrier's card of that face value,
 *                                           result 0 and no promotionPrice when it has none]}
 *   mtop.chongzhimobile.createOrder         needs a user; account, facePrice, itemId: {"orderList": [{result 1,
 *                                           orderId, payOrderId, tbprice, ...}]} or [{result 0, desc}]; the
 *                                           order (numbered from the data's nextTid) waits for the buyer's
 *                                           payment (WAIT_BUYER_PAY)
 *   mtop.chongzhimobile.getMyEcardOrders    needs a user; {"result": 1, "total_results", "tradeList"} of the
 *                                           user's orders, newest first; an order whose payOrderId the pay
 *                                           stand-in (PayApis.TRADES) has paid is TRADE_FINISHED
 */
package com.yunos.tv.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChargeApis implements StandInServer.ApiGroup {

    @Override
    public void register(StandInServer server) {
        // needs a user; out {"mobile": the phone bound to the user's pay account, "" when none}
        server.api("mtop.chongzhimobile.getUserAlipayPhone", call -> {
            JSONObject out = new JSONObject();
            out.put("mobile", call.user().optString("mobile"));
            return out;
        });

        server.api("mtop.chongzhimobile.queryEcard", call -> {
            String[] parts = call.str("ecardNum", "").split(",", -1);
            String mobile = parts[0].trim();
            String facePrice = parts.length > 1 ? parts[1].trim() : "";
            JSONObject cat = new JSONObject().put("mobile", mobile).put("result", 0);
            JSONObject ecard = new JSONObject().put("mobile", mobile).put("facePrice", facePrice).put("result", 0);
            String carrier = carrierOf(mobile);
            if (carrier != null) {
                JSONObject c = carriers().getJSONObject(carrier);
                String area = data().getJSONArray("areas").getString(mobile.charAt(3) - '0') + carrier;
                cat.put("result", 1).put("areaname", area).put("catName", area + facePrice).put("showCatName", area);
                JSONObject card = c.getJSONObject("cards").optJSONObject(facePrice);
                if (card != null) {
                    ecard.put("result", 1).put("itemId", card.getString("itemId")).put("itemName", area + facePrice)
                            .put("promotionPrice", card.getString("price")).put("seller", c.optString("seller"))
                            .put("czActivityDesc", c.optString("activity"));
                }
            }
            return new JSONObject().put("result", 1).put("catList", new JSONArray().put(cat))
                    .put("ecardList", new JSONArray().put(ecard));
        });

        server.api("mtop.chongzhimobile.createOrder", call -> {
            String userId = call.userId();
            String account = call.str("account", "");
            String facePrice = call.str("facePrice", "");
            String carrier = carrierOf(account);
            JSONObject card = carrier == null ? null
                    : carriers().getJSONObject(carrier).getJSONObject("cards").optJSONObject(facePrice);
            JSONObject item = new JSONObject();
            if (carrier == null) {
                item.put("result", 0).put("desc", "该号码暂不支持充值");
            } else if (card == null || !card.getString("itemId").equals(call.str("itemId", ""))) {
                item.put("result", 0).put("desc", "该面值的充值卡已下架，请重新选择");
            } else {
                JSONObject order = new JSONObject();
                synchronized (data()) {
                    String seq = String.valueOf(data().getLong("nextTid"));
                    data().put("nextTid", data().getLong("nextTid") + 1);
                    order.put("userId", userId).put("tid", seq).put("alipayNo", "TC" + seq)
                            .put("title", data().getJSONArray("areas").getString(account.charAt(3) - '0') + carrier
                                    + " " + facePrice + "元")
                            .put("price", card.getString("price")).put("numIid", card.getString("itemId"))
                            .put("receiverAddress", account).put("status", "WAIT_BUYER_PAY")
                            .put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    data().getJSONArray("orders").put(order);
                }
                item.put("result", 1).put("facePrice", facePrice).put("itemId", card.getString("itemId"))
                        .put("account", account).put("orderId", order.getString("tid"))
                        .put("payOrderId", order.getString("alipayNo")).put("tbprice", order.getString("price"));
            }
            return new JSONObject().put("orderList", new JSONArray().put(item));
        });

        server.api("mtop.chongzhimobile.getMyEcardOrders", call -> {
            String userId = call.userId();
            JSONArray mine = new JSONArray();
            synchronized (data()) {
                JSONArray orders = data().getJSONArray("orders");
                for (int i = orders.length() - 1; i >= 0; i--) {
                    JSONObject order = orders.getJSONObject(i);
                    if (!userId.equals(order.optString("userId"))) {
                        continue;
                    }
                    if ("WAIT_BUYER_PAY".equals(order.optString("status")) && paid(order.optString("alipayNo"))) {
                        order.put("status", "TRADE_FINISHED");
                    }
                    JSONObject trade = new JSONObject(order.toString());
                    trade.remove("userId");
                    mine.put(trade);
                }
            }
            return new JSONObject().put("result", 1).put("total_results", mine.length()).put("tradeList", mine);
        });
    }

    private static JSONObject data() {
        return ServerData.object("charge.json");
    }

    private static JSONObject carriers() throws Exception {
        return data().getJSONObject("carriers");
    }

    /** The carrier of an 11-digit number by its first three digits, or null. */
    private static String carrierOf(String mobile) throws Exception {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return null;
        }
        JSONObject carriers = carriers();
        for (Iterator<String> it = carriers.keys(); it.hasNext();) {
            String name = it.next();
            JSONArray prefixes = carriers.getJSONObject(name).getJSONArray("prefixes");
            for (int i = 0; i < prefixes.length(); i++) {
                if (mobile.startsWith(prefixes.getString(i))) {
                    return name;
                }
            }
        }
        return null;
    }

    /** Whether the pay stand-in holds a paid trade for the order's pay number. */
    private static boolean paid(String payOrderNo) {
        for (JSONObject trade : PayApis.TRADES.values()) {
            if (payOrderNo.equals(trade.optString("outOrderNo")) && "PAYMENT_SUCCESS".equals(trade.optString("status"))) {
                return true;
            }
        }
        return false;
    }
}
