package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** 一个协程任务与其所在的作用域，取消时先取消任务再取消作用域 */
class TaskScope(
    @JvmField val task: Job,
    @JvmField val scope: CoroutineScope
)
