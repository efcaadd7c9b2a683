/*
 * Holds a PushMessagingService together with a coroutine scope on the IO dispatcher and a lazy
 * value built by FunctionDispatcher. That value is created the first time lazyTask's value is
 * read, not in the constructor.
 */
package com.zalratec.belrirel.fcm;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.belrirel.misc.FunctionDispatcher;

public final class FcmTokenManager2 {

    public final PushMessagingService service;
    public final CoroutineScope scope;
    public final Lazy lazyTask;

    public FcmTokenManager2(PushMessagingService pushMessagingService) {
        this.service = pushMessagingService;
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.lazyTask = LazyKt.lazy(new FunctionDispatcher(this, 10));
    }


}
