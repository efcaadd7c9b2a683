package app.ads

/**
 * The reporting configuration: which events are held back, by event name.
 */
class ConfigStore {
    private val eventFilters = HashMap<String, EventFilter>()

    @Synchronized
    fun getEventFilters(): MutableMap<String, EventFilter> = eventFilters

    companion object {
        private val config = ConfigStore()

        @JvmStatic
        fun getConfig(): ConfigStore = config
    }
}
