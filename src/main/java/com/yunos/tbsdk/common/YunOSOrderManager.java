package com.yunos.tbsdk.common;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Makes the pay order text for the TV pay client from the trade's parameters, and its sign.
 */
public class YunOSOrderManager {

    private String mOrder;
    private String mSign;

    /**
     * params: key=value pairs joined by "&" (orderNo, subject, price in cents, orderType). The
     * order keeps them with each value in double quotes; the sign is the Base64 of the order's
     * SHA-1.
     */
    public void GenerateOrder(String params) {
        StringBuilder order = new StringBuilder();
        for (String pair : params.split("&")) {
            int sep = pair.indexOf('=');
            if (sep <= 0) {
                continue;
            }
            if (order.length() > 0) {
                order.append('&');
            }
            order.append(pair.substring(0, sep)).append("=\"").append(pair.substring(sep + 1)).append('"');
        }
        mOrder = order.toString();
        mSign = new String(Base64.encodeBase64(DigestUtils.sha1(mOrder)));
    }

    public String getOrder() {
        return mOrder;
    }

    public String getSign() {
        return mSign;
    }
}
