package com.yunos.taobaotv.webbrowser.bonus.common;

/**
 * The trust manager of SSLHandlerUtil's second context; it checks chains as TaoX509TrustManager does.
 */
public class TrustX509Manager extends TaoX509TrustManager {

    public TrustX509Manager() throws Exception {
        super();
    }
}
