/*
 * Runs once a player is ready for an item and decides whether the attach is still current. It
 * compares the item's attach record in the controller's state store with this action's callback
 * and start time. If they match, it builds a session around the player, registers it, attaches the
 * surface, marks the item Preparing and loads the media. Otherwise it drops the pending attach and
 * returns the player to the pool.
 */
package app.playback

import androidx.media3.exoplayer.ExoPlayer

import tracking.AttachRecord

import com.facebook.appevents.p


import java.util.LinkedHashMap

import playerkit.Media3RenderSession

import playerstate.Preparing

import surface.SurfaceListener

class ItemPlayAction(
    val manager: PlaybackController,
    val itemId: String,
    val callback: SurfaceListener,
    val startTime: Long,
    val config: MediaRegistration,
    val position: Long
) : (Any?) -> Any {
    override fun invoke(player: Any?): Any {
        val exoPlayer = player as ExoPlayer
        // The state store, the pending-attach map and the sessions map all belong to the
        // controller, so this action changes controller state directly.
        val stateStore: p = manager.stateStore
        val pendingAttach = manager.pendingAttaches
        val entries = stateStore.c as LinkedHashMap<String, AttachRecord>
        val entry = entries[itemId]
        // Only attach when the pending request still belongs to this callback and start time
        if (entry != null && entry.host === callback && entry.generation == startTime) {
            // The pending entry is removed on both branches, so a request is never left pending
            // after its player arrives.
            pendingAttach.remove(itemId)
            manager.slotManager.activateSlot(manager.slotId(itemId), PlaybackAction(manager, itemId, 7))

            // The session is stored under the item before the surface is attached and the state is
            // set, so lookups by item id already find it at that point.
            val session = manager.createSession(itemId, exoPlayer)
            manager.sessions[itemId] = session
            manager.touchSlot(itemId)
            session.setPlaybackSpeed(manager.playbackSpeed)

            callback.attachSurface(Media3RenderSession(session.itemId, session.player))
            stateStore.b(itemId, Preparing)
            // The media source and position are applied last, after the surface and the Preparing
            // state are in place.
            session.configure(config.mediaSource, position)

            entries[itemId]?.let {
                // Clears any stall timestamp left by an earlier attempt; the record is looked up
                // again in case it was removed meanwhile.
                it.stalledSince = 0L
            }
            return Unit
        }
        pendingAttach.remove(itemId)
        // The player belongs to no session here, so it goes straight back to the pool.
        manager.playerPool.releasePlayer(exoPlayer)
        return Unit
    }
}
