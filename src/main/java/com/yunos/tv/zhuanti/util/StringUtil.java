package com.yunos.tv.zhuanti.util;

import java.security.MessageDigest;

/**
 * Text helpers of the themed pages.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * The name of the file an address ends in, without its extension: "http://h/go/zhuanti_tttj.php?x=1"
     * gives "zhuanti_tttj". Null for a null address or one that ends in "/".
     */
    public static String getUrlFileName(String url) {
        if (isEmpty(url)) {
            return null;
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return isEmpty(name) ? null : name;
    }

    /** The MD5 of the text's UTF-8 bytes in lower-case hex; null for null text. */
    public static String stringToMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
