package app.ads

/**
 * An event in the send queue; older events go first. The report id ties it to a sent batch.
 */
class QueuedEvent(@JvmField val event: ReportEvent) : Comparable<QueuedEvent> {
    private var reportId: String? = null

    @Synchronized
    fun getReportId(): String? = reportId

    @Synchronized
    fun setReportId(id: String?) {
        reportId = id
    }

    override fun compareTo(other: QueuedEvent): Int = event.timestamp.compareTo(other.event.timestamp)
}
