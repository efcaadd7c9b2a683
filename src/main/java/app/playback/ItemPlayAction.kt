package app.playback

import androidx.media3.exoplayer.ExoPlayer

import attach.AttachState

import com.facebook.appevents.p

import functions.ItemListener

import java.util.LinkedHashMap

import session.SessionAttachInfo

import state.MediaAttachRequest

import surface.SurfaceListener

/**
 * Callback run with a player taken from the pool for one item; it either binds the player to a new
 * session or hands it back.
 */
class ItemPlayAction(
    val manager: PlaybackController,
    val itemId: String,
    val callback: SurfaceListener,
    val startTime: Long,
    val config: MediaRegistration,
    val position: Long
) : ItemListener {
    override fun invoke(player: Any): Any {
        val exoPlayer = player as ExoPlayer
        val stateStore: p = manager.stateStore
        val pendingAttach = manager.pendingAttach
        val entries = stateStore.c as LinkedHashMap<String, AttachState>
        val entry = entries[itemId]
        // Only attach when the pending request still belongs to this callback and start time
        if (entry != null && entry.callback === callback && entry.startTime == startTime) {
            // The pending marker is cleared on both paths, so a stale callback never leaves the
            // item stuck as pending.
            pendingAttach.remove(itemId)
            // The old slot is deactivated before the new session is stored, so its teardown runs
            // against the previous session for this item.
            manager.slotManager.deactivate(manager.slotFor(itemId)) { manager.destroySlot(itemId) }

            val session = manager.createSession(itemId, exoPlayer)
            manager.sessions[itemId] = session
            manager.updateSessionActivity(itemId)
            session.applySpeed(manager.playbackSpeed)

            // The listener is told before start, so it holds the player before playback begins at
            // the requested position.
            callback.onAttached(SessionAttachInfo(session.itemId, session.player))
            stateStore.b(itemId, MediaAttachRequest)
            session.start(config.source, position)

            // Looked up again instead of reusing the earlier entry, because the store was written
            // to in between.
            entries[itemId]?.let {
                it.waitTime = 0L
            }
            return Unit
        }
        // A superseded or missing request gets no session; the player goes back to the pool
        // instead of leaking.
        pendingAttach.remove(itemId)
        manager.playerPool.release(exoPlayer)
        return Unit
    }
}
