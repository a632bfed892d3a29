package com.yunos.taobaotv.pay.security;

import android.content.Context;

import com.yunos.tv.core.config.Config;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Signs the pay server's requests: the MD5 (hex) of the request's fields as key=value pairs,
 * sorted by key and joined by '&', followed by the app key. The app key is the app's (core
 * Config).
 */
public class SignatureService {
    private static SignatureService mInstance = null;

    private Context mContext;

    private SignatureService(Context context) {
        mContext = context;
    }

    public static synchronized SignatureService getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SignatureService(context);
        }
        return mInstance;
    }

    public String getAppKey() {
        return Config.getAppKey();
    }

    public String sign(JSONObject params) throws Exception {
        List<String> keys = new ArrayList<String>();
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(key).append('=').append(params.get(key));
        }
        content.append(getAppKey());
        byte[] digest = MessageDigest.getInstance("MD5").digest(content.toString().getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
