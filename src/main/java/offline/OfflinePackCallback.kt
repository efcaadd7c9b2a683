package offline

/**
 * Told when a purchase query for a product kind is done.
 */
fun interface OfflinePackCallback {
    fun onEvent(event: OfflinePackEvent)
}
