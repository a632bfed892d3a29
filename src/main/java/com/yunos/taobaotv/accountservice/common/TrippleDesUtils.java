package com.yunos.taobaotv.accountservice.common;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * The old account's token file (TyidData): its text holds the Triple-DES cipher of the token's
 * JSON as hex digits.
 */
public class TrippleDesUtils {
    /** The 24-byte key that the old token file is enciphered with. */
    private static final byte[] KEY = "TvTaobao.AccountTyidData".getBytes();

    /**
     * The bytes that the hex digits (two a byte) stand for; null for no text or text that isn't
     * hex digits in pairs.
     */
    public static byte[] dsp2Hex(char[] text) {
        if (text == null || text.length % 2 != 0) {
            return null;
        }
        byte[] out = new byte[text.length / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(text[i * 2], 16);
            int low = Character.digit(text[i * 2 + 1], 16);
            if (high < 0 || low < 0) {
                return null;
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    /**
     * Deciphers the bytes with the token file's key (DESede, ECB, PKCS5 padding).
     */
    public static byte[] tripple_des_decrypt(byte[] data) throws GeneralSecurityException {
        if (data == null) {
            throw new GeneralSecurityException("no data");
        }
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(KEY)));
        return cipher.doFinal(data);
    }
}
