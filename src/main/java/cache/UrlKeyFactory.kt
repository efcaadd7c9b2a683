package cache

/**
 * Maps a media url to the key it is cached under.
 */
interface UrlKeyFactory {
    fun cacheKey(url: String): String
}
