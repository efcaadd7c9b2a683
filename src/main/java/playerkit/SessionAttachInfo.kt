/*
 * Pairs an item id with its ExoPlayer, and compares pairs by value.
 */
package playerkit

import androidx.media3.exoplayer.ExoPlayer

data class Media3RenderSession(
    val itemId: String,
    val player: ExoPlayer,
)
