package ads

import android.content.SharedPreferences

/**
 * Stores one value.
 */
class StoreValueTask(
    private val storage: SharedPreferences,
    private val key: String,
    private val value: String
) : Runnable {
    override fun run() {
        storage.edit().putString(key, value).apply()
    }
}
