/*
 * Binds one recommended drama card in a paged RecyclerView and keeps its overlays in step with
 * playback events from BasePlayerHolder and PlaybackController. bind() resets per-episode state
 * when the videoId_episode key changes, then fills the title, tags, covers, like count and error
 * panel. Playback callbacks change the shared flags pendingLoading, isBuffering, errorShown,
 * showPlayButton and showPlayerCover, and then call updateControlsVisibility, which derives the
 * loading view and play button from them. Video size comes from a listener moved onto whichever
 * Player the PlayerView holds, and each size or orientation change reapplies layout under a new
 * layoutVersion. onItemChanged splits taps into single taps that toggle playback and double taps
 * that play the like animation.
 */
package com.zalratec.belrirel.ui.video

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.appevents.cloudbridge.c_2
import com.facebook.appevents.i
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.RecommendCardErrorType
import com.zalratec.belrirel.beans.video.RecommendCardRetryMode
import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import com.zalratec.belrirel.databinding.ItemRecommendDramaBinding
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder
import app.ads.ItemHolderBinding
import app.video.listeners.HolderClickListener
import app.video.listeners.HolderTask
import app.video.listeners.PositionMatchCheck
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import player.playback.PlaybackErrorInfo
import playerkit.Media3RenderSession
import app.playback.PlaybackController
import app.playback2.AudioModeManager
import util.Logger

/**
 * The base holder calls its start hook with (itemId, position), and the lambda swaps these to
 * (position, itemId) for onPlayStart. warmFirstFrameChecker also takes the position first.
 * mediaUrls is only forwarded to the detail screen.
 */
class ViewPagerMediaHolder(
    context: Context,
    binding: ItemRecommendDramaBinding,
    playbackController: PlaybackController,
    private val warmFirstFrameChecker: (Int, String) -> Boolean,
    onPlayStart: (Int, String) -> Boolean,
    private val mediaUrls: ArrayList<String>?
) : BasePlayerHolder(context, ItemHolderBinding(binding, 5), playbackController, { itemId, position -> onPlayStart(position, itemId) }) {

    val binding2 = binding
    // Both values fall back to DEFAULT_POSITION (0) whenever bind, progress or scrub input is
    // negative.
    var positionMs: Long = DEFAULT_POSITION.toLong()
    var durationMs: Long = DEFAULT_POSITION.toLong()
    // Holds "videoId_episodeNumber". A change in bind clears error, retry, play-button and
    // first-frame state.
    private var playbackKey: String? = null
    // Set from the card's error type in bind, with null meaning RetryPlay. It decides the branches
    // taken in onScrubStopped, isPrefetchEnabled and onItemReleased.
    private var retryMode: RecommendCardRetryMode = RecommendCardRetryMode.RetryPlay
    // Set in onItemReleased only under RetryPlay with no network, and cleared by onSessionStarted.
    private var retryPending = false
    var pendingLoading = false
    var isBuffering = false
    // Going by updateControlsVisibility, true shows the loading view, not the error layout.
    var errorShown = false
    // Starts at 3 and returns to 3 on a new playback key. onErrorShown stores the reported code,
    // and the pending-retry path in onSessionStarted stores 1.
    private var lastErrorCode = 3
    private var lastErrorMessage: String? = null
    var cardErrorType: RecommendCardErrorType? = null
    var playable = true
    var showPlayButton = false
    private var showPlayerCover = true
    // Cleared on a new key and in detachSurface, so a warm first frame is consumed only after a
    // frame rendered on the current surface.
    private var firstFrameRendered = false
    // Incremented on every bind, so a posted description update can tell whether a newer bind has
    // replaced it.
    private var bindCount = DEFAULT_POSITION
    @JvmField
    var layoutVersion = DEFAULT_POSITION
    // Zero until a player reports a usable size, and reset to zero when the playback key changes.
    private var videoWidth = DEFAULT_POSITION
    private var videoHeight = DEFAULT_POSITION
    // 0 means no first tap is waiting, so the next tap always opens a new double-tap window.
    private var lastTapTimeMs = 0L
    @JvmField var lastTapX = 0f
    @JvmField var lastTapY = 0f
    var descriptionExpanded = false
    internal var pendingTapRunnable: Runnable? = null

    // The player that currently holds videoSizeListener. It is compared by identity so the
    // listener is added only once.
    var player: Player? = null
    var onPlayBlockedCallback: ((Boolean) -> Unit)? = null
    var onPlayStartCallback: (() -> Unit)? = null
    var onDoubleTapCallback: (() -> Unit)? = null
    var onRetryCallback: ((Int, String?) -> Unit)? = null
    var onErrorCallback: ((Int, Int?, String?) -> Unit)? = null
    var onReadyCallback: ((Boolean) -> Unit)? = null
    var onProgressCallback: ((Long, Long) -> Unit)? = null
    var onPlaybackEndedCallback: (() -> Unit)? = null
    var onBufferingCallback: ((Boolean) -> Unit)? = null
    var onSeekCallback: ((Long) -> Unit)? = null

    private val tagAdapter = RecommendTagAdapter()

    private val videoSizeListener = ViewPagerMediaHolderVideoSizeListenerClosure(this)

    // syncOrientation runs before the click listeners are set. The description text and the expand
    // label share one listener instance.
    init {
        syncOrientation()
        binding2.likeButton.setOnClickListener(HolderClickListener(this, 1))
        val descriptionClickListener = HolderClickListener(this, 2)
        binding2.descriptionText.setOnClickListener(descriptionClickListener)
        binding2.expandText.setOnClickListener(descriptionClickListener)
        binding2.detailEntry.setOnClickListener(HolderClickListener(this, 0))
        binding2.tagList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tagAdapter
            itemAnimator = null
        }
        // Remembers where the player was touched so the double-tap like animation starts there
        binding2.playerView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                lastTapX = event.x
                lastTapY = event.y
            }
            // Returning false leaves the event unconsumed, so the PlayerView still gets its normal
            // click handling.
            false
        }
    }

    // Call on every rebind. The order matters: the playback flags are settled first, because the
    // view updates and updateControlsVisibility at the end read them.
    fun bind(data: RecommendDisplayItem) {
        syncOrientation()
        cancelPendingTap()
        // Captured for the posted block below. A later bind raises bindCount, and the stale block
        // then returns early.
        val bindId = ++bindCount
        cardErrorType = data.cardErrorType
        playable = data.isPlayable
        positionMs = if (data.currentPositionMs >= 0L) data.currentPositionMs else DEFAULT_POSITION.toLong()
        durationMs = if (data.durationMs >= 0L) data.durationMs else DEFAULT_POSITION.toLong()
        // A card that is already playing never gets its cover back on rebind, so the running video
        // is not hidden.
        showPlayerCover = data.shouldShowPlayerCover && !isPlaying
        pendingLoading = data.videoUiState is RecommendVideoUiState.Pending
        if (!pendingLoading && !isBuffering) {
            isBuffering = false
        }
        // For example, videoId "v9" and episode 3 give "v9_3". Any other episode counts as a new
        // playback.
        val key = "${data.item.videoId}_${data.episodeNumber}"
        if (playbackKey != key) {
            playbackKey = key
            // The size is cleared and layout reapplied only when a size was known, so a rebind
            // with no size skips the extra layout pass.
            if (videoWidth != 0 || videoHeight != 0) {
                videoWidth = DEFAULT_POSITION
                videoHeight = DEFAULT_POSITION
                syncOrientation()
            }
            lastErrorCode = 3
            lastErrorMessage = null
            retryMode = RecommendCardRetryMode.RetryPlay
            errorShown = false
            showPlayButton = false
            firstFrameRendered = false
        }
        if (data.cardErrorType != null) {
            errorShown = false
        }
        // The play button is never offered while loading, buffering, unplayable or showing an
        // error.
        if (!playable || pendingLoading || isBuffering || cardErrorType != null) {
            showPlayButton = false
        }
        val item = data.item
        val title = item.title.orEmpty()
        val desc = item.description.orEmpty()
        val cover = item.faceImg.orEmpty()
        binding2.apply {
            titleText.text = c_2.g(title)
            descriptionText.text = c_2.g(desc)
            // maxLines is forced to 2 here, and the posted block later reapplies the stored
            // expanded state on the UI thread, but only if no newer bind happened first.
            descriptionExpanded = data.isDescriptionExpanded
            applyDescriptionExpanded(descriptionExpanded)
            descriptionText.maxLines = 2
            descriptionText.post {
                if (bindCount != bindId) {
                    return@post
                }
                applyDescriptionExpanded(descriptionExpanded)
            }
            // Non-blank tags are used, or the classify values if none remain. Both go through the
            // same mapping, and blanks are dropped again, duplicates removed and at most two kept.
            // For example, tags [null, ""] and classify ["A","B","A","C"] give ["A","B"].
            val tags = (item.tags.orEmpty().filterNotNull().filter { it.isNotBlank() }.ifEmpty {
                item.classify.orEmpty().filterNotNull().filter { it.isNotBlank() }
            }.map { c_2.g(it) }.filter { it.isNotBlank() }.distinct().take(2))
            tagList.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
            tagAdapter.tags.clear()
            tagAdapter.tags.addAll(tags)
            tagAdapter.notifyDataSetChanged()
            // The background and the player cover load the same image, and both fall back to the
            // default cover when the URL is blank.
            if (cover.isNotBlank()) {
                Glide.with(context)
                    .load(cover)
                    .into(coverBackground)
                Glide.with(context)
                    .load(cover)
                    .into(playerCover)
            } else {
                coverBackground.setImageResource(R.drawable.default_video_cover)
                playerCover.setImageResource(R.drawable.default_video_cover)
            }
            playerCover.visibility = if (showPlayerCover) View.VISIBLE else View.GONE
            likeButton.isSelected = data.isLiked
            // 12345 gives "1.2万", 1500 gives "1.5k", 42 gives "42", and 0 or a negative count
            // gives an empty label. The decimal separator follows the default locale.
            likeCountText.text = when {
                data.likeCount >= 10000 -> "%.1f万".format(data.likeCount / 10000f)
                data.likeCount >= 1000 -> "%.1fk".format(data.likeCount / 1000f)
                data.likeCount > 0 -> data.likeCount.toString()
                else -> ""
            }
            // The error panel's visibility is set before updateControlsVisibility runs, because
            // that method reads errorLayout.visibility to hide the loading view and play button.
            val errorType = data.cardErrorType
            cardErrorType = errorType
            retryMode = errorType?.retryMode ?: RecommendCardRetryMode.RetryPlay
            if (errorType == null) {
                errorLayout.visibility = View.GONE
                updateControlsVisibility()
            } else {
                errorShown = false
                showPlayButton = false
                errorLayout.visibility = View.VISIBLE
                errorIcon.setImageResource(errorType.iconRes)
                errorText.setText(errorType.messageRes)
                retryButton.visibility = if (errorType.showRetry) View.VISIBLE else View.GONE
                updateControlsVisibility()
            }
            updateControlsVisibility()
        }
        // Written only when Logger has a non-blank session id (see logEvent2).
        logEvent2(
            "recommend_holder_bind",
            "adapterPosition=$bindingAdapterPosition itemId=$itemId playbackKey=${playbackKey.orEmpty()} currentPlayable=$playable pendingLoading=$pendingLoading shouldShowPlayerCover=$showPlayerCover isPlayingNow=$isPlaying"
        )
        logSurfaceProbe("")
    }

    // A size is accepted when both sides are positive, or when none is known yet. With 1080x1920
    // stored, a 0x0 report is ignored. With 0x0 stored, a 640x360 report is taken and layout is
    // reapplied.
    internal fun updateVideoSize(width: Int, height: Int) {
        if ((width > 0 && height > 0) || videoWidth <= 0 || videoHeight <= 0) {
            if (videoWidth != width || videoHeight != height) {
                videoWidth = width
                videoHeight = height
                syncOrientation()
            }
        }
    }

    // Does nothing when the PlayerView has no player. For the same player it only refreshes the
    // size. For a new player it moves the listener off the old one first, so only one player
    // reports sizes.
    private fun attachVideoSizeListener() {
        val boundPlayer = binding2.playerView.player ?: return
        if (player === boundPlayer) {
            updateVideoSize(boundPlayer.videoSize.width, boundPlayer.videoSize.height)
            return
        }
        player?.removeListener(videoSizeListener)
        player = boundPlayer
        boundPlayer.addListener(videoSizeListener)
        updateVideoSize(boundPlayer.videoSize.width, boundPlayer.videoSize.height)
    }

    private fun syncOrientation() {
        applyOrientation(context.resources.configuration.orientation)
    }

    // The listener is attached first, so the layout calls get the current video size. The new
    // version goes with both requests, for the player view and for the cover.
    fun applyOrientation(orientation: Int) {
        attachVideoSizeListener()
        val version = ++layoutVersion
        i.e(binding2.playerView, orientation, videoWidth, videoHeight, PositionMatchCheck(version, this, 0))
        i.d(binding2.playerCover, orientation, videoWidth, videoHeight, PositionMatchCheck(version, this, 1))
    }

    override fun isItemAllowed(itemId: String): Boolean {
        return false
    }

    // Shows the cover only if showPlayerCover is still set, so a consumed warm first frame keeps
    // it hidden.
    override fun showCover() {
        binding2.playerCover.visibility = if (showPlayerCover) View.VISIBLE else View.GONE
        updateControlsVisibility()
        logEvent2(
            "recommend_holder_show_cover",
            "adapterPosition=$bindingAdapterPosition itemId=$itemId playbackKey=${playbackKey.orEmpty()} shouldShowPlayerCover=$showPlayerCover currentPlayable=$playable pendingLoading=$pendingLoading isPlayingNow=$isPlaying"
        )
        logSurfaceProbe("")
    }

    override fun hideCover() {
        binding2.playerCover.visibility = View.GONE
        updateControlsVisibility()
        logEvent2(
            "recommend_holder_hide_cover",
            "adapterPosition=$bindingAdapterPosition itemId=$itemId playbackKey=${playbackKey.orEmpty()} shouldShowPlayerCover=$showPlayerCover currentPlayable=$playable pendingLoading=$pendingLoading isPlayingNow=$isPlaying"
        )
        logSurfaceProbe("")
    }

    // Orientation is synced again after super, because the PlayerView may then hold a different
    // player whose size must be read.
    override fun attachSurface(sessionAttachInfo: Media3RenderSession) {
        syncOrientation()
        super.attachSurface(sessionAttachInfo)
        attachVideoSizeListener()
        syncOrientation()
    }

    // Buffering never turns on the loading view while the error layout is visible, but the
    // callback still gets the raw flag.
    override fun onPlayingChanged(buffering: Boolean) {
        if (buffering) {
            errorShown = false
        }
        isBuffering = buffering && binding2.errorLayout.visibility != View.VISIBLE
        updateControlsVisibility()
        logState("isBuffering=$buffering")
        onBufferingCallback?.invoke(buffering)
    }

    // The checker is consulted before super runs. When it returns true, showPlayerCover is cleared
    // and this method leaves the cover's visibility untouched. Otherwise it reapplies
    // showPlayerCover.
    override fun onFirstFrameRendered(renderTimeMs: Long) {
        val consumeWarmFirstFrame = warmFirstFrameChecker(bindingAdapterPosition, itemId)
        firstFrameRendered = true
        if (consumeWarmFirstFrame) {
            showPlayerCover = false
        }
        super.onFirstFrameRendered(renderTimeMs)
        binding2.apply {
            if (!consumeWarmFirstFrame) {
                playerCover.visibility = if (showPlayerCover) View.VISIBLE else View.GONE
            }
            updateControlsVisibility()
            logEvent2(
                "recommend_holder_first_frame",
                "adapterPosition=$bindingAdapterPosition itemId=$itemId playbackKey=${playbackKey.orEmpty()} renderTimeMs=$renderTimeMs shouldShowPlayerCover=$showPlayerCover loadingVisible=${loadingView.visibility == View.VISIBLE} isCurrentItemFirstFrame=$consumeWarmFirstFrame"
            )
            logSurfaceProbe("renderTimeMs=$renderTimeMs isCurrentItemFirstFrame=$consumeWarmFirstFrame")
        }
    }

    // Playing clears every loading cause. Pausing offers the play button only for playable cards
    // without an error. A warm first frame is consumed here only if the cover is still shown and a
    // frame has already rendered.
    override fun onPlayWhenReadyChanged(isPlaying: Boolean) {
        binding2.apply {
            playButton.isSelected = !isPlaying
            if (isPlaying) {
                errorShown = false
                pendingLoading = false
                isBuffering = false
                showPlayButton = false
            } else if (playable && cardErrorType == null) {
                showPlayButton = true
            }
            val consumeWarmFirstFrame = showPlayerCover && firstFrameRendered &&
                warmFirstFrameChecker(bindingAdapterPosition, itemId)
            if (consumeWarmFirstFrame) {
                showPlayerCover = false
                playerCover.visibility = View.GONE
                logEvent2(
                    "recommend_holder_consume_warm_first_frame_on_play",
                    "adapterPosition=$bindingAdapterPosition itemId=$itemId playbackKey=${playbackKey.orEmpty()}"
                )
            }
            updateControlsVisibility()
            logState("isPlaying=$isPlaying")
            logEvent2(
                "recommend_holder_playing_state_changed",
                "adapterPosition=$bindingAdapterPosition itemId=$itemId playbackKey=${playbackKey.orEmpty()} isPlaying=$isPlaying shouldShowPlayerCover=$showPlayerCover pendingLoading=$pendingLoading bufferingUi=$isBuffering loadingVisible=${loadingView.visibility == View.VISIBLE}"
            )
            logSurfaceProbe("isPlaying=$isPlaying")
        }
    }

    // Ensures progress reads as complete. For example, durationMs 0 with a player duration of
    // 61000 gives 61000, and a position of 60500 is raised to 61000.
    override fun onPlaybackEnded() {
        durationMs = maxOf(durationMs, getPlayerDuration())
        positionMs = maxOf(positionMs, durationMs)
        isBuffering = false
        updateControlsVisibility()
        onPlaybackEndedCallback?.invoke()
    }

    // The stored values are clamped to 0, but the callback receives the raw values, including any
    // negatives.
    override fun onProgressUpdate(position: Long, duration: Long) {
        positionMs = if (position >= 0L) position else DEFAULT_POSITION.toLong()
        durationMs = if (duration >= 0L) duration else DEFAULT_POSITION.toLong()
        onProgressCallback?.invoke(position, duration)
    }

    // A committed scrub on a known item pauses playback and shows loading first. A canceled scrub
    // changes nothing except what super does.
    override fun onScrubStopped(position: Long, canceled: Boolean) {
        super.onScrubStopped(position, canceled)
        if (!canceled && itemId.isNotBlank()) {
            isBuffering = true
            showPlayButton = false
            updateControlsVisibility()
            playbackController.pause(itemId)
        }
        if (!canceled) {
            positionMs = if (position >= 0L) position else DEFAULT_POSITION.toLong()
            onProgressCallback?.invoke(positionMs, durationMs)
        }
        binding2.apply {
            // On an error card, RetryPlay and Refetch both hide the error, show loading and report
            // a retry. Only RetryPlay then posts the follow-up task. None returns without a retry.
            if (!canceled && cardErrorType != null) {
                when (retryMode) {
                    RecommendCardRetryMode.RetryPlay, RecommendCardRetryMode.Refetch -> {
                        hideError()
                        errorShown = true
                        isBuffering = true
                        showPlayButton = false
                        updateControlsVisibility()
                        logState("seekPosition=$position lastErrorCode=$lastErrorCode lastErrorMessage=${lastErrorMessage.orEmpty()} retryMode=$retryMode")
                        onRetryCallback?.invoke(lastErrorCode, lastErrorMessage)
                        if (retryMode == RecommendCardRetryMode.RetryPlay) {
                            root.post(HolderTask(this@ViewPagerMediaHolder, 1))
                            return
                        }
                    }

                    RecommendCardRetryMode.None -> {
                        logState("seekPosition=$position")
                        return
                    }
                }
            } else {
                if (!canceled) {
                    onSeekCallback?.invoke(position)
                }
                // On a card without an error, the follow-up task is posted only for playable cards
                // with an item id.
                if (!canceled && itemId.isNotBlank() && playable && cardErrorType == null) {
                    root.post(HolderTask(this@ViewPagerMediaHolder, 0))
                }
            }
        }
    }

    // The message falls back to the cause's message. The log writes -1 when there is no playback
    // error code.
    override fun onErrorShown(itemId: String, errorCode: Int, playbackErrorCode: PlaybackErrorInfo?) {
        val code = playbackErrorCode?.code
        lastErrorCode = errorCode
        lastErrorMessage = playbackErrorCode?.message ?: playbackErrorCode?.cause?.message
        errorShown = false
        isBuffering = false
        showPlayButton = false
        updateControlsVisibility()
        logState("errorCode=$errorCode playbackErrorCode=${code ?: -1} errorMessage=${lastErrorMessage.orEmpty()} raw=${playbackErrorCode?.cause?.javaClass?.simpleName.orEmpty()}")
        onErrorCallback?.invoke(errorCode, code, lastErrorMessage)
    }

    // A pending retry (one released while offline) is reported through onErrorCallback with code
    // 1, and the method returns. Otherwise the last error is passed to onRetryCallback.
    override fun onSessionStarted(itemId: String) {
        logState("lastErrorCode=$lastErrorCode lastErrorMessage=${lastErrorMessage.orEmpty()}")
        if (retryPending) {
            retryPending = false
            errorShown = false
            isBuffering = false
            showPlayButton = false
            lastErrorCode = 1
            updateControlsVisibility()
            logState("")
            onErrorCallback?.invoke(1, null, lastErrorMessage)
            return
        }
        onRetryCallback?.invoke(lastErrorCode, lastErrorMessage)
    }

    // A pending retry returns true without starting anything. A mode other than RetryPlay returns
    // false. RetryPlay queues playbackController.retry through AudioModeManager.runWhenReady and
    // returns true.
    override fun isPrefetchEnabled(itemId: String): Boolean {
        when {
            retryPending -> {
                logState("")
                return true
            }

            retryMode != RecommendCardRetryMode.RetryPlay -> {
                logState("retryMode=$retryMode")
                return false
            }

            else -> {
                logState("")
                AudioModeManager.runWhenReady(context) {
                    playbackController.retry(itemId, PlaybackStartReason.RETRY)
                }
                return true
            }
        }
    }

    // With RetryPlay and no network, the retry is deferred and loading is hidden. In every other
    // case the loading view is shown.
    override fun onItemReleased(itemId: String) {
        logState("lastErrorCode=$lastErrorCode lastErrorMessage=${lastErrorMessage.orEmpty()}")
        retryPending = retryMode == RecommendCardRetryMode.RetryPlay && !AppUtils.isNetworkConnected()
        if (retryPending) {
            errorShown = false
            isBuffering = false
            showPlayButton = false
            updateControlsVisibility()
            logState("")
            return
        }
        errorShown = true
        isBuffering = true
        showPlayButton = false
        updateControlsVisibility()
        logState("")
    }

    override fun onViewAttachedToWindow(view: View) {
        super.onViewAttachedToWindow(view)
        syncOrientation()
    }

    // The pending tap is canceled and the size listener removed before super, so a detached card
    // neither toggles playback nor keeps receiving player events.
    override fun onViewDetachedFromWindow(view: View) {
        cancelPendingTap()
        player?.removeListener(videoSizeListener)
        player = null
        super.onViewDetachedFromWindow(view)
    }

    // Clearing firstFrameRendered stops onPlayWhenReadyChanged from consuming a warm first frame
    // left over from the previous surface.
    override fun detachSurface() {
        val boundPlayer = player
        boundPlayer?.removeListener(videoSizeListener)
        player = null
        firstFrameRendered = false
        super.detachSurface()
        logSurfaceProbe("")
    }

    // Taps are ignored only when the card is both unplayable and in error.
    override fun onItemChanged(itemId: String) {
        if (!playable && cardErrorType != null) {
            return
        }
        val doubleTap = onDoubleTapCallback
        // Without a double-tap callback the double-tap detection is skipped and the detail screen
        // opens at this position.
        if (doubleTap == null) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            // A copy of the URL list is sent. The start index is added only when the holder has an
            // adapter position.
            mediaUrls?.let { intent.putStringArrayListExtra("video_media_urls", ArrayList(it)) }
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                intent.putExtra("video_initial_index", bindingAdapterPosition)
            }
            context.startActivity(intent)
            return
        }
        binding2.apply {
            val now = SystemClock.uptimeMillis()
            // A second tap within 260 ms counts as a double tap; otherwise the single tap fires after the delay
            if (now - lastTapTimeMs > 260) {
                lastTapTimeMs = now
                val tapRunnable = Runnable {
                    // Resetting the stamp makes the next tap start a new window rather than count
                    // as a second tap.
                    lastTapTimeMs = 0L
                    togglePlayback()
                }
                pendingTapRunnable = tapRunnable
                playerView.postDelayed(tapRunnable, 260)
                return
            }
            // The second tap cancels the queued single tap, so playback is not toggled.
            cancelPendingTap()
            lastTapTimeMs = 0L
            // A coordinate of 0 means no recorded touch, so the centre is used. For example, a
            // width of 1080 gives x = 540.
            val centerX = if (lastTapX > 0f) lastTapX else playerView.width / 2f
            val centerY = if (lastTapY > 0f) lastTapY else playerView.height / 2f
            likeOverlay.spawnLikeAnimations(centerX, centerY)
        }
        doubleTap.invoke()
    }

    /** A single tap pauses a playing card and plays a paused one. */
    private fun togglePlayback() {
        // Does nothing without an item id, because the controller is addressed by it.
        if (itemId.isBlank()) return
        if (isPlaying) {
            playbackController.pause(itemId)
        } else {
            playbackController.play(itemId, PlaybackStartReason.USER_TAP)
        }
    }

    // Removes the queued single-tap runnable from the player view, if any, and forgets it.
    private fun cancelPendingTap() {
        pendingTapRunnable?.let(binding2.playerView::removeCallbacks)
        pendingTapRunnable = null
    }

    // Expanded shows every line and the collapse label. Collapsed shows two lines and the expand
    // label.
    fun applyDescriptionExpanded(expanded: Boolean) {
        binding2.apply {
            if (expanded) {
                descriptionText.maxLines = Int.MAX_VALUE
                expandText.setText(R.string.str_filter_collapse)
            } else {
                descriptionText.maxLines = 2
                expandText.setText(R.string.str_filter_expand)
            }
        }
    }

    // An error layout hides both the loading view and the play button, and loading hides the play
    // button. For example, showPlayButton true with isBuffering true shows only the loading view.
    fun updateControlsVisibility() {
        binding2.apply {
            val loadingVisible = pendingLoading || isBuffering || errorShown
            val errorVisible = errorLayout.visibility == View.VISIBLE
            loadingView.visibility = if (loadingVisible && !errorVisible) View.VISIBLE else View.GONE
            playButton.visibility = if (showPlayButton && !loadingVisible && !errorVisible) View.VISIBLE else View.GONE
        }
    }

    internal fun logState(details: String) {
        val suffix = if (details.isBlank()) null else " $details"
        AppUtils.isNetworkConnected()
    }

    private fun logSurfaceProbe(details: String) {
        val suffix = if (details.isBlank()) null else " $details"
        binding2.apply {
            val surface = playerView.runCatching {
                javaClass.getMethod("getVideoSurfaceView").invoke(this) as? View
            }.getOrNull()
        }
    }

    companion object {
        /**
         * The zero fallback for positions, durations, video sizes and counters.
         */
        const val DEFAULT_POSITION = 0

        /**
         * Events are dropped while Logger has no session id.
         */
        @JvmStatic
        fun logEvent2(event: String, details: String) {
            val sessionId = Logger.sessionId
            if (sessionId.isBlank()) {
                return
            }
            Logger.logEvent(sessionId, event, details)
        }
    }

}
