package appinit

import app.cache2.CacheManager

/**
 * Makes sure the object cache exists before it is read or written off the main thread.
 */
object AppInitializer {
    @JvmStatic
    fun ensureInitialized() {
        CacheManager.getInstance()
    }
}
