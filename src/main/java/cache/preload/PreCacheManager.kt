package cache.preload

import android.content.Context
import cacheindex.CacheIndex
import callbacks.HolderReleaseCallback
import callbacks.ScopeReleaseCallback
import com.zalratec.video.playerkit.cache.preload.PreCacheEnvironmentMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.c0_2
import app.video.precache.PreCacheDownloader
import app.video.precache.PreCacheQueue
import app.precache.ReleaseQueueAction
import app.cache.PreCacheConfig

object PreCacheManager {

    @Volatile
    @JvmField
    var instance: LogDatabaseHelper? = null

    // Number of start() calls not yet balanced by stop()
    @JvmField
    var refCount = 0

    @Synchronized
    fun start(context: Context, config: PreCacheConfig) {
        if (instance != null) {
            refCount++
            return
        }
        val appContext = context.applicationContext
        if (CacheIndex.index == null) CacheIndex.setConfig(config)
        CacheIndex.init(appContext)

        val scope = CoroutineScope(c0_2.e() + Dispatchers.IO)
        val downloader = PreCacheDownloader(appContext, scope)
        val queue = PreCacheQueue(downloader, scope)
        val monitor = PreCacheEnvironmentMonitor(appContext, queue)
        try {
            monitor.start()
            instance = LogDatabaseHelper(scope, downloader, queue, monitor)
            refCount = 1
        } catch (t: Throwable) {
            c0_2.z(queue.scope, null, null, ReleaseQueueAction(queue, ScopeReleaseCallback(4, downloader, scope), null), 3)
            throw t
        }
    }

    @Synchronized
    fun stop() {
        if (refCount == 0) return
        refCount--
        if (refCount > 0) return
        val inst = instance ?: return
        instance = null
        inst.monitor.stop()
        c0_2.z(inst.queue.scope, null, null, ReleaseQueueAction(inst.queue, HolderReleaseCallback(inst, 12), null), 3)
    }
}
