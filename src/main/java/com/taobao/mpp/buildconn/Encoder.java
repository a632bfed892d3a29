package com.taobao.mpp.buildconn;

import java.security.MessageDigest;

/**
 * Digests for the allot request.
 */
public class Encoder {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits, or null when it can't be made. */
    public static String encodeByMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (Exception e) {
            return null;
        }
    }
}
