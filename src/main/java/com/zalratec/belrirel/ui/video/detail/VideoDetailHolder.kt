/*
 * Binds one playlet episode page of the detail pager. It fills the title, cover, like, speed and
 * favorite views, sizes the player view and cover from the known video size, and turns player
 * callbacks into loading, pause and error overlays. Visibility lives in shared flags
 * (isPendingLoading, isBuffering, isWaitingRetry, isPausedState, isPlayerReady, isCoverLocked).
 * Each handler sets these flags first and then calls updateOverlayVisibility. The buffering,
 * ending, scrubbing, play/pause and progress handlers touch the hosting activity only when this
 * holder's adapter position equals the activity's current index, so off-screen pages update just
 * their own views. Load errors are mapped to a retry mode that decides whether a retry replays,
 * refetches the episode, or gives up.
 */
package com.zalratec.belrirel.ui.video.detail

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.View
import androidx.core.content.ContextCompat
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.playback2.AudioModeManager
import com.bumptech.glide.Glide
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletDisplayEpisodeUi
import com.zalratec.belrirel.databinding.ItemVideoDetailBinding
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.video.PlayletCache
import com.zalratec.belrirel.video.PlayletDetailHelper
import com.zalratec.belrirel.video.PlayletVideoErrorMapper
import com.zalratec.belrirel.video.PlayletVideoLoadError
import com.zalratec.belrirel.video.PlayletVideoRetryMode
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder
import kotlinx.coroutines.launch
import app.playback.PlaybackController
import player.playback.PlaybackErrorInfo
import playerkit.Media3RenderSession
import app.ads.ItemHolderBinding

/**
 * The listener is the VideoDetailActivity itself. It is stored under the VideoDetailCallback2 type
 * and cast back to VideoDetailActivity wherever activity state is read or written.
 */
class VideoDetailHolder(
    val binding3: ItemVideoDetailBinding,
    context: Context,
    playbackController: PlaybackController,
    firstFrameListener: ((String, Int) -> Unit)?,
    listener: VideoDetailActivity,
) : BasePlayerHolder(
    context,
    ItemHolderBinding(binding3, 6), playbackController,
    firstFrameListener
) {
    /**
     * True only in RetryPlay mode. showLoadError sets the mode from the mapped error and
     * clearError restores RetryPlay, so an error that needs a refetch or cannot be recovered keeps
     * the item refused until the error is cleared.
     */
    override fun isItemAllowed(itemId: String): Boolean =
        retryMode == PlayletVideoRetryMode.RetryPlay

    /**
     * Holds "dramaId_episodeNumber". bindEpisode compares it to tell a new episode from a rebind:
     * "d1_3" to "d1_4" resets the size and playback flags, while rebinding "d1_3" keeps them.
     */
    var currentEpisodeKey: String? = null
    var errorMessage: String? = null
    var retryCallback: NoOpStringCallback? = null
    var errorCallback: NoOpIntStringCallback? = null
    /**
     * Incremented on every applyVideoLayout call; the same value goes into both PositionMatcher
     * instances created by that call.
     */
    @JvmField
    var layoutGeneration = 0
    /**
     * A width and height of 0 mean the size is not known yet. onVideoSizeChanged fills them in and
     * bindEpisode zeroes them when the episode changes.
     */
    var videoWidth = 0
    var videoHeight = 0
    /**
     * The player that videoSizeListener is registered on. syncPlayerVideoSize keeps it in step
     * with the PlayerView's player, and detaching clears it so size events from an old player stop
     * reaching this holder.
     */
    var currentPlayer: Player? = null
    var isExpanded: Boolean = false
    var isCompact = false
    /**
     * While true, the cover stays hidden in bindEpisode, showCover, setCoverLocked and the IDLE
     * state handler.
     */
    @JvmField
    var isCoverLocked = false
    /**
     * Set to true by onPlayWhenReadyChanged when playback starts, and reset to false only when
     * bindEpisode sees a different episode key.
     */
    var isPlayerReady = false
    var isPendingLoading = false
    var isBuffering = false
    var isWaitingRetry = false
    var isPausedState = false

    val listener: VideoDetailCallback2 = listener
    /**
     * Updated by updateFavoriteState; the collect button shows only while this is true and the
     * page is not expanded.
     */
    var canCollect = true
    /**
     * clearError restores this default. Only the comparison code == 1 is passed on to
     * classifyLoadError, as its second argument.
     */
    var errorCode = 3
    var retryMode: PlayletVideoRetryMode = PlayletVideoRetryMode.RetryPlay
    val videoSizeListener = VideoDetailHolderVideoSizeListenerClosure(this)
    val gestureDetector =
        GestureDetector(context, VideoDetailGestureListener(this, playbackController))

    init {
        applyVideoLayout(context.resources.configuration.orientation)
        binding3.name.setOnClickListener(VideoDetailControlClickListener(this, 1))
        binding3.addToCollect.setOnClickListener(VideoDetailControlClickListener(this, 0))
        binding3.episodeContainer.setOnClickListener(VideoDetailControlClickListener(this, 2))
        binding3.speed.setOnClickListener(VideoDetailControlClickListener(this, 3))
        binding3.like.setOnClickListener(VideoDetailControlClickListener(this, 4))
        binding3.playArea.setOnClickListener(null)
        binding3.playArea.setOnTouchListener(VideoDetailTouchListener(this, 1))
    }

    /**
     * Results by case. Expanded and not compact: name, collect button, episode entry and bottom
     * bar are all hidden. Expanded and compact: name and collect are hidden, episodes and the
     * bottom bar show. Not expanded: everything shows, with collect also depending on canCollect.
     */
    fun updateControlVisibility() {
        // 展开且非紧凑模式时隐藏选集入口与底部栏
        val isExpanded = isExpanded
        val isCompact = isCompact
        val showEpisodes = isCompact || !isExpanded
        binding3.name.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding3.addToCollect.visibility = if (!isExpanded && canCollect) View.VISIBLE else View.GONE
        binding3.timeBarContainer.visibility = View.VISIBLE
        binding3.like.visibility = View.VISIBLE
        binding3.speed.visibility = View.VISIBLE
        binding3.episodeContainer.visibility = if (showEpisodes) View.VISIBLE else View.GONE
        // showEpisodes is false only when the page is expanded and not compact, so that is the
        // only case that hides the bottom bar.
        binding3.bottomContainer.visibility = if (isExpanded && !showEpisodes) View.GONE else View.VISIBLE
        // The time bar is refilled from the player whenever the expanded layout is applied.
        if (isExpanded) refreshControls()
    }

    /**
     * The error layout takes priority: while it is visible, both the spinner and the play icon are
     * hidden. Otherwise the spinner shows if any of pending, buffering or waiting-retry is set.
     * For example, paused with buffering shows the spinner and hides the play icon.
     */
    fun updateOverlayVisibility() {
        val errorVisible = binding3.errorLayout.visibility == View.VISIBLE
        val showLoading = !errorVisible && (isPendingLoading || isBuffering || isWaitingRetry)
        binding3.loading.visibility = if (showLoading) View.VISIBLE else View.GONE
        binding3.playIcon.visibility =
            if (isPausedState && !showLoading && binding3.errorLayout.visibility != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

    }

    /**
     * A favorited drama hides the collect button and sets its collected text and grey color;
     * otherwise it shows the add text in red, subject to the expanded state.
     */
    fun updateFavoriteState(isFavorite: Boolean) {
        canCollect = !isFavorite
        binding3.addToCollect.visibility = if (canCollect && !isExpanded) View.VISIBLE else View.GONE
        binding3.addToCollect.text =
            context.getString(if (isFavorite) R.string.collected else R.string.str_add_to_favorites)
        binding3.addToCollect.setTextColor(
            ContextCompat.getColor(
                context,
                if (isFavorite) R.color.color999999 else R.color.colorF3452E
            )
        )
    }

    /**
     * May run again for the same episode. Size and playback flags reset only when the episode key
     * changes, while the text, cover, counts and overlays are refreshed on every call.
     */
    fun bindEpisode(
        binding: PlayletDisplayEpisodeUi,
        speed: Float,
    ) {
        applyVideoLayout(context.resources.configuration.orientation)
        val oldId = currentEpisodeKey
        val newId = "${binding.dramaId}_${binding.episodeNumber}"
        if (oldId != newId) {
            currentEpisodeKey = newId
            // 切换剧集时重置记录的视频宽高
            if (videoWidth != 0 || videoHeight != 0) {
                videoWidth = 0
                videoHeight = 0
                applyVideoLayout(context.resources.configuration.orientation)
            }
            isWaitingRetry = false
            isPlayerReady = false
            isPausedState = false
        }
        // A blank URL means the episode is still loading. The spinner shows and the time bar and
        // labels are zeroed further down.
        isPendingLoading = binding.url.isBlank()
        isBuffering = false
        binding3.name.text = com.facebook.appevents.cloudbridge.c_2.g(binding.dramaTitle)
        binding3.playerCover.run {
            val cover = binding.dramaCoverUrl
            if (cover.isBlank()) {
                Glide.with(this).clear(this)
                setImageResource(R.drawable.default_video_cover)
            } else {
                Glide.with(this).load(cover)
                    .placeholder(R.drawable.default_video_cover)
                    .error(R.drawable.default_video_cover)
                    .into(this)
            }
        }
        // coerceAtLeast keeps the total from reading below the current episode. For example, a
        // total of 0 with episode 5 shows 5.
        binding3.episodeCount.text = context.getString(R.string.playlet_selected_total_episode).format(
            binding.dramaTotalEpisodes.coerceAtLeast(binding.episodeNumber)
        )
        updateLikeState(binding.likeCount, binding.isLiked)
        updateSpeedLabel(speed)
        updateFavoriteState(binding.dramaIsFavorite)

        // This only hides the cover; it never re-shows it. showCover and the IDLE state handler
        // decide when the cover comes back.
        if (isCoverLocked || isPlayerReady || isPlaying) {
            binding3.playerCover.visibility = View.GONE
        }

        if (isPendingLoading) {
            binding3.currentTime.text = "00:00"
            binding3.totalTime.text = "00:00"
            binding3.timeBar.setBufferedPosition(0L)
            binding3.timeBar.setPosition(0L)
            binding3.timeBar.setDuration(0L)
            refreshControls()
        }

        updateControlVisibility()
        updateOverlayVisibility()
    }

    /**
     * Syncing first applies the current player's size before laying out. If syncing finds a new
     * size, onVideoSizeChanged calls back in here; the nested sync then sees equal sizes and
     * stops, so recursion goes at most one level deep.
     */
    fun applyVideoLayout(orientation: Int) {
        syncPlayerVideoSize()
        val gen = ++layoutGeneration
        com.facebook.appevents.i.e(
            binding3.playerView, orientation,
            videoWidth, videoHeight, PositionMatcher(gen, this, 0)
        )
        com.facebook.appevents.i.d(
            binding3.playerCover, orientation,
            videoWidth, videoHeight, PositionMatcher(gen, this, 1)
        )
    }

    /**
     * 同步 PlayerView 当前的 Player，并按其视频尺寸更新布局。
     */
    fun syncPlayerVideoSize() {
        // With no player on the view, the old listener and the stored size are left as they are.
        val playerView = binding3.playerView.player ?: return
        // For the same player, only the size is re-read; the listener is already registered.
        if (currentPlayer === playerView) {
            val videoSize = playerView.videoSize
            onVideoSizeChanged(videoSize.width, videoSize.height)
            return
        }
        // The listener moves from the old player to the new one, so size events come only from the
        // player the view shows.
        currentPlayer?.removeListener(videoSizeListener)
        currentPlayer = playerView
        playerView.addListener(videoSizeListener)
        val videoSize = playerView.videoSize
        onVideoSizeChanged(videoSize.width, videoSize.height)
    }

    /**
     * Restores the defaults that showLoadError changed: retry mode, error code, message and a
     * visible retry button.
     */
    fun clearError() {
        retryMode = PlayletVideoRetryMode.RetryPlay
        errorCode = 3
        errorMessage = null
        binding3.retry.visibility = View.VISIBLE
        binding3.errorLayout.visibility = View.GONE
        updateOverlayVisibility()
    }

    /**
     * Examples: with 1080x1920 stored, a 0x0 report is ignored; with 0x0 stored, a 0x0 report
     * matches and returns; with 0x0 stored, 720x1280 is stored and the layout is applied again.
     */
    fun onVideoSizeChanged(width: Int, height: Int) {
        val w = width
        val h = height
        // 新尺寸无效时，仅在尚无有效尺寸的情况下才更新
        if (w <= 0 || h <= 0) {
            if (videoWidth > 0 && videoHeight > 0) {
                return
            }
        }
        if (videoWidth == w && videoHeight == h) {
            return
        }
        videoWidth = w
        videoHeight = h
        applyVideoLayout(context.resources.configuration.orientation)
    }

    /**
     * The listener is removed before the base class detaches. The wait and buffer flags are
     * cleared afterwards, while isPausedState is kept.
     */
    override fun detachSurface() {
        logDebug("")
        currentPlayer?.removeListener(videoSizeListener)
        currentPlayer = null
        super.detachSurface()
        isWaitingRetry = false
        isBuffering = false
        updateOverlayVisibility()
        logViewState("")
    }

    /**
     * The base cover is shown only before playback has started and while the cover is unlocked; in
     * every other case the cover is hidden.
     */
    override fun showCover() {
        if (isCoverLocked || isPlayerReady || isPlaying) {
            binding3.playerCover.visibility = View.GONE
        } else {
            super.showCover()
        }
        updateOverlayVisibility()
    }

    /**
     * Layout runs before attaching so the views have a size. After the base attach, syncing
     * registers on whatever player the PlayerView now holds, and the layout runs again with that
     * player's size.
     */
    override fun attachSurface(sessionAttachInfo: Media3RenderSession) {
        logDebug("session=${Media3RenderSession::class.java.simpleName}")
        applyVideoLayout(context.resources.configuration.orientation)
        super.attachSurface(sessionAttachInfo)
        syncPlayerVideoSize()
        applyVideoLayout(context.resources.configuration.orientation)
        logViewState("session=${Media3RenderSession::class.java.simpleName}")
    }

    /**
     * Unlocking never re-shows the cover here; it only stops forcing the cover hidden.
     */
    fun setCoverLocked(locked: Boolean) {
        isCoverLocked = locked
        if (locked || isPlayerReady || isPlaying) {
            binding3.playerCover.visibility = View.GONE
        }
        updateOverlayVisibility()
    }

    /**
     * Examples: 12,345 gives "1.2万", 1,500 gives "1.5k", 999 gives "999", and 0 or below gives an
     * empty label.
     */
    fun updateLikeState(likeCount: Int, isLiked: Boolean) {
        binding3.likeIcon.isSelected = isLiked
        binding3.likeCount.text = when {
            likeCount >= 10_000 -> "%.1f万".format(likeCount / 10_000f)
            likeCount >= 1_000 -> "%.1fk".format(likeCount / 1_000f)
            likeCount > 0 -> likeCount.toString()
            else -> ""
        }
    }

    /**
     * Entering buffering ends the waiting-retry state. The buffering flag stays false while the
     * error layout is visible, so no spinner shows over an error.
     */
    override fun onPlayingChanged(buffering: Boolean) {
        val errorVisible = binding3.errorLayout.visibility == View.VISIBLE
        logDebug("isBuffering=$buffering errorVisible=$errorVisible")
        if (buffering) isWaitingRetry = false
        isBuffering = buffering && binding3.errorLayout.visibility != View.VISIBLE
        updateOverlayVisibility()
        if (bindingAdapterPosition != -1) {
            val adapterPosition = bindingAdapterPosition
            val activity = listener as VideoDetailActivity
            if (adapterPosition == activity.currentIndex) {
                activity.logPlayback(adapterPosition, "isBuffering=$buffering")
                activity.preloadTracker()
                Log.d("PLAYLET_CACHE", "[PLAYLET_CACHE][DETAIL_BUFFER] buffering=$buffering")
                // Only the current page does this: cache buffering pauses while the player buffers
                // and resumes once it stops.
                if (buffering) {
                    PlayletCache.pauseBuffering()
                } else {
                    PlayletCache.resumeBuffering()
                }
            }
        }
    }

    /**
     * Runs only for the current page with no interstitial showing and no pending reason. It
     * records completion, saves progress, marks the episode ended and then moves the pager.
     */
    override fun onPlaybackEnded() {
        val position = currentPlayer?.currentPosition ?: 0L
        logDebug("playerPosition=$position playerDuration=${getPlayerDuration()}")
        var nextIndex = -1
        if (bindingAdapterPosition != -1) {
            val adapterPosition = bindingAdapterPosition
            val activity = listener as VideoDetailActivity
            if (adapterPosition == activity.currentIndex) {
                activity.logPlayback(adapterPosition, "")
                val interstitialShowing = activity.isInterstitialShowing
                if (!interstitialShowing && activity.pendingReason == null) {
                    val ui = activity.episodeAt(adapterPosition)
                    val state = activity.detailStateAt(adapterPosition)
                    if (state != null) {
                        // Episode numbers start at 1, so episode 3 maps to index 2; with no
                        // episode UI the index is 0.
                        val episodeIndex = if (ui != null) ui.episodeNumber - 1 else 0
                        activity.preloadTracker().onEpisodeEnded(state, episodeIndex)
                    }
                    // Uses the duration if it is positive, otherwise the last position. Writing it
                    // as both position and duration puts the flushed progress at the end of the
                    // episode.
                    val endPosition = activity.playDurationMs.takeIf { it > 0L } ?: activity.playPositionMs
                    if (ui != null) {
                        PlayletCache.recordBehavior(
                            ui.dramaId, ui.episodeId, "complete", endPosition, endPosition, "details"
                        )
                    }
                    activity.playPositionMs = endPosition
                    activity.playDurationMs = endPosition
                    activity.flushProgress()
                    activity.setEpisodeEnded(adapterPosition, true)
                    // 播放结束后定位到本剧下一集，本剧已无下一集时定位到下一部剧
                    val playlistState = activity.contentState?.playlistState
                    val dramaId = ui?.dramaId ?: ""
                    val episodeNumber = ui?.episodeNumber ?: -1
                    if (playlistState != null) {
                        // Example: the drama at index 1 has episodes 1 to 10 and episode 10 ends.
                        // There is no episode 11, so the target becomes the start episode of the
                        // drama at index 2. nextIndex stays -1 if either lookup fails.
                        val dramaIndex = playlistState.dramas.indexOfFirst { it.detail.videoId == dramaId }
                        if (dramaIndex >= 0) {
                            val drama = playlistState.dramas[dramaIndex]
                            val nextEpisode = episodeNumber + 1
                            if (drama.detail.episodes.any { it.episodeNumber == nextEpisode }) {
                                nextIndex = PlayletDetailHelper.findFlattenedEpisodeIndex(playlistState, dramaId, nextEpisode)
                            } else {
                                val nextDrama = playlistState.dramas.getOrNull(dramaIndex + 1)
                                if (nextDrama != null) {
                                    val firstEpisode = PlayletDetailHelper.getStartEpisodeNumber(
                                        playlistState, nextDrama.detail.videoId
                                    )
                                    nextIndex = PlayletDetailHelper.findFlattenedEpisodeIndex(
                                        playlistState, nextDrama.detail.videoId, firstEpisode
                                    )
                                }
                            }
                        }
                    }
                    if (nextIndex >= 0) {
                        // The expected auto-advance index is recorded only while the auto-advance
                        // controller is active; otherwise it is cleared to null.
                        val expected: Int? = if (activity.autoAdvanceController().active) nextIndex else null
                        activity.autoAdvanceIndex = expected
                        activity.logPlayback(adapterPosition, "nextIndex=$nextIndex expectedAutoAdvance=$expected")
                        // The scroll is smooth only when the target is the next adjacent page;
                        // farther jumps switch pages at once.
                        activity.binding.viewPager.setCurrentItem(
                            nextIndex,
                            nextIndex == activity.currentIndex + 1
                        )
                        return
                    }
                    // The playlist's last page ended: the drama recommended after it follows once
                    // it is loaded.
                    activity.onPlaylistEnded(adapterPosition)
                } else {
                    activity.logPlayback(
                        adapterPosition,
                        "interstitialShowing=$interstitialShowing pendingReason=${activity.pendingReason?.name ?: ""}"
                    )
                }
            }
        }
    }

    /**
     * Scrubbing on the current page is reported to the auto-advance controller.
     */
    override fun onScrubStarted(position: Long) {
        super.onScrubStarted(position)
        if (bindingAdapterPosition != -1) {
            val adapterPosition = bindingAdapterPosition
            val activity = listener as VideoDetailActivity
            if (adapterPosition == activity.currentIndex) {
                activity.autoAdvanceController().onScrub()
            }
        }
    }

    /**
     * On release, the time bar is refreshed and auto-advance is told of the scrub. A release that
     * is not canceled, on the current page, then reports the seek, stores the clamped position,
     * clears any episode error and resumes playback.
     */
    override fun onScrubStopped(position: Long, canceled: Boolean) {
        refreshControls()
        if (bindingAdapterPosition != -1) {
            val adapterPosition = bindingAdapterPosition
            val activity = listener as VideoDetailActivity
            if (adapterPosition == activity.currentIndex) {
                activity.autoAdvanceController().onScrub()
            }
        }
        val scrubPosition = bindingAdapterPosition
        var hasDispatchedSeek = false
        if (!canceled && scrubPosition != -1) {
            val activity = listener as VideoDetailActivity
            if (scrubPosition == activity.currentIndex) {
                activity.reportSeek(scrubPosition, "drag")
                activity.pendingManualToggle = false
                activity.playPositionMs = if (position < 0L) 0L else position
                val error = activity.contentState?.episodeErrors?.get(scrubPosition)
                val ui = activity.episodeAt(scrubPosition)
                var skipResume = false
                // If the episode has an error but a playable URL, a plain retry is enough. Without
                // a URL, the error's retry mode chooses between refetch, retry and the
                // unrecoverable path.
                if (error != null) {
                    val url = ui?.url
                    if (url != null && !url.isBlank()) {
                        activity.mediaAdapter?.setLoadError(scrubPosition, null)
                        activity.viewModel.retryPlay(scrubPosition)
                    } else {
                        when (PlayletVideoErrorMapper.toErrorUi(error).retryMode) {
                            PlayletVideoRetryMode.RefetchEpisode -> {
                                activity.mediaAdapter?.setLoadError(scrubPosition, null)
                                activity.viewModel.refetchEpisode(scrubPosition, true, true)
                            }

                            PlayletVideoRetryMode.RetryPlay -> {
                                activity.mediaAdapter?.setLoadError(scrubPosition, null)
                                activity.viewModel.retryPlay(scrubPosition)
                            }

                            PlayletVideoRetryMode.None -> {
                                activity.handleUnrecoverableError(scrubPosition)
                                // An unrecoverable error is handed to the activity, and no resume
                                // is posted.
                                skipResume = true
                            }
                        }
                    }
                }
                // Resume is posted to the pager only if no interstitial takes over. Any
                // interstitial shown here is told to resume after the seek.
                if (!skipResume &&
                    !activity.tryShowInterstitial(VideoDetailActivity.PlaybackControlInterstitialAction.RESUME_AFTER_SEEK)
                ) {
                    activity.userPaused = false
                    activity.pendingResume = false
                    activity.binding.viewPager.post(PlaybackStartRunnable(activity, scrubPosition, PlaybackStartReason.SEEK_AUTO_RESUME, 0))
                }
                hasDispatchedSeek = true
            }
        }
        // Covers a release that was not canceled but is not handled as the current page's seek; a
        // canceled scrub posts nothing.
        if (!canceled && !hasDispatchedSeek) {
            binding3.root.post(VideoDetailTask(this, 3))
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        // These numbers are the Media3 Player state constants, from STATE_IDLE (1) to STATE_ENDED
        // (4).
        val stateName = when (state) {
            1 -> "IDLE"
            2 -> "BUFFERING"
            3 -> "READY"
            4 -> "ENDED"
            else -> state.toString()
        }
        logDebug("state=$stateName playerPosition=${currentPlayer?.currentPosition ?: 0L} playerDuration=${getPlayerDuration()}")
        when (state) {
            1 -> {
                // When idle, the cover comes back unless it is locked or playback has already
                // started once; idle then counts as not buffering.
                binding3.playerCover.visibility = if (!isCoverLocked && !isPlayerReady) View.VISIBLE else View.GONE
                onPlayingChanged(false)
            }

            2 -> onPlayingChanged(true)
            3 -> onPlayingChanged(false)
            // Buffering is cleared before the end handling, so the spinner is gone before the
            // pager moves.
            4 -> {
                onPlayingChanged(false)
                onPlaybackEnded()
            }
        }
    }

    override fun onFirstFrameRendered(renderTimeMs: Long) {
        logDebug("renderTimeMs=$renderTimeMs playerPosition=${currentPlayer?.currentPosition ?: 0L}")
        super.onFirstFrameRendered(renderTimeMs)
        logViewState("renderTimeMs=$renderTimeMs")
    }

    /**
     * The play icon is selected while not playing. Starting playback clears every waiting flag and
     * hides the cover, and posts a callback to run 200 ms later.
     */
    override fun onPlayWhenReadyChanged(playing: Boolean) {
        logDebug("isPlaying=$playing hasEnteredPlayingState=$isPlayerReady pendingLoading=$isPendingLoading")
        binding3.playIcon.isSelected = !playing
        if (!playing) {
            isPausedState = true
        } else {
            isWaitingRetry = false
            isPlayerReady = true
            isPendingLoading = false
            isBuffering = false
            isPausedState = false
            binding3.playerCover.visibility = View.GONE
            binding3.root.postDelayed({ VideoDetailCallback(this, 1).invoke() }, 200L)
        }
        updateOverlayVisibility()
        if (bindingAdapterPosition != -1) {
            val adapterPosition = bindingAdapterPosition
            val activity = listener as VideoDetailActivity
            if (adapterPosition == activity.currentIndex) {
                activity.isVideoPlaying = playing
                activity.logPlayback(
                    adapterPosition,
                    "isPlaying=$playing userPaused=${activity.userPaused} pendingManual=${activity.pendingManualToggle}"
                )
                // Playing clears the failure reason and userPaused first. A pending manual toggle
                // then sets userPaused to the opposite of playing and is used up once.
                if (playing) {
                    activity.playFailReason = ""
                    activity.userPaused = false
                }
                if (activity.pendingManualToggle) {
                    activity.userPaused = !playing
                    activity.pendingManualToggle = false
                }
                activity.progressReporter.playing = playing
                activity.autoAdvanceController().onPlayingChanged(playing)
                if (playing) {
                    // Starting playback again clears the ended mark that onPlaybackEnded set for
                    // this position.
                    activity.setEpisodeEnded(adapterPosition, false)
                }
            }
        }
        logViewState("isPlaying=$playing")
    }

    override fun onProgressUpdate(position: Long, duration: Long) {
        // Milliseconds become mm:ss without wrapping hours: 125,000 becomes "02:05" and 3,700,000
        // becomes "61:40".
        binding3.currentTime.text = String.format("%02d:%02d", position / 1000 / 60, position / 1000 % 60)
        binding3.totalTime.text = String.format("%02d:%02d", duration / 1000 / 60, duration / 1000 % 60)
        if (bindingAdapterPosition != -1) {
            val adapterPosition = bindingAdapterPosition
            val activity = listener as VideoDetailActivity
            if (adapterPosition == activity.currentIndex) {
                activity.playPositionMs = position
                activity.playDurationMs = duration
                // 播放中每隔 5 秒保存一次进度
                val reporter = activity.progressReporter
                // A save needs reporting enabled, playback active and both ids non-blank. After
                // each save the 5-second timer restarts from lastReportMs, and negative values are
                // clamped to 0.
                if (reporter.enabled && reporter.playing && !reporter.videoId.isBlank() && !reporter.episodeId.isBlank()) {
                    val now = System.currentTimeMillis()
                    if (now - reporter.lastReportMs >= 5000L) {
                        PlayletDetailHelper.savePlaybackProgress(
                            if (position < 0L) 0L else position,
                            if (duration < 0L) 0L else duration,
                            reporter.videoId,
                            reporter.episodeId,
                            reporter.episodeNumber
                        )
                        reporter.lastReportMs = now
                    }
                }
                val state = activity.detailStateAt(adapterPosition)
                if (state != null) {
                    val ui = activity.episodeAt(adapterPosition)
                    val episodeIndex = if (ui != null) ui.episodeNumber - 1 else 0
                    val tracker = activity.preloadTracker()
                    // 当前集播放超过 20% 且停留满 5 秒后，触发一次整集预缓存
                    if (!tracker.fullPreloadTriggered && duration > 0L) {
                        val episode = state.episodes.getOrNull(episodeIndex)
                        if (episode != null) {
                            val url = episode.url.takeUnless { it.isBlank() }
                            if (url != null) {
                                // The multiplication is done in Long before converting to Int, and
                                // the result is clamped to 0..100 in case position runs past
                                // duration.
                                val progress = (position * 100L / duration).toInt().coerceIn(0, 100)
                                if (progress >= 20 && tracker.enterTimeMs > 0L &&
                                    System.currentTimeMillis() - tracker.enterTimeMs >= 5000L
                                ) {
                                    tracker.fullPreloadTriggered = true
                                    val title = state.title
                                    val episodeNumber = episode.episodeNumber
                                    val stayMs = System.currentTimeMillis() - tracker.enterTimeMs
                                    val shortUrl = PlayletCache.summarizeUrl(url)
                                    PlayletCache.logWithTag(
                                        "DETAIL_CURRENT_FULL",
                                        "trigger title=$title episode=$episodeNumber progress=$progress% stayMs=$stayMs url=$shortUrl"
                                    )
                                    // The request key includes the drama id and episode number, so
                                    // each episode gets its own key.
                                    PlayletCache.requestFull(
                                        3, url, "details",
                                        "details-current-full-${state.videoId}-${episode.episodeNumber}"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Puts the bound player's position, buffer and duration on the time bar. */
    fun refreshControls() {
        val player = currentPlayer
        binding3.timeBar.setDuration(getPlayerDuration())
        binding3.timeBar.setPosition(player?.currentPosition?.coerceAtLeast(0L) ?: 0L)
        binding3.timeBar.setBufferedPosition(player?.bufferedPosition ?: 0L)
    }

    fun updateSpeedLabel(speed: Float) {
        // Whole speeds keep one decimal and all others keep two: 2.0 gives "2.0x", 1.25 gives
        // "1.25x" and 1.5 gives "1.50x".
        binding3.speedText.text = if (speed % 1f == 0f) {
            "%.1fx".format(speed)
        } else {
            "%.2fx".format(speed)
        }
    }

    /**
     * Laying out again on attach applies any size or orientation that changed while the view was
     * off screen.
     */
    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        applyVideoLayout(context.resources.configuration.orientation)
    }

    /**
     * Dropping the listener here stops size events from the old player reaching this holder after
     * it has been detached.
     */
    override fun onViewDetachedFromWindow(v: View) {
        currentPlayer?.removeListener(videoSizeListener)
        currentPlayer = null
        super.onViewDetachedFromWindow(v)
    }

    fun logDebug(extra: String) {
        val extraText = extra.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        bindingAdapterPosition
    }

    fun logViewState(extra: String) {
        val extraText = extra.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        bindingAdapterPosition
        val overlay = binding3.playerCover
        val playerView = binding3.playerView
        overlay.visibility

        binding3.loading.visibility
        binding3.errorLayout.visibility
        binding3.playIcon.visibility
        val surface = runCatching {
            playerView.javaClass.getMethod("getVideoSurfaceView").invoke(playerView) as? View
        }.getOrNull()
        binding3.speedText.text.toString()

    }

    /**
     * The mapped error UI sets the icon, text and retry button. The retry mode it sets gates
     * isItemAllowed, isPrefetchEnabled and handleErrorRetry. The message falls back to the cause's
     * message.
     */
    fun showLoadError(error: PlayletVideoLoadError) {
        val ui = PlayletVideoErrorMapper.toErrorUi(error)
        retryMode = ui.retryMode
        isWaitingRetry = false
        isBuffering = false
        binding3.errorLayout.visibility = View.VISIBLE
        binding3.errorIcon.setImageResource(ui.iconRes)
        binding3.errorText.setText(ui.messageRes)
        binding3.retry.visibility = if (ui.showRetry) View.VISIBLE else View.GONE
        errorMessage = error.message ?: error.cause?.message
        updateOverlayVisibility()
    }

    /**
     * Stores the code and message and shows the error overlay. For a bound position it also
     * notifies errorCallback, derives a failure type, resets playback, stops auto-advance, reports
     * the failure and applies the error in the view model.
     */
    override fun onErrorShown(
        itemId: String,
        errorCode: Int,
        errorInfo: PlaybackErrorInfo?
    ) {
        val playbackErrorCode = errorInfo?.code
        val code = errorCode
        this.errorCode = code
        this.errorMessage = errorInfo?.message ?: errorInfo?.cause?.message
        isWaitingRetry = false
        isBuffering = false
        isPausedState = false
        showLoadError(PlayletVideoErrorMapper.classifyLoadError(this.errorMessage, code == 1))
        logDebug("itemId=$itemId errorCode=$code errorMessage=${errorMessage.orEmpty()}")
        if (bindingAdapterPosition != -1) {
            errorCallback?.invoke(bindingAdapterPosition, code, playbackErrorCode, errorMessage)
            val adapterPosition = bindingAdapterPosition
            val errorMsg = errorMessage
            val activity = listener as VideoDetailActivity
            if (adapterPosition == -1) return
            val ui = activity.episodeAt(adapterPosition)
            // 优先使用播放器错误码名称，取不到时从错误信息中的 what=(...) 提取
            val playbackErrorMarker = playbackErrorCode
                ?.let { errorCodeValue -> runCatching { PlaybackException.getErrorCodeName(errorCodeValue) }.getOrNull() }
                ?.takeUnless { it.isBlank() || it.equals("INVALID ERROR CODE", ignoreCase = true) }
                ?.let { VideoDetailActivity.toPlaybackFailureReasonCode(it) }
                ?.takeUnless { it.isBlank() }
                ?: if (errorMsg != null && !errorMsg.isBlank()) {
                    // Example: a message containing "what=(abc) more" yields "abc", which is then
                    // converted to a reason code; with no parentheses the marker stays empty.
                    val whatIndex = errorMsg.indexOf("what=")
                    if (whatIndex >= 0) {
                        val openIndex = errorMsg.indexOf('(', whatIndex)
                        val start = openIndex + 1
                        val closeIndex = errorMsg.indexOf(')', start)
                        // Checking openIndex matters because a missing '(' gives start 0, and ')'
                        // could then be found anywhere in the message.
                        if (openIndex >= 0 && closeIndex > start) {
                            VideoDetailActivity.toPlaybackFailureReasonCode(errorMsg.substring(start, closeIndex))
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            // Keyword fallback checks decode words before network words, so "network codec error"
            // becomes play_fail_decode.
            val playbackErrorType = if (!playbackErrorMarker.isBlank()) {
                "play_fail_$playbackErrorMarker"
            } else {
                val lower = errorMsg?.lowercase() ?: ""
                when {
                    lower.contains("decoder") || lower.contains("codec") || lower.contains("mediacodec") || lower.contains(
                        "format"
                    ) -> "play_fail_decode"

                    lower.contains("network") || lower.contains("timeout") || lower.contains("disconnected") || lower.contains(
                        "connection"
                    ) -> "play_fail_network"

                    else -> "play_fail_unknown"
                }
            }
            val playbackRawTrace = VideoDetailActivity.buildPlaybackTrace(errorMsg, ui?.url ?: "")

            activity.resetPlayback(adapterPosition)
            activity.logPlayback(
                adapterPosition,
                "errorCode=$code playbackErrorCode=${playbackErrorCode ?: -1} errorMessage=${errorMsg.orEmpty()}"
            )
            // Any pending timeout is removed and auto-advance is switched off, so a failed page
            // never advances by itself.
            val autoAdvance = activity.autoAdvanceController()
            autoAdvance.handler.removeCallbacks(autoAdvance.timeoutRunnable)
            if (autoAdvance.active) {
                autoAdvance.active = false
                autoAdvance.onActiveChanged(false)
            }

            // 记录视频播放失败埋点
            activity.reportPlayFail(
                playbackErrorType,
                ui?.dramaId ?: "",
                ui?.episodeNumber ?: (adapterPosition + 1),
                playbackRawTrace,
            )

            val viewModel = activity.viewModel
            // Classified again with the same message and flag as the overlay, then applied to the
            // episode inside the view model's scope.
            val loadError = PlayletVideoErrorMapper.classifyLoadError(errorMsg, code == 1)
            viewModel.scope.launch(
                block = PlayletDetailViewModelApplyEpisodeErrorClosure(viewModel, adapterPosition, loadError)
            )
        }
    }

    /**
     * For a bound position, this invokes retryCallback and then the retry logic, both with the
     * last stored error code and message.
     */
    override fun onSessionStarted(itemId: String) {
        if (bindingAdapterPosition != -1) {
            retryCallback?.invoke(bindingAdapterPosition, errorCode, errorMessage)
            if (bindingAdapterPosition != -1) {
                handleErrorRetry(
                    listener as VideoDetailActivity,
                    bindingAdapterPosition,
                    errorCode,
                    errorMessage
                )
            }
        }
    }

    /**
     * A stored episode error takes priority over one rebuilt from the message. Refetch is told
     * whether this page is current, and None only cancels auto-advance and records the click.
     */
    private fun handleErrorRetry(
        listener: VideoDetailActivity,
        adapterPosition: Int,
        errorCode: Int,
        message: String?,
    ) {
        val autoAdvance = listener.autoAdvanceController()
        autoAdvance.handler.removeCallbacks(autoAdvance.timeoutRunnable)
        if (autoAdvance.active) {
            autoAdvance.active = false
            autoAdvance.onActiveChanged(false)
        }
        listener.playFailReason = ""
        AppUtils.trackEvent("video_play_fail_click", mapOf("act" to "retry"))
        val detailState = listener.contentState
        val episodeError = detailState?.episodeErrors?.get(adapterPosition)
        val appliedError = episodeError ?: PlayletVideoErrorMapper.classifyLoadError(message, errorCode == 1)
        when (PlayletVideoErrorMapper.toErrorUi(appliedError).retryMode) {
            PlayletVideoRetryMode.RefetchEpisode -> {
                listener.viewModel.refetchEpisode(
                    adapterPosition,
                    adapterPosition == listener.currentIndex,
                    true
                )
            }

            PlayletVideoRetryMode.RetryPlay -> {
                listener.viewModel.retryPlay(adapterPosition)
            }

            PlayletVideoRetryMode.None -> {

            }
        }
    }

    /**
     * Returns false unless the mode is RetryPlay. Otherwise it resets the activity's current
     * playback and switches AudioModeManager to video mode, passing a retry task for this item.
     */
    override fun isPrefetchEnabled(itemId: String): Boolean {
        if (retryMode != PlayletVideoRetryMode.RetryPlay) {
            return false
        }
        val activity = listener as VideoDetailActivity
        val audioMode = AudioModeManager.mode
        activity.resetPlayback(activity.currentIndex)
        audioMode.toString()
        AudioModeManager.switchToVideoMode(activity, RetryPlaybackTask(activity, itemId))
        return true
    }

    /**
     * Setting the waiting and buffering flags shows the spinner until playback resumes, unless an
     * error is already showing.
     */
    override fun onItemReleased(itemId: String) {
        isWaitingRetry = true
        isBuffering = true
        isPausedState = false
        updateOverlayVisibility()
    }
}
