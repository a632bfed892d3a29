/*
 * Hashes bytes with MD5 and writes the 16-byte digest as lower-case hex text.
 */
package com.yunos.taobaotv.accountservice.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * The MD5 digest of the bytes as 32 lower-case hex digits; null for no bytes.
     */
    public static String MD5(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Each digest byte gives two digits, high nibble first, and the mask drops the
                // sign bits that the shift copies from a negative byte: (byte) 0xA3 gives 'a' then
                // '3'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is reported as null, the same answer as null input.
            return null;
        }
    }
}
