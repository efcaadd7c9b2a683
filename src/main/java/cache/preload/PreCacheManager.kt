/*
 * Keeps one shared precache pipeline alive across nested start() and stop() calls, counting each
 * start() against later stop() calls. The first start() sets up CacheIndex, then builds a
 * downloader and queue on one IO coroutine scope and a monitor that drives the queue, and wraps
 * them in a facade. Later calls only bump the count. The last stop() stops the monitor and
 * releases the queue on that same scope.
 */
package cache.preload

import android.content.Context
import app.cache.CacheIndex
import callbacks.HolderReleaseCallback
import callbacks.ScopeReleaseCallback
import com.zalratec.video.playerkit.cache.preload.PreCacheEnvironmentMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.video.precache.PreCacheDownloader
import app.video.precache.PreCacheQueue
import app.precache.ReleaseQueueAction
import app.cache.PreCacheConfig

object PreCacheManager {

    @Volatile
    @JvmField
    var instance: Media3PreCacheFacade? = null

    // Number of start() calls not yet balanced by stop()
    @JvmField
    var refCount = 0

    @Synchronized
    fun start(context: Context, config: PreCacheConfig) {
        // When an instance already exists, the context and config passed here are ignored and only
        // the count grows.
        if (instance != null) {
            refCount++
            return
        }
        val appContext = context.applicationContext
        // The config is applied only when no index exists yet, so an earlier config stays in
        // force.
        if (CacheIndex.index == null) CacheIndex.setConfig(config)
        CacheIndex.init(appContext)

        // SupervisorJob keeps one failed child coroutine from cancelling the others sharing this
        // scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val downloader = PreCacheDownloader(appContext, scope)
        val queue = PreCacheQueue(downloader, scope)
        val monitor = PreCacheEnvironmentMonitor(appContext, queue)
        try {
            // The monitor is started before the facade is published, so a failure here leaves
            // instance null and refCount unchanged.
            monitor.start()
            instance = Media3PreCacheFacade(scope, downloader, queue, monitor)
            refCount = 1
        } catch (t: Throwable) {
            // Release runs asynchronously on the queue's scope while the original error is
            // rethrown to the caller.
            queue.scope.launch { ReleaseQueueAction(queue, ScopeReleaseCallback(4, downloader, scope)).execute() }
            throw t
        }
    }

    @Synchronized
    fun stop() {
        // Extra stop() calls beyond the matching start() calls are ignored rather than driving the
        // count negative.
        if (refCount == 0) return
        refCount--
        if (refCount > 0) return
        val inst = instance ?: return
        // Cleared inside the lock before teardown, so a start() made after this returns builds a
        // fresh pipeline.
        instance = null
        inst.monitor.stop()
        inst.queue.scope.launch { ReleaseQueueAction(inst.queue, HolderReleaseCallback(inst, 12)).execute() }
    }
}
