/*
 * Empties every queue structure and pause reason under the mutex and cancels the tasks that were
 * running. It then logs and runs onComplete.
 */
package app.precache

import analytics.AppUtils
import app.video.precache.PreCacheQueue
import kotlinx.coroutines.sync.withLock

/**
 * 释放缓存队列中的全部等待、完整缓存接力和执行中任务。
 */
class ReleaseQueueAction(
    private val manager: PreCacheQueue,
    private val onComplete: (() -> Unit)?,
) {
    /**
     * 对外提供的无返回值 suspend 入口，内部串入缓存队列锁。
     */
    suspend fun execute() {
        manager.mutex.withLock {
            manager.queue.clear()
            manager.queuedByKey.clear()
            manager.pendingKeys.clear()
            manager.pendingFullByKey.clear()
            // The running tasks are copied before the clear so they can still be cancelled
            // afterwards.
            val activeTasks = manager.activeByKey.values.toList()
            manager.activeByKey.clear()
            activeTasks.forEach { task ->
                manager.downloader.cancel(task.request)
            }
        }

        // 锁释放后再记录日志并回调
        AppUtils.logCache("QUEUE_RELEASE", "release all cache tasks")
        // This runs after the lock is released, so the callback can take the mutex without
        // deadlocking.
        onComplete?.invoke()
    }
}
