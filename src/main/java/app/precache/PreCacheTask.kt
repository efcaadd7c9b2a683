/*
 * Runs one pre-cache download under a time limit and reports success or failure to a callback on
 * the main thread. run executes the download action with a timeout taken from the downloader's
 * window for this request. A timeout, a cancellation or an interruption each cancels the writer
 * registered under taskKey. Every outcome then removes the task's writer and job entries from the
 * downloader's shared maps before the callback runs.
 */
package app.precache

import analytics.AppUtils
import androidx.media3.common.util.Log
import app.video.precache.PreCacheDownloader
import app.model.PreCacheRequest
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PreCacheTask(
    private val cacheManager: PreCacheDownloader,
    private val request: PreCacheRequest,
    private val taskKey: String,
    private val callback: (Boolean) -> Unit,
) {

    suspend fun run() {
        val ok = try {
            withTimeout(cacheManager.windowFor(request)) {
                // runInterruptible runs the blocking execute call off the coroutine, and lets the
                // timeout or a cancellation interrupt that thread instead of waiting for it to
                // finish.
                runInterruptible { PreCacheTaskAction(cacheManager, request, taskKey).execute() }
            }
        } catch (e: TimeoutCancellationException) {
            cacheManager.writers[taskKey]?.cancel()
            Log.w("VideoPreCacher", "preCache timeout: taskKey=$taskKey url=${request.url}", e)
            false
        } catch (e: CancellationException) {
            cacheManager.writers[taskKey]?.cancel()
            AppUtils.logCache("PRECACHE_CANCEL", "taskKey=$taskKey mode=${request.mode} url=${AppUtils.buildCacheKey(request.url)}")
            Log.d("VideoPreCacher", "preCache canceled: taskKey=$taskKey url=${request.url}", e)
            false
        } catch (e: InterruptedIOException) {
            cacheManager.writers[taskKey]?.cancel()
            AppUtils.logCache("PRECACHE_CANCEL", "taskKey=$taskKey mode=${request.mode} url=${AppUtils.buildCacheKey(request.url)} interrupted=true")
            Log.d("VideoPreCacher", "preCache interrupted: taskKey=$taskKey url=${request.url}", e)
            false
        } catch (t: Throwable) {
            Log.e("VideoPreCacher", "preCache failed: taskKey=$taskKey url=${request.url}", t)
            false
        } finally {
            // The finally block runs after every branch, so the shared writers and jobs maps drop
            // this task's key whether it succeeded or not.
            cacheManager.writers.remove(taskKey)
            cacheManager.jobs.remove(taskKey)
        }
        // NonCancellable lets the callback still run on the main thread when the calling coroutine
        // has already been cancelled.
        withContext(Dispatchers.Main.immediate + NonCancellable) {
            callback(ok)
        }
    }
}
