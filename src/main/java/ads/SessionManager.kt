package ads

/**
 * Holds the id of the reporting session; a reset starts a new one.
 */
class SessionManager private constructor() {
    @get:Synchronized
    var sessionId: String = newId()
        private set

    @Synchronized
    fun reset() {
        sessionId = newId()
    }

    private fun newId(): String = java.util.UUID.randomUUID().toString()

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
