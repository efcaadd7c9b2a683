/*
 * Adapts three kinds of cancellation target to one Kotlin one-argument function, with the
 * behaviour fixed by the kind code given at construction. The Throwable argument is cast but never
 * used, and every branch returns Unit.
 */
package com.qq.wx.offlinevoice.synthesizer.online;

import kotlin.jvm.functions.Function1;

import kotlin.Result;

import okhttp3.internal.connection.RealCall;

import kotlin.Unit;

public final class OnlineCancelHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 needs target to be a RealCall, 1 a Disposable, and any other
     * value a CancellableContinuation; a mismatch fails with a ClassCastException.
     */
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
                Throwable th = (Throwable) obj;
                ((RealCall) this.target).cancel();
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) this.target;
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
                return Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) obj;
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.target;
                Unit unit = Unit.INSTANCE;
                // The continuation is resumed normally with Unit, not with the Throwable, so the
                // waiting code carries on as if it completed.
                continuation.resumeWith(unit);
                return unit;
        }
    }
}
