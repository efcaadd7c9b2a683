package app.ads

import android.os.Handler
import android.os.Looper

/**
 * Work of the event reporter that runs on the main thread; kind 12 finishes a send.
 */
class MainThreadTask(private val owner: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 12) {
            val reporter = (owner as ItemHolderBinding).target as EventReporter
            EventReporter.complete(reporter)
        }
    }

    companion object {
        private val handler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getHandler(): Handler = handler
    }
}
