package adquality

/**
 * Drops a record that was uploaded from the records still to send.
 */
class RecordTask(private val store: MutableCollection<Any?>, private val record: Any?) : Runnable {
    override fun run() {
        synchronized(store) { store.remove(record) }
    }
}
