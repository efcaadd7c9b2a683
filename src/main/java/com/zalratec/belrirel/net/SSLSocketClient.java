/*
 * Supplies TLS parts built on platform defaults: the system trust manager, a socket factory that
 * uses it, and the default hostname verifier.
 */
package com.zalratec.belrirel.net;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketClient {
    //获取这个SSLSocketFactory
    public static SSLSocketFactory getSSLFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // No key managers are given, so no client certificate is offered; any setup failure is
            // rethrown as an unchecked exception.
            sslContext.init(null, new TrustManager[]{getTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //获取TrustManager
    public static X509TrustManager getTrustManager() {
        try {
            // the platform's default trust manager
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates, and
            // the loop returns the first X509TrustManager found.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            // no trust manager available, fall through to null
        }
        return null;
    }


    public static HostnameVerifier getVerifier(){
        // Returns whatever verifier is currently set as the HttpsURLConnection default.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

}
