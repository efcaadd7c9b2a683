package com.google.android.material.carousel;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * 全局回调：kind 29 为 RxJava 的全局错误处理，记录后吞掉无法投递的异常，避免崩溃
 */
public final class b_2 implements Consumer<Throwable> {

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 29:
            default:
                Log.w("RxJava", "undeliverable error", throwable);
                break;
        }
    }
}
