package callbacks

import cache.preload.Media3PreCacheFacade
import kotlinx.coroutines.cancel

/**
 * Run once a stopped facade's queue is released: stops its downloads and cancels its scope.
 */
class HolderReleaseCallback(
    val facade: Media3PreCacheFacade,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        facade.downloader.cancelAll()
        facade.scope.cancel()
    }
}
