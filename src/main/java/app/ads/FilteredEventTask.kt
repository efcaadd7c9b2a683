package app.ads

/**
 * Tells the reporter's listener that an event was held back by a filter.
 */
class FilteredEventTask(private val listener: EventReporter.Listener?, private val event: ReportEvent) : Runnable {
    override fun run() {
        listener?.onEventFiltered(event)
    }
}
