package cache.preload

import app.video.precache.PreCacheDownloader
import app.video.precache.PreCacheQueue
import com.zalratec.video.playerkit.cache.preload.PreCacheEnvironmentMonitor
import kotlinx.coroutines.CoroutineScope

/**
 * The running pre-cache: its scope, downloader, queue and the monitor that pauses the queue.
 */
class Media3PreCacheFacade(
    val scope: CoroutineScope,
    val downloader: PreCacheDownloader,
    val queue: PreCacheQueue,
    val monitor: PreCacheEnvironmentMonitor,
)
