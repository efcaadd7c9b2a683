package com.zalratec.belrirel.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具：主线程 Handler 与后台线程池
 */
public abstract class ThreadUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final ExecutorService pool = Executors.newCachedThreadPool(new NamedThreadFactory("ThreadUtils"));

    /** 在后台线程池执行 */
    public static void executeOnPool(Runnable runnable) {
        pool.execute(runnable);
    }

    public static void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        pool.execute(runnable);
    }

    /** 投递到主线程 */
    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void postToMainDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
