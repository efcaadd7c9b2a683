/*
 * Runs one blocking pre-cache download and reports whether it reached the mode's target. In
 * preview mode it first checks the cached length and returns early on a hit. Otherwise it builds a
 * DataSpec keyed by the cache key, registers a CacheWriter in the downloader's writers map under
 * taskKey, and blocks in cache(). Afterwards the result is judged from the cache index.
 */
package app.precache

import analytics.AppUtils
import androidx.media3.common.C
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheWriter
import android.net.Uri
import com.zalratec.video.playerkit.api.model.PreCacheMode
import app.cache.CacheIndex
import app.model.PreCacheRequest
import cachemanager.VideoCacheManager

/**
 * 执行单个预取任务：先做本地命中判断，再用 ExoPlayer CacheWriter 下载，并校验是否达到目标长度。
 */
class PreCacheTaskAction(
    private val cacheManager: app.video.precache.PreCacheDownloader,
    private val task: PreCacheRequest,
    private val taskKey: String,
) {
    /**
     * 阻塞式执行预取任务。
     *
     * @return 预取任务是否达到当前模式的成功条件。
     */
    fun execute(): Boolean {
        val config = CacheIndex.config
        // PREVIEW targets config.previewBytes, while FULL uses C.LENGTH_UNSET, which means no
        // length limit.
        val targetLength = when (task.mode) {
            PreCacheMode.PREVIEW -> config.previewBytes
            PreCacheMode.FULL -> C.LENGTH_UNSET.toLong()
        }
        val cacheKey = CacheIndex.cacheKey(task.url)

        // 有目标长度时，已缓存长度达到目标即视为命中。
        if (targetLength != C.LENGTH_UNSET.toLong()) {
            // For example, with previewBytes of 500 KB and 600 KB already cached, 600 >= 500, so
            // the method returns true and no download runs.
            val cachedLength = synchronized(CacheIndex) { CacheIndex.cachedLength(cacheKey) }
            if (cachedLength >= targetLength) {
                AppUtils.logCache(
                    "PRECACHE_HIT",
                    "taskKey=$taskKey mode=${task.mode} target=${AppUtils.formatBytes(targetLength)} url=${AppUtils.buildCacheKey(task.url)}",
                )
                return true
            }
        }

        AppUtils.logCache(
            "PRECACHE_BEGIN",
            "taskKey=$taskKey mode=${task.mode} target=${AppUtils.formatBytes(targetLength)} url=${AppUtils.buildCacheKey(task.url)}",
        )
        val dataSpecBuilder = DataSpec.Builder()
            .setUri(Uri.parse(task.url))
            .setKey(cacheKey)
        // The length is bounded only for preview, and an unset length lets the writer cache up to
        // the end of the stream.
        if (targetLength != C.LENGTH_UNSET.toLong()) {
            dataSpecBuilder.setLength(targetLength)
        }
        val dataSpec = dataSpecBuilder.build()
        val dataSource = VideoCacheManager.dataSourceFactory(cacheManager.context).createDataSourceForDownloading()
        // The two nulls mean no caller-supplied buffer and no progress listener.
        val cacheWriter = CacheWriter(dataSource, dataSpec, null, null)
        // The writer is registered before cache() blocks, so it can be found by taskKey while the
        // download runs.
        cacheManager.writers[taskKey] = cacheWriter
        cacheWriter.cache()

        // FULL counts as complete once cache() returns, because CacheWriter throws rather than
        // returning on failure. PREVIEW checks the index again against the target.
        val cachedComplete = targetLength == C.LENGTH_UNSET.toLong() ||
                CacheIndex.isCachedUpTo(targetLength, cacheKey)
        val cachedLength = CacheIndex.cachedLength(cacheKey)
        AppUtils.logCache(
            "PRECACHE_DONE",
            "taskKey=$taskKey success=$cachedComplete mode=${task.mode} cached=${AppUtils.formatBytes(cachedLength)} url=${AppUtils.buildCacheKey(task.url)}",
        )
        return cachedComplete
    }
}
