package app.dispatch2

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo

class DispatchTask(
    private val t: DownloadTask,
    where: Int,
    lane: Long,
    private val rail: Int
) : Runnable {

    /**
     * Rail 1 is used without info, and rail 2 when an info object is given, although the info
     * itself is ignored.
     */
    constructor(t: DownloadTask) : this(t, 0, 0L, 1)

    constructor(t: DownloadTask, info: BreakpointInfo?) : this(t, 0, 0L, 2)

    // The listener's callbacks for these events do nothing; only the listener itself must be present.
    override fun run() {
        when (rail) {
            // Each branch only checks that the slot is set and throws NullPointerException when it
            // is null.
            1 -> t.listener!!
            2 -> t.listener!!
            3 -> t.listener!!
            0 -> t.listener!!
            else -> t.listener!!
        }
    }
}
