package prefetch

import loader.LoaderRegistry

/**
 * Watches the preload registry; told when a preload was added.
 */
class PrefetchWorker {
    @Volatile
    var pending = 0
        private set

    fun onLoadersChanged() {
        pending = synchronized(LoaderRegistry::class.java) { LoaderRegistry.loaders.size }
    }
}
