/*
 * Runs when a preload task finishes. It removes the task's key from the manager's pendingTasks map
 * and logs a debug line with the key, the Result and the first 20 characters of the content. It
 * then forwards the Result to an optional listener.
 */
package com.qq.wx.offlinevoice.synthesizer.preload;

import com.qq.wx.offlinevoice.synthesizer.AppLogger;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Result;
import kotlin.text.StringsKt;

import kotlin.Unit;

public final class PreloadCompletionCallback implements Function1 {
    public final PreloadManager manager;
    public final PreloadManager.CacheKey key;
    public final String content;
    public final Function1 callback;

    public PreloadCompletionCallback(PreloadManager manager, PreloadManager.CacheKey key, String content, Function1 callback) {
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
        // Removal happens before the listener runs, so a listener that checks or resubmits this
        // key sees it as no longer pending.
        pendingTasks.remove(key);
        AppLogger appLogger = AppLogger.INSTANCE;
        String contentPreview = StringsKt.take(this.content, 20);
        String content = "预加载任务最终完成，已移除。key=" + key + ", result=" + result + ", content=" + contentPreview;
        AppLogger.INSTANCE.debug("PreloadManager", content, false);
        Function1 listener = this.callback;
        // A null callback is allowed; the result is then only logged.
        if (listener != null) {
            listener.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
