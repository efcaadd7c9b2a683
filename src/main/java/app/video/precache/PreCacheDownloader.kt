/*
 * Launches and cancels pre-cache downloads, one IO-dispatcher coroutine per task key from
 * StringResUtil.taskKey. Jobs and cache writers are kept in concurrent maps under that key, so
 * cancel can stop both for a request. The work itself runs in PreCacheTask, which gets this
 * downloader and the caller's callback.
 */
package app.video.precache

import analytics.AppUtils
import android.content.Context
import androidx.media3.datasource.cache.CacheWriter
import app.cache.CacheIndex
import app.model.PreCacheRequest
import app.precache.PreCacheTask
import app.proxy.StringResUtil
import com.zalratec.video.playerkit.api.model.PreCacheMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class PreCacheDownloader(
    context: Context,
    private val scope: CoroutineScope
) {
    internal val context = context.applicationContext
    internal val jobs = ConcurrentHashMap<String, Job>()
    internal val writers = ConcurrentHashMap<String, CacheWriter>()

    fun start(request: PreCacheRequest, listener: StartCallback) {
        // A blank url fails at once through the callback, and nothing is launched.
        if (request.url.isBlank()) {
            listener(false)
            return
        }
        val key = StringResUtil.taskKey(request)
        // A duplicate start for a key that is already running is dropped without calling the
        // listener.
        if (jobs.containsKey(key)) {
            AppUtils.logCache("PRECACHE_SKIP", "already running taskKey=$key")
            return
        }
        val job = scope.launch(Dispatchers.IO) {
            PreCacheTask(
                cacheManager = this@PreCacheDownloader,
                request = request,
                taskKey = key,
                callback = listener
            ).run()
        }
        // The job is stored under its key after the launch, and that entry is what the duplicate
        // check above reads.
        jobs[key] = job
    }

    fun cancel(request: PreCacheRequest) {
        val key = StringResUtil.taskKey(request)
        writers.remove(key)?.cancel()
        jobs.remove(key)?.cancel()
    }

    fun cancelAll() {
        for (writer in writers.values) {
            writer.cancel()
        }
        writers.clear()
        for (job in jobs.values) {
            job.cancel()
        }
        jobs.clear()
    }

    /**
     * Returns the window for the request's mode from config, never below 1, so a configured 0 or
     * negative value becomes 1.
     */
    fun windowFor(request: PreCacheRequest): Long {
        val window = when (request.mode) {
            PreCacheMode.PREVIEW -> CacheIndex.config.previewWindow
            PreCacheMode.FULL -> CacheIndex.config.fullWindow
        }.coerceAtLeast(1L)
        return window
    }
}
