/*
 * Checks server certificate chains against the platform's default X509 trust manager: the
 * constructor looks it up once from a TrustManagerFactory of the default algorithm, and
 * checkServerTrusted passes each chain and auth type on to it.
 */
package com.yunos.taobaotv.pay.communicate;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that hands server certificate chains to the platform's default trust manager (used by
 * YunPayHttps.trustAllHosts).
 */
public class MytmArray implements X509TrustManager {

    /**
     * Stays null when the factory offers no X509TrustManager or its lookup fails;
     * checkServerTrusted then throws for every chain.
     */
    private X509TrustManager mDefaultTrustManager = null;

    public MytmArray() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    mDefaultTrustManager = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (GeneralSecurityException e) {
            // The error is only printed, so construction still succeeds, just without a default
            // trust manager.
            e.printStackTrace();
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    /**
     * Throws CertificateException when the default trust manager rejects the chain, or when there is none.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (mDefaultTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        mDefaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
