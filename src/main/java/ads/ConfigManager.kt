package ads

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The remote configuration: the last one received, where it is stored, and the retry state of
 * its requests. listener asks for a new request.
 */
class ConfigManager(@JvmField val storage: SharedPreferences) {
    @JvmField
    var config = JSONObject()
    @JvmField
    var listener: Runnable? = null
    @JvmField
    var retryCount = 0
    @JvmField
    var refreshDelay = 3600000
    @JvmField
    var retryDelay = 30000
    @JvmField
    var sessionReported = false

    @Synchronized
    fun store(json: JSONObject) {
        config = json
    }

    fun persist() {
        val text = synchronized(this) { config.toString() }
        StorageQueue.handler().post(StoreConfigTask(storage, CONFIG_KEY, text))
    }

    @Synchronized
    fun onRequestFinished() {
        retryCount = 0
    }

    @Synchronized
    fun maxRetries(): Int = config.optInt("maxRetries", 3)

    @Synchronized
    fun canRetry(): Boolean = retryCount <= maxRetries()

    companion object {
        const val SESSION_KEY = "session"
        const val CONFIG_KEY = "config"
    }
}
