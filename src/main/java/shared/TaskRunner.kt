package shared

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs bridge work off the main thread, one task at a time.
 */
object TaskRunner {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
