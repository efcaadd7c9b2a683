package iap

/**
 * Purchases already seen, by product id, so each is logged once.
 */
object IapCache {
    private val entries = HashMap<String, String>()

    @JvmStatic
    fun getEntries(): MutableMap<String, String> = entries
}
