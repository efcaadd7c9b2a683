package com.qq.wx.offlinevoice.synthesizer;

import com.zalratec.belrirel.net.SSLSocketClient;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Variant 0 delegates to the platform default verifier, variant 1 to SSLSocketClient, and any
 * other value accepts every host.
 */
public final class TlsHostnameVerifier implements HostnameVerifier {
    public final int variant;

    public TlsHostnameVerifier(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (variant) {
            case 0:
                SharedSslState sharedSslState = SslSettings.trustHolder;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            case 1:
                return SSLSocketClient.getVerifier().verify(hostname, session);
        }
        return true;
    }
}
