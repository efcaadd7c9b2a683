/*
 * Removes one pause reason under the queue mutex, logs the reasons still left, and asks the queue
 * to start the next task.
 */
package app.precache

import analytics.AppUtils
import com.zalratec.video.playerkit.api.model.PauseReason
import kotlinx.coroutines.sync.withLock

/**
 * 清除一个缓存队列暂停原因，并尝试启动下一个任务。
 */
class ResumeQueueAction(
    private val manager: app.video.precache.PreCacheQueue,
    private val reason: PauseReason,
) {
    /**
     * 对外提供的无返回值 suspend 入口，内部串入缓存队列锁。
     */
    suspend fun execute() {
        manager.mutex.withLock {
            // Removing an absent reason is harmless, and startNext still runs.
            manager.pendingKeys.remove(reason)
            AppUtils.logCache(
                "QUEUE_RESUME",
                "reason=$reason remaining=${manager.pendingKeys}",
            )
            manager.startNext()
        }
    }
}
