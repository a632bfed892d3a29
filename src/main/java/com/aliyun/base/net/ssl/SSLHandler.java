package com.aliyun.base.net.ssl;

import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Sets up the TLS that HTTPS requests use: once per process, a TLS context that checks the
 * server's certificate chain against the system's trusted certificates becomes the default of
 * HttpsURLConnection.
 */
public class SSLHandler {
    private static SSLContext sContext;

    public static synchronized void handleHttpsCertification() throws Exception {
        if (sContext != null) {
            return;
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        sContext = context;
    }
}
