/*
 * Adds a pause reason under the queue mutex, and a repeated reason changes nothing.
 */
package app.precache

import analytics.AppUtils
import com.zalratec.video.playerkit.api.model.PauseReason
import kotlinx.coroutines.sync.withLock

/**
 * 添加一个缓存队列暂停原因；只有原因是新增的才记录日志并通知队列暂停。
 */
class PauseQueueAction(
    private val manager: app.video.precache.PreCacheQueue,
    private val reason: PauseReason,
) {
    /**
     * 对外提供的无返回值 suspend 入口，内部串入缓存队列锁。
     */
    suspend fun execute() {
        manager.mutex.withLock {
            // add returns false when the reason is already present, so a duplicate pause neither
            // logs nor calls requeueActive.
            val added = manager.pendingKeys.add(reason)
            if (!added) {
                return@withLock
            }

            AppUtils.logCache(
                "QUEUE_PAUSE",
                "reason=$reason",
            )
            manager.requeueActive()
        }
    }
}
