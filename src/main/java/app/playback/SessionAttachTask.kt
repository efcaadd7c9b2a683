/*
 * Finishes attaching an item once an ExoPlayer has been obtained for it, guarding against requests
 * that went stale while the player was being acquired. It creates and stores the item's session,
 * binds it to the host's surface and configures the media source at the saved position. Playback
 * starts only when the item still owns playback and stateStore.e returns true.
 */
package app.playback

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import player.playback.PlayingEvent
import playerkit.Media3RenderSession
import playerstate.Preparing
import tracking.AttachRecord

class SessionAttachTask(
    val activePlayer: PlaybackController,
    val composedId: String,
    val epoch: Long,
    val resumePositionMs: Long,
    val mediaSource: MediaSource
) : (Any?) -> Any {

    override fun invoke(player: Any?): Any {
        val player = player as ExoPlayer
        with (activePlayer) {
            val playerLevel = stateStore
            val tracker = ownerTracker
            val playerPool = playerPool
            val itemId = composedId
            val states = playerLevel.c as LinkedHashMap<*, *>
            val v2 = states[itemId] as AttachRecord?
            if (v2 == null || v2.host == null || v2.generation != epoch) {
                playerPool.releasePlayer(player)
                return Unit
            }

            val playbackHost = playerLevel.a(itemId)
            if (playbackHost == null) {
                playerPool.releasePlayer(player)
                return Unit
            }

            pendingAttaches.remove(itemId)
            val slotId = (slotId(itemId))
            // The slot is activated with a PlaybackAction of code 7, which deactivates this item
            // when invoked.
            slotManager.activateSlot(slotId, PlaybackAction(this, itemId, 7))
            val itemContext = createSession(itemId, player)
            sessions[itemId] = itemContext
            touchSlot(itemId)
            itemContext.setPlaybackSpeed(playbackSpeed)
            playbackHost.attachSurface(Media3RenderSession(itemContext.itemId, itemContext.player))
            val host = playbackHost.javaClass.simpleName
            val playerId = Integer.toHexString(System.identityHashCode(player))
            val speed = playbackSpeed
            val resumePositionMs = resumePositionMs
            logControllerEvent(
                "controller_attach_new_session",
                itemId,
                "host=$host player=$playerId savedPosition=$resumePositionMs speed=$speed"
            )
            (states[itemId] as AttachRecord?)?.let {
                it.playing = false
            }
            playerLevel.b(itemId, Preparing)
            logAutoNext(
                itemId,
                "controller_attach_configure",
                "savedPosition=$resumePositionMs shouldPlay=${playerLevel.e(itemId)} ownerCurrent=${tracker.containsItem(itemId)}"
            )
            itemContext.configure(mediaSource, resumePositionMs)
            (states[itemId] as AttachRecord?)?.let {
                it.stalledSince = 0L
            }

            // Without ownership, or when stateStore.e returns false, the session stays configured
            // but is not played.
            if (!playerLevel.e(itemId) || !tracker.containsItem(itemId)) {
                return Unit
            }

            deactivateOthers(itemId)
            itemContext.play()
            (states[itemId] as AttachRecord?)?.let {
                it.playing = true
            }
            val position = player.currentPosition
            val bucket = player.duration
            val buffer = player.bufferedPosition
            // ExoPlayer reports a negative duration while it is unknown; that value is clamped to
            // 0 so the event never carries a negative length.
            playerLevel.b(itemId, PlayingEvent(position, if (bucket < 0) 0L else bucket, buffer))
            return Unit
        }
    }
}
