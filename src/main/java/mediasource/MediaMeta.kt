package mediasource

/**
 * Display metadata of a media item; extras carries ids such as the video and episode ids.
 */
data class MediaMeta(
    val title: String,
    val description: String,
    val episodeNumber: Int,
    val coverUrl: String,
    val extras: Map<String, String>,
)
