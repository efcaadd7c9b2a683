package com.qq.wx.offlinevoice.synthesizer.preload;

import com.qq.wx.offlinevoice.synthesizer.AppLogger;

import j8.l_2;

import java.util.Map;

import kotlin.Result;
import kotlin.text.n_2;

import x7.s_2;

/**
 * Runs when a preload finishes, success or failure, so the task is always cleared from the pending
 * map.
 */
public final class PreloadCompletionCallback implements l_2 {
    public final PreloadManager manager;
    public final PreloadManager.CacheKey key;
    public final String content;
    public final l_2 callback;

    public PreloadCompletionCallback(PreloadManager manager, PreloadManager.CacheKey key, String content, l_2 callback) {
        this.manager = manager;
        this.key = key;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Map pendingTasks = this.manager.pendingTasks;
        PreloadManager.CacheKey key = this.key;
        // Removed before notifying the listener, so a listener that starts the same key again is
        // not treated as a duplicate.
        pendingTasks.remove(key);
        AppLogger appLogger = AppLogger.INSTANCE;
        // Logs only a short prefix of the content, keeping long texts out of the log.
        String contentPreview = n_2.p0(20, this.content);
        String content = "预加载任务最终完成，已移除。key=" + key + ", result=" + result + ", content=" + contentPreview;
        AppLogger.debug(12, "PreloadManager", content);
        l_2 listener = this.callback;
        // The listener is optional; without one the task is just cleaned up.
        if (listener != null) {
            listener.invoke(result);
        }
        return s_2.a;
    }
}
