package com.yunos.taobaotv.accountservice.auth;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.yunos.taobaotv.accountservice.common.Md5Util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the account service's app keys with their secrets: it signs the calls to the account
 * server and to MTop so that a secret never leaves the box, and enciphers the token file with a
 * key of this device.
 */
public class SecurityBox {
    private static final String SPLIT = "&";

    /** The account service's key with the account server, and its secret. */
    static final String YUNOS_APP_KEY = "tvtaobao_account";
    private static final String YUNOS_APP_SECRET = "account-8c21e0f4";

    /** The account service's MTop keys (test server and the others), and their secrets. */
    static final String MTOP_KEY_TEST = "tvtaobao_account_test";
    static final String MTOP_KEY = "tvtaobao_account_mtop";
    private static final String MTOP_SECRET_TEST = "account-test-19d4b7aa";
    private static final String MTOP_SECRET = "account-mtop-62fe0c31";

    public static String getYunOSAppKey() {
        return YUNOS_APP_KEY;
    }

    public static String getAppMtopKey(Context context, boolean isTest) {
        return isTest ? MTOP_KEY_TEST : MTOP_KEY;
    }

    /**
     * The sign of an account-server call: the MD5 (32 lower-case hex digits) of
     * secret&data&secret. Null for an app key that the box doesn't hold.
     */
    public static String getYunOSSign(Context context, String appKey, String data) {
        if (!YUNOS_APP_KEY.equals(appKey)) {
            return null;
        }
        return md5(YUNOS_APP_SECRET + SPLIT + data + SPLIT + YUNOS_APP_SECRET);
    }

    /**
     * The sign that vouches an SSO token's exchange: the MD5 of
     * secret&ssoToken&timestamp&uuid&imei&imsi with the MTop key's secret. Null for an MTop key that
     * the box doesn't hold.
     */
    public static String getMtopSign(Context context, String mtopKey, String ssoToken, String timestamp,
            String uuid, String imei, String imsi) {
        String secret = MTOP_KEY_TEST.equals(mtopKey) ? MTOP_SECRET_TEST : MTOP_KEY.equals(mtopKey) ? MTOP_SECRET : null;
        if (secret == null) {
            return null;
        }
        return md5(secret + SPLIT + ssoToken + SPLIT + timestamp + SPLIT + uuid + SPLIT + imei + SPLIT + imsi);
    }

    /**
     * The text enciphered (AES) with this device's key, as Base64 of the random IV and the cipher.
     */
    public static String dynamicEncrypt(Context context, String plain) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, deviceKey(context), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes("UTF-8"));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * The text that dynamicEncrypt gave on this device; null for one that doesn't decipher.
     */
    public static String dynamicDecrypt(Context context, String cipherText) {
        try {
            byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
            if (in.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, deviceKey(context), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /** The key of this device: from its Android id and the app's package. */
    private static SecretKeySpec deviceKey(Context context) throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((androidId + SPLIT + context.getPackageName() + SPLIT + YUNOS_APP_SECRET).getBytes("UTF-8"));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }

    private static String md5(String text) {
        try {
            return Md5Util.MD5(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
