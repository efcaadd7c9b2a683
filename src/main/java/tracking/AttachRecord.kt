package tracking

import player.playback.PlaybackState
import surface.SurfaceListener

/**
 * What the playback controller keeps per item: its host, the attach generation, the play intent,
 * the saved position and the last reported state.
 */
class AttachRecord(val itemId: String) {
    var host: SurfaceListener? = null
    var generation = 0L
    var wantsPlay = false
    var primed = false
    var playing = false
    var loading = false
    var savedPosition = 0L
    var stalledSince = 0L
    var state: PlaybackState? = null
}
