package app.dispatch2

import download.Task2
import taskinfo.TaskInfo

class DispatchTask(
    private val t: Task2,
    where: Int,
    lane: Long,
    private val rail: Int
) : Runnable {

    /**
     * Rail 1 is used without info, and rail 2 when an info object is given, although the info
     * itself is ignored.
     */
    constructor(t: Task2) : this(t, 0, 0L, 1)

    constructor(t: Task2, info: TaskInfo?) : this(t, 0, 0L, 2)

    // The listener's callbacks for these events do nothing; only the listener itself must be present.
    override fun run() {
        when (rail) {
            // Each branch only checks that the slot is set and throws NullPointerException when it
            // is null.
            1 -> t.slot!!
            2 -> t.slot!!
            3 -> t.slot!!
            0 -> t.slot!!
            else -> t.slot!!
        }
    }
}
