package loader

/**
 * The running video preloads by cache key.
 */
object LoaderRegistry {
    @JvmField
    val loaders = HashMap<String, Loader>()
}
