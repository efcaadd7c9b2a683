/*
 * Hands one pre-cache request to the queue while holding the queue's mutex.
 */
package app.precache

import app.video.precache.PreCacheQueue
import kotlinx.coroutines.sync.withLock
import app.model.PreCacheRequest

/**
 * 在缓存队列锁内把预缓存请求交给队列。
 */
class EnqueueTaskAction(
    private val manager: PreCacheQueue,
    private val task: PreCacheRequest,
) {
    /**
     * 对外提供的无返回值 suspend 入口，内部串入缓存队列锁。
     */
    suspend fun execute() {
        // Kotlin's Mutex is not reentrant, so callers must not already hold it.
        manager.mutex.withLock {
            manager.enqueue(task)
        }
    }
}
