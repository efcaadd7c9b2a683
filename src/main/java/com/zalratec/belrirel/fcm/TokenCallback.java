/*
 * Callback for a successful token fetch. It logs the token's length, passes the token to
 * FcmTokenManager.cacheToken, and then resumes the waiting coroutine with the token as its result.
 */
package com.zalratec.belrirel.fcm;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TokenCallback implements Function1 {

    public final FcmTokenManager manager;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public TokenCallback(FcmTokenManager manager, kotlinx.coroutines.CancellableContinuation continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null String; a null throws at length() before anything is
        // cached.
        String token = (String) obj;
        android.util.Log.d("FcmTokenManager", "getTokenAsync success length=" + token.length());
        manager.getClass();
        FcmTokenManager.cacheToken(token);
        this.continuation.resumeWith(token);
        return Unit.INSTANCE;
    }

}
