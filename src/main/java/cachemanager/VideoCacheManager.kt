package cachemanager

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.cache.CacheConfig
import app.cache.PreCacheConfig
import cache.preload.PreCacheManager
import eviction.EvictionPolicy
import java.io.File

/**
 * The disk cache shared by video playback and pre-caching: one SimpleCache in the app cache folder,
 * evicted by the configured policy, with keys built by the configured key transformer.
 */
object VideoCacheManager {

    @Volatile
    var simpleCache: SimpleCache? = null
        private set

    @Volatile
    var config: CacheConfig? = null
        private set

    private var upstreamFactory: DefaultDataSource.Factory? = null

    @Synchronized
    fun init(context: Context, config: CacheConfig) {
        if (simpleCache != null) {
            return
        }
        val appContext = context.applicationContext
        val directory = config.cacheDirectory ?: File(appContext.cacheDir, config.cacheDirectoryName)
        val evictor = when (config.evictionPolicy) {
            EvictionPolicy.LRU -> LeastRecentlyUsedCacheEvictor(config.maxCacheSizeBytes)
            EvictionPolicy.NONE -> NoOpCacheEvictor()
        }
        simpleCache = SimpleCache(directory, evictor, StandaloneDatabaseProvider(appContext))
        this.config = config
        val httpFactory = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(config.connectTimeoutMs.toInt())
            .setReadTimeoutMs(config.readTimeoutMs.toInt())
            .setAllowCrossProtocolRedirects(true)
        upstreamFactory = DefaultDataSource.Factory(appContext, httpFactory)
        PreCacheManager.start(
            appContext,
            PreCacheConfig(config.defaultPreviewBytes, config.previewCacheTimeoutMs, config.fullCacheTimeoutMs),
        )
    }

    /**
     * The key a url is cached under; the configured transformer decides, the url itself when the
     * cache is not initialised.
     */
    fun cacheKey(url: String): String = config?.cacheKeyTransformer?.resolveUrl(url) ?: url

    /**
     * Reads through the cache and writes what it fetches into it; without a cache it reads the
     * network directly.
     */
    fun dataSourceFactory(context: Context): CacheDataSource.Factory {
        val upstream = upstreamFactory ?: DefaultDataSource.Factory(context.applicationContext)
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(upstream)
            .setCacheKeyFactory(CacheKeyFactory { dataSpec -> dataSpec.key ?: cacheKey(dataSpec.uri.toString()) })
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    fun removeUrl(url: String) {
        synchronized(this) {
            simpleCache?.removeResource(cacheKey(url))
        }
    }
}
