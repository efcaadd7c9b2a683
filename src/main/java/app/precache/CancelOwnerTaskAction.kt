package app.precache

import kotlinx.coroutines.sync.withLock

/**
 * 取消属于某个宿主 owner 的预缓存任务。
 */
class CancelOwnerTaskAction(
    private val manager: app.video.precache.PreCacheQueue,
    private val owner: String,
) {
    /**
     * 对外提供的无返回值 suspend 入口，内部串入缓存队列锁。
     */
    suspend fun execute() {
        // The whole match-and-cancel runs under the queue mutex, so no enqueue, finish or release
        // can change the queue between the check and the cancel.
        manager.mutex.withLock {
            manager.cancelMatching { task -> isOwnedBy(owner, task) }
        }
    }

    companion object {
        /**
         * 判断某个待执行任务是否属于指定宿主 owner。
         *
         * @param owner 目标宿主标识。
         * @param task 待检查的队列任务。
         * @return 是否属于同一个 owner。
         */
        fun isOwnedBy(owner: String?, task: app.video.precache.QueueTask): Boolean = task.request.owner == owner
    }
}
