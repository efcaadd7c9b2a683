/*
 * Marks a running task finished under the queue mutex. It drops the task's active entry by task
 * key, logs the result, then lets the queue handle any full-cache follow-up and start the next
 * task.
 */
package app.precache

import analytics.AppUtils
import app.proxy.StringResUtil
import app.video.precache.PreCacheQueue
import app.video.precache.QueueTask
import kotlinx.coroutines.sync.withLock

/**
 * 标记一个缓存任务结束：移出执行中记录、记录结果，交给队列处理完整缓存接力并尝试启动下一个任务。
 */
class FinishTaskAction(
    private val manager: PreCacheQueue,
    private val task: QueueTask,
    private val success: Boolean,
) {
    /**
     * 对外提供的无返回值 suspend 入口，内部串入缓存队列锁。
     */
    suspend fun execute() {
        manager.mutex.withLock {
            // The key is derived again from the request, so it must match the key the task was
            // registered under.
            manager.activeByKey.remove(StringResUtil.taskKey(task.request))
            AppUtils.logCache(
                "QUEUE_FINISH",
                "taskKey=${StringResUtil.taskKey(task.request)} success=$success mode=${task.request.mode} owner=${task.request.owner}",
            )
            // Removal, follow-up and start-next all happen in one lock hold, so both later calls
            // already see this task as no longer active.
            manager.promoteFull(task.request)
            manager.startNext()
        }
    }
}
