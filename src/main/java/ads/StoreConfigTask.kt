package ads

import android.content.SharedPreferences

/**
 * Stores the received configuration; it is written at once so a restart finds it.
 */
class StoreConfigTask(
    private val storage: SharedPreferences,
    private val key: String,
    private val config: String
) : Runnable {
    override fun run() {
        storage.edit().putString(key, config).commit()
    }
}
