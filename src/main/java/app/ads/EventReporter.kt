package app.ads

import java.util.UUID

/**
 * Sends queued analytics events in batches, one batch at a time; each batch carries the id of
 * the install that sent it.
 */
class EventReporter(@JvmField val settings: Settings, @JvmField val userId: String?) {
    interface Listener {
        fun onEventFiltered(event: ReportEvent)

        fun onBatchReady(events: List<QueuedEvent>)
    }

    class Identity {
        private val id = UUID.randomUUID().toString()

        fun getId(): String = id
    }

    class Settings {
        @JvmField
        val identity = Identity()
    }

    @JvmField
    var listener: Listener? = null

    @JvmField
    var sending = false

    companion object {
        @JvmStatic
        fun send(reporter: EventReporter, events: List<QueuedEvent>, onDone: Runnable) {
            synchronized(reporter) { reporter.sending = true }
            reporter.listener?.onBatchReady(events)
            MainThreadTask.getHandler().post(onDone)
        }

        @JvmStatic
        fun complete(reporter: EventReporter) {
            synchronized(reporter) { reporter.sending = false }
        }
    }
}
