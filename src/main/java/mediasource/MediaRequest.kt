package mediasource

/**
 * One playable item of a pager: its unique id, the media url (blank while not yet resolved) and
 * the metadata shown for it.
 */
data class MediaRequest(
    val itemId: String,
    val url: String?,
    val meta: MediaMeta,
)
