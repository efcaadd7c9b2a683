package ads

class TimeoutTask(private val tracker: LoadTracker) : Runnable {
    override fun run() {
        tracker.finish(true)
    }
}
