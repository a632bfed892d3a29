package com.yunos.tbsdk.util;

import java.math.BigDecimal;

/**
 * 图片地址与金额计算
 */
public class SystemUtil {

    /** Where the item pictures that the server names by path only are kept. */
    private static final String IMAGE_HOST = "http://img.alicdn.com/bao/uploaded/";

    /**
     * A full address as it is; "//host/path" gets "http:"; a bare path gets the picture host.
     */
    public static String mergeImageUrl(String url) {
        if (StringUtil.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        return IMAGE_HOST + (url.startsWith("/") ? url.substring(1) : url);
    }

    /** a + b without the binary rounding of double, e.g. 0.1 + 0.2 = 0.3. */
    public static double bigAdd(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /** a - b without the binary rounding of double, e.g. 1.1 - 0.2 = 0.9. */
    public static double bigSub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
