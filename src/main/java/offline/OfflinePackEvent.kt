package offline

/**
 * Says which kind of in-app product a purchase query was about.
 */
class OfflinePackEvent(val productType: Any?)
