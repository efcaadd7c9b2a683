/*
 * Bundles the cache's size limit, directory name, eviction policy, key transformer, network
 * timeouts and preview settings into one immutable value.
 */
package app.cache

import eviction.EvictionPolicy
import java.io.File

data class CacheConfig(
    val maxCacheSizeBytes: Long,
    val cacheDirectoryName: String,
    val evictionPolicy: EvictionPolicy,
    val cacheKeyTransformer: CacheKeyTransformer,
    val connectTimeoutMs: Long,
    val readTimeoutMs: Long,
    val writeTimeoutMs: Long,
    val defaultPreviewBytes: Long,
    val previewCacheTimeoutMs: Long,
    val fullCacheTimeoutMs: Long,
    // Not configurable; always left unset
    val cacheDirectory: File? = null,
)
