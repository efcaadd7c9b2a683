package app.tasks

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

/**
 * Hands a download event to the task's listener on the thread that runs it: kind 2 is the end of
 * the task, kind 3 a download that starts over from the beginning.
 */
class CallbackTask(
    private val task: DownloadTask,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> task.listener.taskEnd(task, first as EndCause, second as Exception?)
            else -> task.listener.downloadFromBeginning(task, first as BreakpointInfo, second as ResumeFailedCause)
        }
    }
}
