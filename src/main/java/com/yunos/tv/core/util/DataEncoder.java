package com.yunos.tv.core.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes values that go into URLs.
 */
public class DataEncoder {

    /** The value URL-encoded in the given charset; null stays null, an unknown charset gives the value as it is. */
    public static String urlEncode(String value, String charset) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, charset);
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
