package indexing

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the app is visible, flipped by MultiCallback's visibility callback; work that only runs
 * in the foreground checks it.
 */
object EpisodeIndexMapper {
    @JvmField
    val enabled = AtomicBoolean(false)
}
