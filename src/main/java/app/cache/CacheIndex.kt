package app.cache

import androidx.media3.common.C
import androidx.media3.datasource.cache.SimpleCache
import cachemanager.VideoCacheManager
import android.content.Context

/**
 * The pre-cache's view of the video cache: how many bytes of a url are cached, under which key,
 * and the pre-cache limits in force.
 */
object CacheIndex {

    /** The cache this index reads, set by init once the video cache exists. */
    @Volatile
    var index: SimpleCache? = null
        private set

    @Volatile
    private var preCacheConfig: PreCacheConfig? = null

    val config: PreCacheConfig
        get() = preCacheConfig ?: DEFAULT_CONFIG

    val cache: SimpleCache?
        get() = index

    fun setConfig(config: PreCacheConfig) {
        preCacheConfig = config
    }

    fun init(context: Context) {
        index = VideoCacheManager.simpleCache
    }

    fun cacheKey(url: String): String = VideoCacheManager.cacheKey(url)

    /** Requests for the same url share this key, whatever their mode. */
    fun keyOf(url: String): String = cacheKey(url)

    /** Bytes cached from the start of the resource stored under the key. */
    fun cachedLength(key: String): Long = cache?.getCachedBytes(key, 0L, C.LENGTH_UNSET.toLong()) ?: 0L

    fun isCachedUpTo(length: Long, key: String): Boolean = cache?.isCached(key, 0L, length) == true

    fun getCachedLength(url: String): Long = cachedLength(cacheKey(url))

    private val DEFAULT_CONFIG = PreCacheConfig(2097152L, 60000L, 300000L)
}
