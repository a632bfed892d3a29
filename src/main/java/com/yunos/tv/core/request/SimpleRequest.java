package com.yunos.tv.core.request;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain page fetch (GET): the address of getHttpDomain with the parameters that initParams
 * adds; resolveResult parses the page's text.
 */
public abstract class SimpleRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, String> params = new LinkedHashMap<String, String>();

    protected abstract void initParams();

    protected abstract String getHttpDomain();

    public abstract Object resolveResult(String result) throws Exception;

    protected void addParams(String key, String value) {
        params.put(key, value);
    }

    /**
     * The full address: the domain, then the parameters in the order added.
     */
    String getUrl() throws UnsupportedEncodingException {
        params.clear();
        initParams();
        StringBuilder url = new StringBuilder(getHttpDomain());
        char sep = url.indexOf("?") < 0 ? '?' : '&';
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=');
            if (e.getValue() != null) {
                url.append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            sep = '&';
        }
        return url.toString();
    }
}
