package app.ads

/**
 * Holds back an event for the users it names; an empty set holds it back for everyone.
 */
class EventFilter(private val userIds: Set<String>) {
    fun matches(userId: String?): Boolean = userIds.isEmpty() || (userId != null && userIds.contains(userId))
}
