package com.qq.wx.offlinevoice.synthesizer.online;

import j8.l_2;

import kotlin.Result;

import okhttp3.internal.connection.RealCall;

import x7.s_2;

/**
 * One cancellation callback class covering three targets; kind decides how target is cast, so
 * target and kind must match.
 */
public final class OnlineCancelHandler implements l_2 {
    public final int kind;
    public final Object target;

    public OnlineCancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 cancels an HTTP call, 1 disposes a subscription, any other kind resumes a waiting continuation.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cause is ignored; cancellation happens the same way whatever the throwable,
                // including null.
                Throwable th = (Throwable) obj;
                ((RealCall) this.target).cancel();
                return s_2.a;
            case 1:
                Throwable th2 = (Throwable) obj;
                l7.b_2 disposable = (l7.b_2) this.target;
                // Guards against disposing twice when cancellation fires after the subscription
                // already ended.
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
                return s_2.a;
            default:
                Throwable th3 = (Throwable) obj;
                kotlinx.coroutines.l_2 continuation = (kotlinx.coroutines.l_2) this.target;
                s_2 unit = s_2.a;
                // Resumes with Unit as a success, so the waiter continues normally rather than
                // seeing the cancellation as an error.
                continuation.resumeWith(Result.constructor_impl(unit));
                return unit;
        }
    }
}
