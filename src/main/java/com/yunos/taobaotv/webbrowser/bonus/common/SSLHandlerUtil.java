/*
 * Lazily creates, caches and hands out two TLS SSLContexts, each initialised with a single trust
 * manager of a different class. Both getters are synchronized on the class, so each context is
 * created at most once.
 */
package com.yunos.taobaotv.webbrowser.bonus.common;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class SSLHandlerUtil {
    private static SSLContext mSSLContext = null;
    private static SSLContext mSSLTrustContext = null;
    
    public synchronized static SSLContext getSSLContext() {
        SSLContext context = null;
        try{
            if(mSSLContext == null){
                mSSLContext = SSLContext.getInstance("TLS");
                TrustManager[] tm = new TrustManager[] { new TaoX509TrustManager() };
                // Null key managers mean no client certificate is offered, and a null random
                // source takes the platform default.
                mSSLContext.init(null, tm, null);
            }
            context = mSSLContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned if the context cannot be created.
        return context;
    }
    
    public synchronized static SSLContext getTrustSSLContext() {
        SSLContext context = null;
        try{
            if(mSSLTrustContext == null){
                mSSLTrustContext = SSLContext.getInstance("TLS");
                TrustManager[] tm = new TrustManager[] { new TrustX509Manager() };
                mSSLTrustContext.init(null, tm, null);
            }
            context = mSSLTrustContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }

}
