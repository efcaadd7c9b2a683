package com.qq.wx.offlinevoice.synthesizer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds shared state created once when the class is first loaded.
 */
public abstract class SslSettings {
    public static final com.qq.wx.offlinevoice.synthesizer.SharedSslState trustHolder;
    public static final Lazy lazyVerifier;
    public static final com.qq.wx.offlinevoice.synthesizer.TlsHostnameVerifier allowAllVerifier;

    static {
        com.qq.wx.offlinevoice.synthesizer.SharedSslState sharedSslState = new SharedSslState();
        trustHolder = sharedSslState;
        // The verifier is built only on first access.
        lazyVerifier = LazyKt.lazy(new androidx.lifecycle.m_2(2));
        allowAllVerifier = new TlsHostnameVerifier(0);

    }
}
