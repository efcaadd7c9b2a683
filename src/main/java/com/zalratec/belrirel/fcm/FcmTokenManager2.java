package com.zalratec.belrirel.fcm;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.v1_2;

import app.belrirel.misc.FunctionDispatcher;
import u8.l_2;

/**
 * Holds a coroutine scope built from its own job, plus a lazily created task, so work can be
 * cancelled with the service.
 */
public final class FcmTokenManager2 {

    public final PushMessagingService service;
    public final u8.d_2 scope;
    public final x7.f_2 lazyTask;

    public FcmTokenManager2(PushMessagingService pushMessagingService) {
        this.service = pushMessagingService;
        v1_2 job = c0_2.e();
        w8.e_2 defaultDispatcher = l0_2.a;
        scope = c0_2.b(a.a_2.o(l_2.a, job));
        // Lazy, so the task runs only on first access.
        this.lazyTask = kotlin.a_2.a(new FunctionDispatcher(this, 10));
    }


}
