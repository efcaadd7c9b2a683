// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.common.InnerTaskManager): the ADX SDK's main and worker threads.
package com.tp.adx.sdk.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class InnerTaskManager {
    private static InnerTaskManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Handler threadHandler;

    private InnerTaskManager() {
        HandlerThread thread = new HandlerThread("InnerTaskManager");
        thread.start();
        threadHandler = new Handler(thread.getLooper());
    }

    public static synchronized InnerTaskManager getInstance() {
        if (instance == null) {
            instance = new InnerTaskManager();
        }
        return instance;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public Handler getThreadHandler() {
        return threadHandler;
    }
}
