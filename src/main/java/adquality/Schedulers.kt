package adquality

import java.util.concurrent.Executors

/**
 * Runs the log uploader's follow-up work off the main thread, in order.
 */
object Schedulers {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
