/*
 * Keeps one Media3 playback session per item id and lets only the current owner item hold a pooled
 * ExoPlayer and play. setItems registers the latest MediaRequest for each item and must come
 * first, since attach, play, activate and retry return early for ids without one. attach resolves
 * a media source, then either reuses a live session or queues a SessionAttachTask with the player
 * pool. play, activate and retry go through select, which moves ownership, pauses or tears down
 * the previous owner and evicts the least recently used sessions over the budget. deactivate and
 * release save state, quiesce the player, free its decoder slot and return it to the pool.
 */
package app.playback

import android.os.Build
import android.os.Looper
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.ExoPlayer
import com.facebook.appevents.p
import com.zalratec.belrirel.audio.AudioMode
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder
import app.playback2.AudioModeManager
import app.playback2.DramaBridge
import tracking.AttachRecord
import playerkit.Media3PlaybackSession
import playerkit.Media3RenderSession
import player2.MusicPlayer
import player.playback.IdleEvent
import player.playback.PlaybackErrorInfo
import player.playback.PlayingEvent
import player.playback.ReadyEvent
import playerstate.Preparing
import mediasource.MediaRequest
import model.ErrorStatus
import model.ReleasedStatus
import surface.SurfaceListener
import codec.budget.DecoderBudgetCoordinator
import app.ads.ExoPlayerPool
import app.player.HostProvider
import kotlin.math.min

/**
 * Owns loaded sessions and a single canonical execution-owner reference.
 */
class PlaybackController(
    internal val playerPool: ExoPlayerPool,
    private val hostProvider: HostProvider
) {
    /**
     * ownerTracker marks the current owner: select sets it, release removes the item, and attach,
     * retry and the reuse path start playback only while ownerTracker.containsItem(itemId) is
     * true.
     */
    internal val ownerTracker = MusicPlayer()
    /**
     * stateStore.c is cast throughout to a LinkedHashMap of AttachRecord keyed by item id, whose
     * records carry host, generation, wantsPlay, savedPosition and primed.
     */
    internal val stateStore = p(1)
    /**
     * Slots are keyed by slotId: activated when a live session is used, touched on reuse and
     * released whenever a session is torn down.
     */
    internal val slotManager = DecoderBudgetCoordinator
    /**
     * sessionListener gets onDramaPause each time a session is removed by release or deactivate.
     */
    internal val sessionListener: DramaBridge? = DramaBridge.primary
    /**
     * audioModeListener is only checked for null: when present, the listening audio modes block
     * playback in shouldStartPlayback.
     */
    private val audioModeListener: DramaBridge? = DramaBridge.secondary
    /**
     * controllerId prefixes every slot id and every trace line.
     */
    private val controllerId = DecoderBudgetCoordinator.allocateEngineId()
    /**
     * Latest MediaRequest per item from setItems; play, activate, hasAttachment and
     * resolveMediaSource all require an entry here.
     */
    private val readyItems = LinkedHashMap<String, MediaRequest>()
    /**
     * Cached MediaRegistration per item, reused by resolveMediaSource only while its sourceUrl
     * equals the current request url.
     */
    internal val preloadedAdapters = LinkedHashMap<String, MediaRegistration>()
    /**
     * Live sessions, each holding a pooled player; an entry is removed only together with
     * releasing its slot and returning its player, as release and deactivate do.
     */
    internal val sessions = LinkedHashMap<String, Media3PlaybackSession>()
    /**
     * Insertion order records recency: touchSlot moves an id to the end, so select evicts from the
     * front.
     */
    private val lruItemIds = LinkedHashSet<String>()
    /**
     * Attach tasks still waiting on the pool; cancelPending removes one and cancels it with the
     * pool.
     */
    internal val pendingAttaches = LinkedHashMap<String, SessionAttachTask>()
    internal val retryCounts = LinkedHashMap<String, Int>()
    private val pendingReleases = LinkedHashMap<String, Any>()

    /**
     * Applied to every live session by setPlaybackSpeed and reapplied when attach reuses a
     * session; select also reads it for the old-SDK teardown rule.
     */
    internal var playbackSpeed = 1f

    /**
     * The speed is stored before being pushed to the live sessions, so a session reused later by
     * attach receives the same value.
     */
    fun setPlaybackSpeed(speed: Float) {
        checkMainThread("setPlaybackSpeed")
        playbackSpeed = speed
        sessions.values.forEach { it.setPlaybackSpeed(speed) }
        logControllerEvent("controller_set_playback_speed", null, "speed=$speed sessions=${sessions.keys}")
    }

    /**
     * Reconciles known items with the new list, for example known {a,b,c} and items [b,d] release
     * a and c, then store b and d.
     */
    fun setItems(items: List<MediaRequest>) {
        checkMainThread("setItems")
        val incomingIds = items.mapTo(mutableSetOf(), MediaRequest::itemId)
        val requests = stateStore
        val requestMap = requests.c as LinkedHashMap<String, AttachRecord>
        // Despite its name this collects every id known to any of the four maps, and toList takes
        // a snapshot because release mutates those maps while removedIds is iterated.
        val keepIds = requestMap.keys
            .plus(readyItems.keys)
            .plus(preloadedAdapters.keys)
            .plus(sessions.keys)
            .toList()
        // An empty list releases every known item.
        val removedIds = if (incomingIds.isEmpty()) {
            keepIds
        } else {
            keepIds.filterNot(incomingIds::contains)
        }
        removedIds.forEach(::release)
        // put returns the previous request, so an item whose url changed drops its cached
        // registration and session and restarts from position 0 with primed cleared.
        items.forEach { media ->
            val existing = readyItems.put(media.itemId, media)
            requests.d(media.itemId)
            if (existing != null && existing.url != media.url) {
                preloadedAdapters.remove(media.itemId)
                deactivate(media.itemId)
                pendingReleases.remove(media.itemId)
                requestMap[media.itemId]?.savedPosition = 0L
                requestMap[media.itemId]?.primed = false
            }
        }
    }

    /**
     * Returns silently when resolveMediaSource yields null, before any record or host change.
     */
    fun attach(itemId: String, listener: SurfaceListener) {
        checkMainThread("attach")
        logPlayerState("attach", itemId)
        logControllerEvent(
            "controller_attach_enter",
            itemId,
            "host=${listener.javaClass.simpleName} speed=$playbackSpeed hasSession=${sessions.containsKey(itemId)} ownerCurrent=${ownerTracker.containsItem(itemId)}",
        )
        val mediaSource = resolveMediaSource(itemId)?.mediaSource ?: return
        val requests = stateStore
        val requestMap = requests.c as LinkedHashMap<String, AttachRecord>
        // The record returned for the item gets the host, and its generation is bumped; that value
        // travels into the attach task as epoch, and detach and release bump it again.
        val request = requests.d(itemId).also {
            it.host = listener
            it.generation += 1L
        }
        logAutoNext(
            itemId,
            "controller_attach",
            "attachGeneration=${request.generation} hasSession=${sessions.containsKey(itemId)} " +
                "shouldPlay=${requests.e(itemId)} ownerCurrent=${ownerTracker.containsItem(itemId)} savedPosition=${requestMap[itemId]?.savedPosition ?: 0L}",
        )
        // The cover is shown first and hidden only on the reuse path when the session completed or
        // its hasPlayedProvider returns true.
        listener.showCover()
        if (requests.c(itemId) !is ErrorStatus) {
            (listener as BasePlayerHolder).hideError()
        }

        val session = sessions[itemId]
        // Without a live session only the current owner may acquire a player; any other item is
        // recorded as IdleEvent and waits.
        if (session == null) {
            if (!ownerTracker.containsItem(itemId)) {
                requests.b(itemId, IdleEvent)
                return
            }
            requests.b(
                itemId,
                Preparing,
            )
            // The resume position comes from savedPosition, which deactivate and seekTo fill in,
            // or 0 when there is none.
            val attachTask = SessionAttachTask(
                composedId = itemId,
                epoch = request.generation,
                mediaSource = mediaSource,
                activePlayer = this,
                resumePositionMs = requestMap[itemId]?.savedPosition ?: 0L,
            )
            // Registered before acquirePlayer so cancelPending can still withdraw the request from
            // the pool.
            pendingAttaches[itemId] = attachTask
            playerPool.acquirePlayer(
                requester = attachTask,
                onError = PlaybackErrorHandler(this, itemId, stuff = 3),
            )
            return
        }

        // Reuse path: activate the slot, mark the item most recently used, reapply speed and hand
        // the host a render session for the same player.
        val currentListener = session.hasPlayedProvider
        val player = session.player
        slotManager.activateSlot(slotId(itemId), PlaybackAction(this, itemId, 0))
        touchSlot(itemId)
        session.setPlaybackSpeed(playbackSpeed)
        listener.attachSurface(
            Media3RenderSession(
                itemId = session.itemId,
                player = player,
            ),
        )
        logControllerEvent(
            "controller_attach_reuse_session",
            itemId,
            "host=${listener.javaClass.simpleName} player=${Integer.toHexString(System.identityHashCode(player))} " +
                "hideCover=${session.completed || currentListener.invoke() == true} speed=${player.playbackParameters.speed}",
        )
        logAutoNext(itemId, "controller_attach_reuse_session", "hideCover=${session.completed || currentListener.invoke() == true} shouldPlay=${requests.e(itemId)}")
        if (session.completed || currentListener.invoke() == true) {
            listener.hideCover()
        }

        // Starts only when the item both wants to play and is the owner; an earlier error or a
        // player error is cleared by re-preparing before play, and other sessions are paused first
        // so only this one plays.
        if (requests.e(itemId) && ownerTracker.containsItem(itemId)) {
            if (requests.c(itemId) is ErrorStatus || player.playerError != null) {
                (requests.a(itemId) as BasePlayerHolder?)?.hideError()
                session.prepare()
                requests.b(itemId, ReleasedStatus)
            }
            deactivateOthers(itemId)
            session.play()
            requestMap[itemId]?.primed = true
            requests.b(
                itemId,
                PlayingEvent(
                    player.currentPosition,
                    player.duration.coerceAtLeast(0L),
                    player.bufferedPosition,
                ),
            )
        }
    }

    /**
     * Items with no record are ignored; deactivate runs while the record still holds its host,
     * which is cleared afterwards with the generation bumped.
     */
    fun detach(itemId: String) {
        checkMainThread("detach")
        val requests = stateStore.c as LinkedHashMap<String, AttachRecord>
        if (!requests.containsKey(itemId)) {
            return
        }
        deactivate(itemId)
        requests[itemId]?.let { request ->
            request.host = null
            request.generation += 1
        }
    }

    /**
     * Unknown items return silently; shouldPlay is read before select and used only in the log
     * line.
     */
    fun play(itemId: String, reason: PlaybackStartReason) {
        checkMainThread("play")
        logPlayerState("play_before reason=$reason", itemId)
        val sessionExists = sessions.containsKey(itemId)
        val requests = stateStore
        val shouldPlay = requests.e(itemId)
        val requestMap = requests.c as LinkedHashMap<String, AttachRecord>
        logAutoNext(itemId, "controller_play", "reason=$reason hasSession=$sessionExists shouldPlay=$shouldPlay")
        if (!readyItems.containsKey(itemId)) {
            return
        }
        if (!requestMap.containsKey(itemId)) {
            requests.d(itemId)
        }
        select(itemId)
        // A blocked start still leaves the item selected, but clears wantsPlay and records its
        // ready state.
        if (!shouldStartPlayback(itemId, reason)) {
            requestMap[itemId]?.let { request ->
                request.wantsPlay = false
            }
            recordIdleState(itemId)
            return
        }
        requestMap[itemId]?.wantsPlay = true
        val session = sessions[itemId]
        // Without a session, playback continues through attach when a host is recorded; without a
        // host nothing else happens until attach is called.
        if (session == null) {
            val host = requests.a(itemId)
            if (host != null) {
                attach(itemId, host)
            }
            logPlayerState("play_attach reason=$reason", itemId)
            return
        }
        val player = session.player
        slotManager.activateSlot(slotId(itemId), PlaybackAction(this, itemId, 6))
        touchSlot(itemId)
        // Same error recovery as the attach reuse path: re-prepare, then ReleasedStatus, before
        // the other sessions are paused and this one plays.
        if (requests.c(itemId) is ErrorStatus || player.playerError != null) {
            (requests.a(itemId) as BasePlayerHolder?)?.hideError()
            session.prepare()
            requests.b(itemId, ReleasedStatus)
        }
        deactivateOthers(itemId)
        session.play()
        requestMap[itemId]?.primed = true
        requests.b(
            itemId,
            PlayingEvent(
                player.currentPosition,
                player.duration.coerceAtLeast(0L),
                player.bufferedPosition,
            ),
        )
        logPlayerState("play_session reason=$reason", itemId)
    }

    /**
     * Makes the item the current owner without asking it to play, so an attached host gets a
     * player and the item is prepared but stays paused.
     */
    fun activate(itemId: String) {
        checkMainThread("activate")
        if (!readyItems.containsKey(itemId)) {
            return
        }
        stateStore.d(itemId)
        select(itemId)
        val host = stateStore.a(itemId)
        // attach is skipped when a session already exists, so that session is left as it is.
        if (host != null && !sessions.containsKey(itemId)) {
            attach(itemId, host)
        }
    }

    /**
     * Pausing keeps the session and its player; recordIdleState then stores a ReadyEvent with the
     * current position unless an error is recorded.
     */
    fun pause(itemId: String) {
        checkMainThread("pause")
        val requests = stateStore
        val requestMap = requests.c as LinkedHashMap<String, AttachRecord>
        if (!requestMap.containsKey(itemId)) {
            return
        }
        requestMap[itemId]?.wantsPlay = false
        sessions[itemId]?.pause()
        recordIdleState(itemId)
        logPlayerState("pause", itemId)
    }

    /**
     * Needs both an AttachRecord and a readyItems entry.
     */
    fun retry(itemId: String, reason: PlaybackStartReason) {
        checkMainThread("retry")
        if (!hasAttachment(itemId)) {
            return
        }
        logRetryFlow(itemId, "controller_retry_enter", "reason=$reason")
        select(itemId)
        val session = sessions[itemId]
        val requests = stateStore
        val requestMap = requests.c as LinkedHashMap<String, AttachRecord>
        if (session != null) {
            slotManager.activateSlot(slotId(itemId), PlaybackAction(this, itemId, 9))
            touchSlot(itemId)
            (requests.a(itemId) as BasePlayerHolder?)?.hideError()
            session.prepare()
            logRetryFlow(
                itemId,
                "controller_retry_prepare",
                "reason=$reason playerPosition=${session.player.currentPosition}",
            )
            // With a session, playback restarts only when wanted, owned and not blocked;
            // ReleasedStatus is recorded in both branches.
            if (requests.e(itemId) && ownerTracker.containsItem(itemId) && shouldStartPlayback(itemId, reason)) {
                deactivateOthers(itemId)
                session.play()
                logRetryFlow(itemId, "controller_retry_play", "reason=$reason")
            } else {
                requestMap[itemId]?.wantsPlay = false
                logRetryFlow(
                    itemId,
                    "controller_retry_prepare_without_play",
                    "reason=$reason ownerCurrent=${ownerTracker.containsItem(itemId)}",
                )
            }
            requests.b(itemId, ReleasedStatus)
            return
        }

        // Without a session the decision is stored in wantsPlay and the item is re-attached
        // through its recorded host, if any.
        val shouldRetryPlay = shouldStartPlayback(itemId, reason)
        requestMap[itemId]?.wantsPlay = shouldRetryPlay
        logRetryFlow(
            itemId,
            "controller_retry_attach",
            "reason=$reason shouldPlay=${requests.e(itemId)}",
        )
        requests.a(itemId)?.let { host ->
            attach(itemId, host)
        }
    }

    /**
     * Negative positions and items without a record are ignored.
     */
    fun seekTo(positionMs: Long, itemId: String) {
        checkMainThread("seekTo")
        val requestMap = stateStore.c as LinkedHashMap<String, AttachRecord>
        if (!requestMap.containsKey(itemId) || positionMs < 0L) {
            return
        }
        logAutoNext(itemId, "controller_seek_to", "positionMs=$positionMs hasSession=${sessions.containsKey(itemId)}")
        val session = sessions[itemId]
        if (session != null) {
            session.logSession("seek_to", "positionMs=$positionMs")
            session.player.seekTo(positionMs)
            return
        }
        // With no session the position is stored, so seekTo(15000, id) followed by attach starts
        // the new player at 15000 ms.
        requestMap[itemId]?.savedPosition = positionMs
    }

    fun onPause() {
        checkMainThread("onPause")
        trace("controller=$controllerId onPause sessions=${sessions.keys}")
        // Keys are copied because deactivate removes entries from sessions while they are
        // iterated.
        sessions.keys.toList().forEach(::deactivate)
    }

    /**
     * Unknown ids in all four maps return early; otherwise ownership and any pending acquisition
     * are dropped first so no player arrives for a released item.
     */
    fun release(itemId: String) {
        checkMainThread("release")
        val requests = stateStore
        val requestMap = requests.c as LinkedHashMap<String, AttachRecord>
        if (
            !requestMap.containsKey(itemId) &&
            !readyItems.containsKey(itemId) &&
            !preloadedAdapters.containsKey(itemId) &&
            !sessions.containsKey(itemId)
        ) {
            return
        }
        ownerTracker.removeItem(itemId)
        cancelPending(itemId)
        if (requestMap.containsKey(itemId) || sessions.containsKey(itemId)) {
            val session = sessions.remove(itemId)
            if (session != null) {
                // The player is quiesced before the host surface is detached and before it goes
                // back to the pool.
                quiesceBeforeDetach(itemId, session)
                requests.a(itemId)?.detachSurface()
                sessionListener?.onDramaPause(itemId)
                lruItemIds.remove(itemId)
                slotManager.releaseSlot(slotId(itemId))
                playerPool.releasePlayer(session.player)
            } else {
                requests.a(itemId)?.detachSurface()
            }
            requestMap[itemId]?.wantsPlay = false
        }
        // Bumping generation and then removing the record, request and cache means the item must
        // be registered again by setItems before it can play.
        requestMap[itemId]?.let { request ->
            request.host = null
            request.generation += 1
        }
        requestMap.remove(itemId)
        readyItems.remove(itemId)
        preloadedAdapters.remove(itemId)
        pendingReleases.remove(itemId)
    }

    /**
     * Called for failed pool acquisition: a failed prewarm just returns the item to IdleEvent,
     * while other failures surface an error.
     */
    fun onAcquireFailed(itemId: String, error: Throwable, isPrewarm: Boolean) {
        pendingAttaches.remove(itemId)
        Log.e("Media3PlaybackController", "Failed to acquire player for itemId=$itemId prewarm=$isPrewarm", error)
        if (isPrewarm) {
            stateStore.b(
                itemId,
                IdleEvent,
            )
            return
        }
        // shouldRetry = true keeps shouldStartPlayback from blocking later play calls for this
        // error.
        val errorMessage = error.message ?: "Failed to acquire player"
        stateStore.b(
            itemId,
            ErrorStatus(
                code = null,
                message = errorMessage,
                shouldRetry = true,
            ),
        )
        (stateStore.a(itemId) as BasePlayerHolder?)?.onPlaybackError(
            PlaybackErrorInfo(
                code = null,
                message = errorMessage,
                cause = error,
            ),
        )
    }

    /**
     * check throws IllegalStateException naming the method when called off the main looper.
     */
    private fun checkMainThread(method: String) {
        check(Looper.myLooper() == Looper.getMainLooper()) { "$method must be called on the main thread" }
    }

    internal fun cancelPending(itemId: String) {
        pendingAttaches.remove(itemId)?.let { requester ->
            playerPool.cancel(requester)
        }
    }

    /**
     * The session listener is removed before pausing, so this player's later events, including
     * those from the pause, no longer reach the session before the player returns to the pool.
     */
    private fun quiesceBeforeDetach(itemId: String, session: Media3PlaybackSession) {
        val player = session.player
        logControllerEvent(
            "controller_quiesce_before_detach",
            itemId,
            "player=${Integer.toHexString(System.identityHashCode(player))} " +
                "playWhenReady=${player.playWhenReady} state=${player.playbackState} speed=${player.playbackParameters.speed}",
        )
        session.playerListener?.let { player.removeListener(it) }
        session.playerListener = null
        player.playWhenReady = false
        player.pause()
    }

    // Diagnostic messages are built but not emitted.
    internal fun trace(message: String) = Unit

    /**
     * details are appended after a space only when not blank.
     */
    internal fun logControllerEvent(event: String, itemId: String?, details: String?) {
        trace(
            "layer=playerkit_controller controller=$controllerId event=$event itemId=${itemId.orEmpty()} owner=${ownerTracker.itemId} speed=$playbackSpeed sessions=${sessions.keys}" + details?.takeIf(String::isNotBlank)?.let { " $it" }.orEmpty(),
        )
    }

    /**
     * Two conditions block a start: a recorded ErrorStatus with shouldRetry false, unless the
     * reason is RETRY, and, when audioModeListener exists, an audio mode of LISTENING or
     * SWITCHING_TO_LISTENING.
     */
    private fun shouldStartPlayback(itemId: String, reason: PlaybackStartReason): Boolean {
        val requests = stateStore
        val cachedError = requests.c(itemId)
        if (cachedError is ErrorStatus) {
            if (!cachedError.shouldRetry && reason != PlaybackStartReason.RETRY) {
                val details = "reason=$reason code=${cachedError.code ?: -1} message=${cachedError.message.orEmpty()}"
                trace(
                    "trace=play_fail_loop controller=$controllerId event=controller_play_blocked_after_terminal_error itemId=$itemId owner=${ownerTracker.itemId} shouldPlay=${requests.e(itemId)} hasSession=${sessions.containsKey(itemId)} hasHost=${requests.a(itemId) != null}" + details.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty(),
                )
                logRetryFlow(
                    itemId,
                    "controller_play_blocked_after_terminal_error",
                    details,
                )
                return false
            }
        }
        if (audioModeListener != null &&
            (AudioModeManager.mode == AudioMode.LISTENING ||
                AudioModeManager.mode == AudioMode.SWITCHING_TO_LISTENING)
        ) {
            return false
        }
        return true
    }

    private fun logPlayerState(event: String, itemId: String) {
        trace(
            "controller=$controllerId event=$event itemId=$itemId owner=${ownerTracker.itemId} shouldPlay=${stateStore.e(itemId)} hasSession=${sessions.containsKey(itemId)} hasHost=${stateStore.a(itemId) != null}",
        )
    }

    internal fun logAutoNext(itemId: String, event: String, details: String) {
        trace(
            "trace=auto_next controller=$controllerId event=$event itemId=$itemId" + details.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty(),
        )
    }

    private fun logRetryFlow(itemId: String, event: String, details: String) {
        trace(
            "trace=retry_flow controller=$controllerId event=$event itemId=$itemId owner=${ownerTracker.itemId} shouldPlay=${stateStore.e(itemId)} hasSession=${sessions.containsKey(itemId)} hasHost=${stateStore.a(itemId) != null}" + details.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty(),
        )
    }

    /**
     * True only when the item has an AttachRecord and a readyItems entry.
     */
    private fun hasAttachment(itemId: String): Boolean {
        return (stateStore.c as LinkedHashMap<String, AttachRecord>).containsKey(itemId) && readyItems.containsKey(itemId)
    }

    /**
     * Re-selecting the current owner only refreshes its recency.
     */
    private fun select(itemId: String) {
        checkMainThread("select")
        logPlayerState("select_before", itemId)
        if (!hasAttachment(itemId)) {
            return
        }

        val previousOwner = ownerTracker.itemId
        if (previousOwner == itemId) {
            if (sessions.containsKey(itemId)) {
                touchSlot(itemId)
            }
            return
        }
        ownerTracker.setCurrent(itemId)
        if (sessions.containsKey(itemId)) {
            touchSlot(itemId)
        }

        // The previous owner stops wanting to play; on SDK O_MR1 or lower at speed 2 or faster,
        // when it still has a session and the new item has none, it is torn down, otherwise it is
        // paused and its ready state recorded.
        previousOwner?.let { stalePreviousOwner ->
            if (stalePreviousOwner != itemId) {
                (stateStore.c as LinkedHashMap<String, AttachRecord>)[stalePreviousOwner]?.wantsPlay = false
                // On API 27 and below at 2x or faster, the previous session is released instead of paused.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 &&
                    playbackSpeed >= 2f &&
                    stalePreviousOwner != itemId &&
                    sessions.containsKey(stalePreviousOwner) &&
                    !sessions.containsKey(itemId)
                ) {
                    logAutoNext(
                        itemId,
                        "controller_select_force_deactivate_previous",
                        "previousOwner=$stalePreviousOwner speed=$playbackSpeed sdk=${Build.VERSION.SDK_INT}",
                    )
                    deactivate(stalePreviousOwner)
                } else {
                    sessions[stalePreviousOwner]?.pause()
                    recordIdleState(stalePreviousOwner)
                }
            }
        }
        // One engine is kept for the current item, so pool size 3 and 4 slots give min(2, 3) = 2,
        // and sizes of 1 or less give 0, leaving no other session alive.
        val maxLiveEngines = min(
            playerPool.maxSize - 1,
            DecoderBudgetCoordinator.maxSlots - 1,
        ).coerceAtLeast(0)
        // Ids come in least-recently-used order, so with 4 extras and a limit of 2 the two oldest
        // are deactivated.
        val extras = lruItemIds.filter { it != itemId && sessions.containsKey(it) }
        val overflow = extras.size - maxLiveEngines
        if (overflow > 0) {
            extras.take(overflow).forEach(::deactivate)
        }
        logPlayerState("select_after", itemId)
    }

    /**
     * The position is saved before the player is quiesced and returned, so a later attach resumes
     * there.
     */
    internal fun deactivate(itemId: String) {
        logPlayerState("deactivate_before", itemId)
        val existing = sessions[itemId]
        if (existing != null) {
            val player = existing.player
            logControllerEvent(
                "controller_deactivate",
                itemId,
                "player=${Integer.toHexString(System.identityHashCode(player))} " +
                    "currentPosition=${player.currentPosition} speed=${player.playbackParameters.speed} host=${stateStore.a(itemId)?.javaClass?.simpleName.orEmpty()}",
            )
            (stateStore.c as LinkedHashMap<String, AttachRecord>)[itemId]?.savedPosition = player.currentPosition
            quiesceBeforeDetach(itemId, existing)
            // The host loses its surface and shows its cover, since the player is about to go back
            // to the pool.
            stateStore.a(itemId)?.let { host ->
                host.detachSurface()
                host.showCover()
            }
            sessions.remove(itemId)
            sessionListener?.onDramaPause(itemId)
            lruItemIds.remove(itemId)
            slotManager.releaseSlot(slotId(itemId))
            playerPool.releasePlayer(existing.player)
        }
        // Runs even when no session existed, cancelling any queued acquisition and recording
        // IdleEvent.
        cancelPending(itemId)
        stateStore.b(
            itemId,
            IdleEvent,
        )
        logPlayerState("deactivate_after", itemId)
    }

    /**
     * Other sessions are paused but keep their players and slots.
     */
    internal fun deactivateOthers(itemId: String) {
        sessions.forEach { (id, session) ->
            if (id != itemId) {
                session.pause()
            }
        }
    }

    /**
     * A cached registration is reused only when its sourceUrl matches the current request url.
     */
    internal fun resolveMediaSource(itemId: String): MediaRegistration? {
        val request = readyItems[itemId] ?: return null
        val sourceUrl = request.url
        preloadedAdapters[itemId]?.takeIf { it.sourceUrl == sourceUrl }?.let { return it }

        val adapter = hostProvider.adapter
        val manager = adapter.preloadHolder
        // Returns null when the adapter has no position for the id, the position is out of range
        // or not prepared.
        val position = adapter.indexById[request.itemId] ?: return null
        if (position < 0 || position >= adapter.items.size || !adapter.isPrepared(position)) {
            return null
        }
        adapter.prepare(position)
        val mediaItem = adapter.getMediaItem(position)
        Log.d(
            "BasePreloadMediaAdapter",
            "resolvePlaybackMediaSource: position=$position itemId=${mediaItem.mediaId}",
        )
        // When the preload manager has no source yet, the item is added at its position and asked
        // for again; a second miss returns null and attach stops.
        var resolvedSource = manager.preloadManager.getMediaSource(mediaItem)
        if (resolvedSource == null) {
            manager.preloadManager.add(mediaItem, position)
            resolvedSource = manager.preloadManager.getMediaSource(mediaItem)
            if (resolvedSource == null) {
                return null
            }
        }
        trace(
            "trace=auto_next adapter=${adapter.javaClass.simpleName} event=resolve_media_source position=$position itemId=${mediaItem.mediaId}",
        )
        // The stored sourceUrl prefers the media item's configured uri and falls back to the
        // request url.
        val registration = MediaRegistration(
            mediaSource = resolvedSource,
            sourceUrl = mediaItem.localConfiguration?.uri?.toString() ?: sourceUrl,
            cacheKey = mediaItem.localConfiguration?.customCacheKey,
        )
        preloadedAdapters[itemId] = registration
        return registration
    }

    /**
     * With controllerId 7 and item "abc" this gives "7:abc".
     */
    internal fun slotId(itemId: String): String = "$controllerId:$itemId"

    /**
     * Only items with a live session are tracked; remove then add moves the id to the end of
     * lruItemIds.
     */
    internal fun touchSlot(itemId: String) {
        if (!sessions.containsKey(itemId)) {
            return
        }
        lruItemIds.remove(itemId)
        lruItemIds.add(itemId)
        slotManager.touch(slotId(itemId))
    }

    /**
     * Error states are not overwritten, and a negative duration, such as an unknown one, is stored
     * as 0.
     */
    private fun recordIdleState(itemId: String) {
        val session = sessions[itemId] ?: return
        if (session.player.playerError == null && stateStore.c(itemId) !is ErrorStatus) {
            stateStore.b(
                itemId,
                ReadyEvent(
                    session.player.currentPosition,
                    session.player.duration.coerceAtLeast(0L),
                ),
            )
        }
    }

    /**
     * Each player callback is routed back to this controller through a PlaybackAction or
     * PlaybackErrorHandler bound to the item id.
     */
    internal fun createSession(itemId: String, player: ExoPlayer): Media3PlaybackSession {
        return Media3PlaybackSession(
            itemId = itemId,
            player = player,
            hasPlayedProvider = PlaybackAction(this, itemId, 10),
            onStart = PlaybackAction(this, itemId, 1),
            onError = PlaybackErrorHandler(this, itemId, stuff = 0),
            onEnd = PlaybackAction(this, itemId, 2),
            onResume = PlaybackAction(this, itemId, 3),
            onReady = PlaybackAction(this, itemId, 4),
            onPause = PlaybackAction(this, itemId, 5),
            onBufferingChanged = PlaybackErrorHandler(this, itemId, stuff = 1),
            onPositionChanged = PlaybackErrorHandler(this, itemId, stuff = 2),
        )
    }
}
