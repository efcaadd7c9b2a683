package com.zalratec.belrirel.fcm;

import j8.l_2;

import kotlin.Result;

import x7.s_2;

/**
 * Success callback for the token request: caches the token, then resumes the waiting coroutine
 * with it.
 */
public final class TokenCallback implements l_2 {

    public final FcmTokenManager manager;
    public final kotlinx.coroutines.l_2 continuation;

    public TokenCallback(FcmTokenManager manager, kotlinx.coroutines.l_2 continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assumes a non-null String; null fails on length() before the coroutine resumes.
        String token = (String) obj;
        androidx.constraintlayout.core.a_2.w(token.length(), "getTokenAsync success length=", "FcmTokenManager");
        manager.getClass();
        FcmTokenManager.cacheToken(token);
        // Resumes exactly once; the cache is written first so later readers see the token.
        this.continuation.resumeWith(Result.constructor_impl(token));
        return s_2.a;
    }

}
