/*
 * Delegates every trust decision to the platform's X509 trust manager: the constructor takes the
 * first X509TrustManager that a default-algorithm factory offers for the system trust store, and
 * client checks, server checks and accepted issuers all go to it.
 */
package com.yunos.taobaotv.webbrowser.bonus.common;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks a server's certificate chain against the system's trusted certificates.
 */
public class TaoX509TrustManager implements X509TrustManager {
    /**
     * Set once in the constructor and never null afterwards, so the three checks need no null
     * test.
     */
    private final X509TrustManager mSystem;

    public TaoX509TrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager system = null;
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                system = (X509TrustManager) tm;
                break;
            }
        }
        // When there is no X509 manager, construction fails, so callers of the constructor must
        // handle the exception.
        if (system == null) {
            throw new IllegalStateException("no X509TrustManager");
        }
        mSystem = system;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mSystem.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mSystem.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mSystem.getAcceptedIssuers();
    }
}
