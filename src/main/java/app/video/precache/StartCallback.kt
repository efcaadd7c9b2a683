package app.video.precache

import app.precache.FinishTaskAction
import kotlinx.coroutines.launch

/**
 * Receives the result of one started download and finishes its task on the queue.
 */
class StartCallback(
    private val queue: PreCacheQueue,
    private val task: QueueTask,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        queue.scope.launch {
            FinishTaskAction(queue, task, success).execute()
        }
    }
}
