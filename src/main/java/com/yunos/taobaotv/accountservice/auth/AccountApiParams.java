package com.yunos.taobaotv.accountservice.auth;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * One call of the account server: the API's name and its parameters, posted as a form with the
 * sign of its plain data.
 */
public class AccountApiParams {
    private static final String ENCODING = "UTF-8";

    private String mApi;
    private final Map<String, String> mParams = new TreeMap<String, String>();

    public void setApi(String api) {
        mApi = api;
    }

    /**
     * A null value leaves the parameter out.
     */
    public void addParm(String key, String value) {
        if (value != null) {
            mParams.put(key, value);
        }
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    /**
     * What the sign covers: "api=NAME" and then each parameter as "&key=value", by key, not
     * encoded.
     */
    public static String getPlainData(AccountApiParams params) {
        StringBuilder sb = new StringBuilder("api=").append(params.mApi);
        for (Map.Entry<String, String> entry : params.mParams.entrySet()) {
            sb.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * The form body: the API's name, the parameters and the sign, URL-encoded.
     */
    public String getPostParams(String sign) {
        StringBuilder sb = new StringBuilder("api=").append(encode(mApi));
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            sb.append('&').append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        sb.append("&sign=").append(encode(sign));
        return sb.toString();
    }

    private static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, ENCODING);
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
