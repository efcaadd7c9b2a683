package callbacks

import app.video.precache.PreCacheDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Run once the queue is released: stops every download, then cancels the pre-cache scope.
 */
class ScopeReleaseCallback(
    val kind: Int,
    val downloader: PreCacheDownloader,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        downloader.cancelAll()
        scope.cancel()
    }
}
