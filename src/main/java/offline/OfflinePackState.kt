package offline

/**
 * Marks the purchase query step for crash guarding.
 */
object OfflinePackState
