/*
 * Part of the stand-in API server (see StandInServer): stands in for the TV pay server (billing)
 * that the pay part's YunPayHttps/YunPayHttp post to (<base>/agentPay.htm). It keeps each account's
 * authorization and the trades made from the callers' orders, and it answers unpaid: a trade stays
 * waiting for the buyer (nobody confirms a payment on a phone here; the phone's page below only
 * confirms an authorization). A test may mark an account authorized or a trade paid through AUTH
 * and TRADES.
 *
 * Protocol: POST form reqData = {"method": NAME, "params": {...}}; answer
 * {"code": "SUCCESS" or an error code, "message": text, "data": {...}}. Every method needs the
 * signed-in user's session as params.token (else TOKEN_ERROR).
 *   queryAuth                  data {status (NOT_AUTHED, INIT, WAIT_USER_CONFIRM, COMPLATE_AUTH), alipayAccount}
 *   applyAuth                  status INIT; data {authMode WALLET, qrCodeUrl, mobile}
 *   unAuth                     status NOT_AUTHED
 *   partnerPay(data, sign)     a trade for the order text data (orderNo, price in cents, subject);
 *                              data {orderNo (the trade's), payCode, payMode WALLET}
 *   pay(orderNo)               the same for a trade already made
 *   queryPayResult(orderNo)    data {status (WAIT_BUYER_PAY, BIZ_CLOSED, PAYMENT_SUCCESS), fundMoney once paid}
 *   closeOrder(orderNo)        a trade still waiting is closed (BIZ_CLOSED)
 * GET <base>/tvpay/qrcode.png?authNo=N: the QR code (PNG, made with zxing) of the authorization's
 * address, which it also prints (what the phone's camera would read); GET
 * <base>/common/mobilesecurity/alipay_wallet.png: the wallet's guide picture (placeholder).
 * The phone's side of an authorization (applyAuth's authNo, still waiting):
 *   GET <base>/tvpay/auth?authNo=N                            scanned: status WAIT_USER_CONFIRM
 *   GET <base>/tvpay/auth?authNo=N&loginId=NICK&password=PW   the account's owner confirms: COMPLATE_AUTH
 *   answer {"success": true or false, "message": text}
 */
package com.yunos.tv.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONObject;

public class PayApis implements StandInServer.ApiGroup {

    /** Authorization status by user id; an account without one is NOT_AUTHED. */
    public static final Map<String, String> AUTH = new ConcurrentHashMap<String, String>();
    /**
     * Trades by trade number: {"orderNo" (the trade's), "outOrderNo" (the caller's), "price"
     * (cents), "subject", "userId", "status"}.
     */
    public static final Map<String, JSONObject> TRADES = new ConcurrentHashMap<String, JSONObject>();

    private static final AtomicInteger SEQ = new AtomicInteger(1000);
    /** The user id of each authorization that applyAuth gave, by its number. */
    private static final Map<String, String> AUTH_NOS = new ConcurrentHashMap<String, String>();

    @Override
    public void register(StandInServer server) {
        server.page("/agentPay.htm", new StandInServer.PageHandler() {
            @Override
            public String handle(String path, Map<String, String> query) throws Exception {
                return answer(query.get("reqData")).toString();
            }
        });
        server.bytes("/tvpay/qrcode.png", "image/png", new StandInServer.BytesHandler() {
            @Override
            public byte[] handle(String path, Map<String, String> query) throws Exception {
                String address = StandInServer.baseUrl() + "/tvpay/auth?authNo=" + query.get("authNo");
                System.out.println("pay server: authorization QR code " + address);
                return qrCode(address);
            }
        });
        server.page("/tvpay/auth", new StandInServer.PageHandler() {
            @Override
            public String handle(String path, Map<String, String> query) throws Exception {
                return phone(query).toString();
            }
        });
        // the wallet's guide picture beside the QR code (a placeholder)
        server.bytes("/common/mobilesecurity/alipay_wallet.png", "image/png", new StandInServer.BytesHandler() {
            @Override
            public byte[] handle(String path, Map<String, String> query) throws Exception {
                return Images.solid(160, 240, 0x1E88E5);
            }
        });
    }

    static JSONObject answer(String reqData) throws Exception {
        JSONObject out = new JSONObject();
        JSONObject data = new JSONObject();
        String code = "SUCCESS";
        String message = "";
        try {
            JSONObject req = new JSONObject(reqData == null ? "{}" : reqData);
            JSONObject params = req.optJSONObject("params");
            if (params == null) {
                params = new JSONObject();
            }
            handle(req.optString("method"), params, data);
        } catch (PayException e) {
            code = e.code;
            message = e.getMessage();
        }
        out.put("code", code);
        out.put("message", message);
        out.put("data", data);
        return out;
    }

    private static void handle(String method, JSONObject params, JSONObject data) throws Exception {
        JSONObject user = Sessions.userOf(params.optString("token", null));
        if (user == null) {
            throw new PayException("TOKEN_ERROR", "登录已失效");
        }
        String userId = user.optString("userId");
        String status = AUTH.containsKey(userId) ? AUTH.get(userId) : "NOT_AUTHED";
        if ("queryAuth".equals(method)) {
            data.put("status", status);
            data.put("alipayAccount", user.optString("nick"));
        } else if ("applyAuth".equals(method)) {
            if ("COMPLATE_AUTH".equals(status)) {
                throw new PayException("ACCOUNT_IS_SIGNED_ALREADY", "账户已经授权");
            }
            AUTH.put(userId, "INIT");
            String authNo = userId + "-" + SEQ.incrementAndGet();
            AUTH_NOS.put(authNo, userId);
            data.put("authMode", "WALLET");
            data.put("qrCodeUrl", StandInServer.baseUrl() + "/tvpay/qrcode.png?authNo=" + authNo);
            data.put("mobile", "");
        } else if ("unAuth".equals(method)) {
            AUTH.remove(userId);
        } else if ("partnerPay".equals(method)) {
            String order = params.optString("data");
            String outOrderNo = orderValue(order, "orderNo");
            String price = orderValue(order, "price");
            if (outOrderNo == null || outOrderNo.length() == 0 || price == null || price.length() == 0) {
                throw new PayException("PAY_PARAM_ERROR", "订单参数错误");
            }
            if (params.optString("sign").length() == 0) {
                throw new PayException("PARTNER_SIGN_ERROR", "订单签名错误");
            }
            if (!"COMPLATE_AUTH".equals(status)) {
                throw new PayException("NOT_SIGNED", "账户未授权");
            }
            JSONObject trade = null;
            for (JSONObject t : TRADES.values()) {
                if (outOrderNo.equals(t.optString("outOrderNo")) && !"BIZ_CLOSED".equals(t.optString("status"))) {
                    trade = t;
                }
            }
            if (trade == null) {
                trade = new JSONObject();
                trade.put("orderNo", "TVPAY" + SEQ.incrementAndGet());
                trade.put("outOrderNo", outOrderNo);
                trade.put("price", price);
                trade.put("subject", orderValue(order, "subject"));
                trade.put("userId", userId);
                trade.put("status", "WAIT_BUYER_PAY");
                TRADES.put(trade.getString("orderNo"), trade);
            }
            payAnswer(trade, data);
        } else if ("pay".equals(method)) {
            payAnswer(trade(params, userId), data);
        } else if ("queryPayResult".equals(method)) {
            JSONObject trade = trade(params, userId);
            data.put("status", trade.optString("status"));
            if ("PAYMENT_SUCCESS".equals(trade.optString("status"))) {
                data.put("fundMoney", String.format("支付宝付款 %.2f 元", Double.parseDouble(trade.optString("price")) / 100));
            }
        } else if ("closeOrder".equals(method)) {
            JSONObject trade = trade(params, userId);
            if ("WAIT_BUYER_PAY".equals(trade.optString("status"))) {
                trade.put("status", "BIZ_CLOSED");
            }
        } else {
            throw new PayException("ILLEGAL_SERVICE", "服务不存在");
        }
    }

    /**
     * The phone's side of an authorization still waiting (INIT or WAIT_USER_CONFIRM): scanned, or confirmed by the
     * account's owner, who gives its name and password.
     */
    private static JSONObject phone(Map<String, String> query) throws Exception {
        String userId = AUTH_NOS.get(String.valueOf(query.get("authNo")));
        String status = userId == null ? null : AUTH.get(userId);
        if (!"INIT".equals(status) && !"WAIT_USER_CONFIRM".equals(status)) {
            return new JSONObject().put("success", false).put("message", "no authorization waits under this number");
        }
        if (query.get("loginId") == null && query.get("password") == null) {
            AUTH.put(userId, "WAIT_USER_CONFIRM");
            return new JSONObject().put("success", true).put("message", "scanned");
        }
        JSONObject user = Sessions.findUser("nick", query.get("loginId"));
        if (user == null || !userId.equals(user.optString("userId")) || !user.optString("password").equals(query.get("password"))) {
            return new JSONObject().put("success", false).put("message", "wrong account or password");
        }
        AUTH.put(userId, "COMPLATE_AUTH");
        return new JSONObject().put("success", true).put("message", "authorized");
    }

    /** A trade that is paid answers PAYMENT_SUCCESS; one still waiting asks for the wallet's confirmation. */
    private static void payAnswer(JSONObject trade, JSONObject data) throws Exception {
        if ("BIZ_CLOSED".equals(trade.optString("status"))) {
            throw new PayException("ORDER_INVALID_ERROR", "订单已关闭");
        }
        data.put("orderNo", trade.getString("orderNo"));
        data.put("payMode", "WALLET");
        data.put("payCode", "PAYMENT_SUCCESS".equals(trade.optString("status")) ? "PAYMENT_SUCCESS" : "WAIT_USER_CONFIRM");
    }

    private static JSONObject trade(JSONObject params, String userId) throws PayException {
        JSONObject trade = TRADES.get(params.optString("orderNo"));
        if (trade == null || !userId.equals(trade.optString("userId"))) {
            throw new PayException("ORDER_INVALID_ERROR", "订单不存在");
        }
        return trade;
    }

    /** The value of key in an order text of key=value pairs joined by '&' (quotes taken off). */
    private static String orderValue(String order, String key) {
        for (String pair : order.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(key)) {
                String value = pair.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static byte[] qrCode(String content) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 280, 280);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static class PayException extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        PayException(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
