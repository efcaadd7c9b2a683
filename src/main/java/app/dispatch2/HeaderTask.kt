package app.dispatch2

import com.liulishuo.okdownload.DownloadTask

class HeaderTask(
    private val t: DownloadTask,
    bodyLen: Int,
    private val headers: Map<*, *>?,
    private val rail: Int
) : Runnable {

    constructor(t: DownloadTask, headers: Map<*, *>?) : this(t, 0, headers, 0)

    constructor(t: DownloadTask, bodyLen: Int, code: Int, headers: Map<*, *>?) : this(t, bodyLen, headers, 3)

    // The listener's callbacks do nothing; they only require the listener and, for header events, the header map.
    override fun run() {
        // Rails 0 to 2 also throw if the header map is null; the four-argument constructor selects
        // rail 3, which checks only the slot.
        when (rail) {
            0 -> {
                t.listener!!
                headers!!
            }

            1 -> {
                t.listener!!
                headers!!
            }

            2 -> {
                t.listener!!
                headers!!
            }

            else -> t.listener!!
        }
    }
}
