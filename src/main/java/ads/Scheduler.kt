package ads

import android.os.Handler
import android.os.Looper

object Scheduler {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runDelayed(task: Runnable, delayMs: Int) {
        handler.postDelayed(task, delayMs.toLong())
    }
}
