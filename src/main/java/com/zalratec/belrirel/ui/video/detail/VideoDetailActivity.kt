package com.zalratec.belrirel.ui.video.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import ads.interstitial.InterstitialAdManager
import app.playback2.AudioHost
import app.playback2.AudioModeManager
import app.playback2.HostResetAction
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.base.BaseActivityVer2
import com.zalratec.belrirel.beans.video.PlayletDetailContentState
import com.zalratec.belrirel.beans.video.PlayletDetailPageErrorState
import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletDetailUiState
import com.zalratec.belrirel.beans.video.PlayletDisplayEpisodeUi
import com.zalratec.belrirel.databinding.ActivityVideoDetailBinding
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.video.DetailPrecacheController
import com.zalratec.belrirel.video.PlayletCache
import com.zalratec.belrirel.video.PlayletDetailHelper
import com.zalratec.belrirel.video.PlayletLog
import com.zalratec.belrirel.video.PlayletVideoErrorMapper
import com.zalratec.belrirel.video.PlayletVideoLoadError
import com.zalratec.belrirel.video.PlayletVideoRetryMode
import com.zalratec.belrirel.video.PlaybackSpeedState
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import control.AutoHideController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The short-drama detail player: a vertical pager over the flattened episodes of the opened drama
 * and of the dramas recommended after it. Opened from the feed, the shelf, the ranking, the
 * category list and search through [newIntent]/[createIntent]; on finish it hands the feed the
 * episode and progress it stopped at (the result_* extras).
 *
 * Page state lives in [PlayletDetailViewModel]; its ui state is rendered by renderUiState
 * (VideoDetailActivityObserveViewModelClosure1x1x1.kt), page changes are handled by
 * VideoDetailActivityOnCreateClosure6 and playback events arrive from [VideoDetailHolder].
 */
class VideoDetailActivity : BaseActivityVer2(), VideoDetailCallback2, AudioHost {

    /** What a user control does once the interstitial it triggered is closed. */
    enum class PlaybackControlInterstitialAction {
        KEEP_PAUSED,
        RESUME_FROM_PLAY_TAP,
        RESUME_AFTER_SEEK,
    }

    lateinit var binding: ActivityVideoDetailBinding

    val viewModel: PlayletDetailViewModel by lazy {
        ViewModelProvider(this)[PlayletDetailViewModel::class.java]
    }

    // ---- intent extras and lazily built helpers (IntentExtrasProvider kinds) ----

    /** Three times the scaled touch slop; the episode dialog's swipe threshold. */
    val touchSlop: Lazy<Any?> = lazy(IntentExtrasProvider(this, 0))
    val autoHideController: AutoHideController by lazy { IntentExtrasProvider(this, 1).invoke() as AutoHideController }
    val sceneName: String? by lazy { IntentExtrasProvider(this, 2).invoke() as String? }

    @JvmField
    val initialIndex: Lazy<Any?> = lazy(IntentExtrasProvider(this, 3))
    val videoId: String by lazy { IntentExtrasProvider(this, 4).invoke() as String }
    val sourceVideoId: String by lazy { IntentExtrasProvider(this, 5).invoke() as String }

    /** Zero-based index of the episode to open (episode number minus one). */
    val initialEpisodeIndex: Int by lazy { (IntentExtrasProvider(this, 6).invoke() as Number).toInt() }

    /** -1 when no resume position was passed. */
    val initialResumePositionMs: Long by lazy { (IntentExtrasProvider(this, 7).invoke() as Number).toLong() }
    val autoScrollEnabled: Lazy<Boolean> = lazy { IntentExtrasProvider(this, 8).invoke() as Boolean }
    val sourceEpisodeNumber: Int by lazy { (IntentExtrasProvider(this, 9).invoke() as Number).toInt() }
    val sourcePositionMs: Long by lazy { (IntentExtrasProvider(this, 10).invoke() as Number).toLong() }

    @Suppress("UNCHECKED_CAST")
    val mediaUrls: ArrayList<String>? by lazy { IntentExtrasProvider(this, 11).invoke() as ArrayList<String>? }
    val sourceDurationMs: Long by lazy { (IntentExtrasProvider(this, 12).invoke() as Number).toLong() }
    val rewindOnEntryFailure: Lazy<Boolean> = lazy { IntentExtrasProvider(this, 13).invoke() as Boolean }
    val fromAutoPlaybackCompletion: Boolean by lazy { IntentExtrasProvider(this, 14).invoke() as Boolean }
    val isTallScreen: Boolean by lazy { IntentExtrasProvider(this, 15).invoke() as Boolean }
    val precacheController: DetailPrecacheController by lazy { IntentExtrasProvider(this, 16).invoke() as DetailPrecacheController }

    /** Failed detail loads of this screen; the load-failure report counts attempts from it. */
    val retryCount = MutableStateFlow(0)

    // ---- adapter and page state ----

    @JvmField
    var mediaAdapter: VideoDetailMediaAdapter? = null

    @JvmField
    var currentIndex = -1
    var selectedIndex = -1
    var lastContent: PlayletDetailContentState? = null
    var pageCallback: ViewPager2.OnPageChangeCallback? = null

    val displayEpisodes = LinkedHashMap<Int, PlayletDisplayEpisodeUi>()
    val episodeErrors = LinkedHashMap<Int, PlayletVideoLoadError>()
    val seenEpisodeKeys = HashSet<String>()
    val loadedRecommendedIds = HashSet<String>()
    private val endedIndices = HashSet<Int>()

    var episodeJob: Job? = null
    var recommendJob: Job? = null

    @JvmField
    var loadJob: Job? = null

    @JvmField
    var refreshJob: Job? = null

    @JvmField
    var loading = false

    @JvmField
    var refreshPending = false

    var hasRenderedInitialContent = false
    var shouldApplyFallback = false
    var pendingTitle = ""
    var pendingSubtitle = ""
    var pendingEpisodeLoad = false
    var pendingSelection: Pair<String, Int>? = null
    var pendingScroll = false
    var scrollTarget: Int? = null
    var isSelectionLocked = false
    var autoPlayEnabled = false
    var isPlayerPrepared = false
    var isPlayerReleased = false
    var isPageVisible = false
    var isLikeRequestPending = false
    var isSeekPending = false
    var pendingUrl: String? = null
    var isFavoriteUpdating = false
    var pendingCoverUrl: String? = null
    var pendingTag = ""
    var pendingError: PlayletVideoLoadError? = null
    var pendingEpisodeNumber = 1
    var resumePositionMs = 0L
    var hasResumePosition = false
    var recordedPositionMs = 0L
    var recordedDurationMs = 0L

    var isPageScrolling = false
    var pendingSettle = false
    var pendingAdapterIndex: Int? = null
    var autoAdvanceIndex: Int? = null
    var explicitJumpIndex: Int? = null
    var isAutoAdvancing = false
    var holdPlayback = false
    var skipPreload = false
    var skipAnalytics = false
    var pendingVideoId: String? = null
    var pendingResume = false
    var lastUserTappedIndex: Int? = null
    var pendingRecommendedVideoId: String? = null
    var isRecommendPending = false
    var pendingEpisodeTarget: Pair<String, Int>? = null
    private var episodeSelectorShown = false

    // ---- ads ----

    var pendingReason: PlaybackStartReason? = null

    /** An interstitial shown on an episode change is on screen; closing it resumes [pendingReason]. */
    @JvmField
    var playbackInterstitialShowing = false
    var isInterstitialShowing: Boolean
        get() = playbackInterstitialShowing
        set(value) {
            playbackInterstitialShowing = value
        }

    /** An interstitial shown on a play/pause/seek control is on screen. */
    @JvmField
    var controlInterstitialShowing = false
    private var pendingControlAction: PlaybackControlInterstitialAction? = null
    var suppressInterstitial = false
    var interstitialBlocked = false
    var isAdShowing = false
    var isRewardAdShowing = false
    var isBannerAdShowing = false

    // ---- playback ----

    var playbackSpeed = 1.0f
    var userPaused = false
    var autoPaused = false
    var isVideoPlaying = false
    var pendingManualToggle = false
    var pendingAutoPlay = false
    var pendingPlaybackAfterInterstitialResolved = false
    var pendingTapCoverIndex = false
    var pendingPlaybackAutoCloseCurrentInterstitial = false
    var capsulePendingInitialFirstFrame = false
    var playFailReason = ""
    var failedItemId = ""
    var progressSaved = false
    var lastPositionMs = 0L
    var watchedDuration = 0L
    var playDurationMs = 0L

    /** Last reported position of the current page; also the episode's watched progress. */
    var playPositionMs = 0L
        set(value) {
            field = value
            if (value > 0L) {
                watchedDuration = value
                lastPositionMs = value
            }
        }

    val episodeCount: Int?
        get() = contentState?.playlistState?.flattenedEpisodes?.size

    val contentState: PlayletDetailContentState?
        get() = viewModel.contentState

    val progressReporter = ProgressReporter()
    val playSessionTracker = PlaySessionTracker()
    private val preloadTracker = PreloadTracker()
    private val pageBinder = PageBinder()
    private val autoAdvanceController = AutoAdvanceController()
    private var morePopup: PopupMenu? = null

    // =============================================================================================
    // lifecycle
    // =============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, VideoDetailInsetsListener(this))
        onBackPressedDispatcher.addCallback(this, VideoDetailActivityOnCreateClosure4(this))

        binding.back.setOnClickListener { handleBack() }
        binding.more.setOnClickListener(VideoDetailMenuClickListener(this, 0))
        binding.retry.setOnClickListener(VideoDetailMenuClickListener(this, 1))

        playbackSpeed = PlaybackSpeedState.currentSpeed()
        recordedPositionMs = sourcePositionMs
        recordedDurationMs = sourceDurationMs

        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.offscreenPageLimit = 1
        val callback = VideoDetailActivityOnCreateClosure6(this)
        pageCallback = callback
        binding.viewPager.registerOnPageChangeCallback(callback)

        lifecycleScope.launch(block = VideoDetailActivityOnCreateClosure7(this))
        lifecycleScope.launch(block = VideoDetailActivityObserveViewModelClosure(this))
        log("videoId=$videoId sourceVideoId=$sourceVideoId episodeIndex=$initialEpisodeIndex resume=$initialResumePositionMs scene=$sceneName tall=$isTallScreen autoCompletion=$fromAutoPlaybackCompletion")
        loadContent()
    }

    /** Loads the drama named by the intent, or plays the plain url list handed over by a feed page. */
    private fun loadContent() {
        val urls = mediaUrls
        if (videoId.isBlank() && !urls.isNullOrEmpty()) {
            currentIndex = ((initialIndex.value as Number).toInt()).coerceIn(0, urls.size - 1)
            viewModel.loadMediaUrls(urls, currentIndex)
            return
        }
        viewModel.loadDetail(
            sourceVideoId,
            videoId,
            null,
            initialEpisodeIndex.coerceAtLeast(0) + 1,
            initialResumePositionMs,
        )
    }

    override fun onResume() {
        super.onResume()
        AudioModeManager.runOnMainThread(HostResetAction(this, 1))
        isPageVisible = true
        val adapter = mediaAdapter
        if (adapter != null && currentIndex in adapter.items.indices && !userPaused && !isAnyAdShowing()) {
            autoPaused = false
            startPlayback(currentIndex, PlaybackStartReason.FOREGROUND_RESUME)
        }
        refreshPending = true
        binding.viewPager.post(VideoDetailTask(this, 0))
        autoHideController.restart()
    }

    override fun onPause() {
        AudioModeManager.runOnMainThread(HostResetAction(this, 0))
        super.onPause()
        isPageVisible = false
        flushProgress()
        playSessionTracker.pause()
        if (isVideoPlaying) {
            autoPaused = true
        }
        mediaAdapter?.pauseCurrent()
        binding.viewPager.post(VideoDetailTask(this, 2))
    }

    override fun onDestroy() {
        pageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageCallback = null
        autoHideController.release()
        autoAdvanceController.reset()
        recommendJob?.cancel()
        episodeJob?.cancel()
        precacheController.cancelAll()
        playSessionTracker.finish()
        morePopup?.dismiss()
        mediaAdapter?.releaseAll()
        mediaAdapter = null
        isPlayerReleased = true
        super.onDestroy()
    }

    override fun finish() {
        flushProgress()
        setResult(RESULT_OK, buildResult())
        super.finish()
    }

    /** The result_* extras PlayletFragmentCallbacks reads back into the feed. */
    private fun buildResult(): Intent {
        val data = Intent()
        if (shouldApplyFallback || contentState == null) {
            // Nothing was shown: the feed continues from the progress it had.
            data.putExtra("result_video_id", videoId.ifBlank { sourceVideoId })
            data.putExtra("result_source_video_id", sourceVideoId)
            data.putExtra("result_episode_number", sourceEpisodeNumber.coerceAtLeast(1))
            data.putExtra("result_position_ms", sourcePositionMs)
            data.putExtra("result_duration_ms", sourceDurationMs)
            data.putExtra("result_use_source_progress_fallback", true)
            return data
        }
        val episode = episodeAt(currentIndex)
        data.putExtra("result_video_id", episode?.dramaId ?: currentVideoId())
        data.putExtra("result_source_video_id", sourceVideoId)
        data.putExtra("result_last_recommended_video_id", contentState?.playlistState?.lastRecommendedVideoId.orEmpty())
        data.putExtra("result_episode_number", episode?.episodeNumber ?: 1)
        data.putExtra("result_episode_id", episode?.episodeId.orEmpty())
        data.putExtra("result_position_ms", playPositionMs.coerceAtLeast(0L))
        data.putExtra("result_duration_ms", playDurationMs.coerceAtLeast(0L))
        data.putExtra("result_is_liked", episode?.isLiked ?: false)
        data.putExtra("result_like_count", episode?.likeCount ?: 0)
        data.putExtra("result_use_source_progress_fallback", false)
        return data
    }

    fun handleBack() {
        hideOverlays()
        finish()
    }

    // ---- AudioHost ----

    override fun isSwitchable(): Boolean = true

    override fun pause() {
        flushProgress()
        autoPaused = true
        mediaAdapter?.pauseCurrent()
        if (currentIndex >= 0) {
            showPauseState(currentIndex)
        }
    }

    // =============================================================================================
    // ui state (called from renderUiState)
    // =============================================================================================

    suspend fun renderUiState(state: PlayletDetailUiState) {
        loading = state is PlayletDetailUiState.Loading
        com.zalratec.belrirel.ui.video.detail.renderUiState(this, state)
        if (state is PlayletDetailUiState.Error) {
            retryCount.value = retryCount.value + 1
        }
    }

    fun showPageError(errorState: PlayletDetailPageErrorState) {
        binding.loadingIndicator.isVisible = false
        binding.skeletonView.isVisible = false
        binding.errorLayout.isVisible = true
        binding.errorIcon.setImageResource(errorState.iconRes)
        binding.errorText.setText(errorState.messageRes)
        binding.statusContainer.isVisible = true
        binding.toolbar.isVisible = true
        binding.viewPager.isVisible = false
        // Opened from the feed's auto-advance: a failed entry goes straight back to the feed,
        // which continues from its own progress.
        if (shouldApplyFallback && !isFinishing) {
            finish()
        }
    }

    fun updateDisplayedContent() {
        binding.loadingIndicator.isVisible = false
        binding.skeletonView.isVisible = false
        binding.errorLayout.isVisible = false
        binding.statusContainer.isVisible = false
        binding.viewPager.isVisible = true
        refreshDetailHeader()
        scrollTarget?.let { target ->
            if (isPageScrolling) {
                pendingSettle = true
            } else {
                settlePendingScroll()
            }
            Unit
        }
    }

    fun settlePendingScroll() {
        pendingSettle = false
        val target = scrollTarget ?: return
        scrollTarget = null
        if (binding.viewPager.currentItem != target && target in 0 until (mediaAdapter?.itemCount ?: 0)) {
            explicitJumpIndex = target
            binding.viewPager.setCurrentItem(target, false)
        }
    }

    /**
     * Replaces the pager's pages with [episodes] and shows [targetIndex]; the page is started here,
     * so onPageSelected skips its own playback request for it (pendingAdapterIndex).
     */
    fun rebuildEpisodes(
        urls: ArrayList<String>,
        episodes: List<PlayletDisplayEpisodeUi>,
        targetIndex: Int,
        showTarget: Boolean,
    ) {
        log("rebuild size=${episodes.size} urls=${urls.size} target=$targetIndex showTarget=$showTarget")
        val previousAdapter = mediaAdapter
        if (previousAdapter != null) {
            flushProgress()
            previousAdapter.releaseAll()
        }
        val items = ArrayList(episodes.mapIndexed { index, episode -> VideoDetailMediaAdapter.buildMediaItem(index, episode) })
        val adapter = VideoDetailMediaAdapter(
            items,
            1,
            this,
            this,
            episodes,
            playbackSpeed,
            false,
            autoHideController.visible,
            VideoDetailActivitySetupAdapterClosure(this),
            VideoDetailActivitySetupAdapterClosure2(this),
        )
        contentState?.episodeErrors?.forEach { (index, error) -> adapter.setLoadError(index, error) }
        adapter.setPlaybackSpeed(playbackSpeed)
        mediaAdapter = adapter
        val shown = if (showTarget || previousAdapter == null) {
            targetIndex
        } else {
            binding.viewPager.currentItem.coerceIn(0, episodes.lastIndex)
        }
        currentIndex = -1
        pendingAdapterIndex = shown
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(shown, false)
        if (currentIndex != shown) {
            pageCallback?.onPageSelected(shown)
        }
        binding.viewPager.post {
            pendingAdapterIndex = null
            if (!isFinishing && !isDestroyed && currentIndex == shown && !isAnyAdShowing()) {
                startPlayback(shown, PlaybackStartReason.AUTO_PAGE_SELECTED)
            }
        }
    }

    fun syncEpisodeViews() {
        refreshEpisodeControls()
        updatePlaybackControls()
    }

    fun showEpisodeChange(index: Int, message: String) {
        log("episodes changed index=$index $message")
        refreshEpisodeControls()
    }

    fun resetPlayerState() {
        playDurationMs = 0L
        playPositionMs = 0L
        watchedDuration = 0L
        lastPositionMs = 0L
        progressSaved = false
        userPaused = false
        autoPaused = false
        isVideoPlaying = false
        playFailReason = ""
        endedIndices.clear()
        progressReporter.reset()
        preloadTracker.reset()
        precacheController.resetState()
    }

    /** Runs after a new drama was laid out: the episode selector opens once when the intent asked for it. */
    fun runDeferredTask() {
        if (episodeSelectorShown || isFinishing || isDestroyed) return
        episodeSelectorShown = true
        openEpisodeList()
    }

    fun refreshPlayerState() {
        mediaAdapter?.findHolder(currentIndex)?.refreshControls()
        updatePlaybackControls()
    }

    // =============================================================================================
    // pages
    // =============================================================================================

    fun episodeAt(index: Int): PlayletDisplayEpisodeUi? =
        contentState?.playlistState?.flattenedEpisodes?.getOrNull(index)
            ?: mediaAdapter?.dataset?.getOrNull(index)

    fun detailStateAt(index: Int): PlayletDetailState? {
        val episode = episodeAt(index) ?: return null
        return PlayletDetailHelper.findDrama(contentState?.playlistState, episode.dramaId)
    }

    fun itemIdAt(index: Int): String? = mediaAdapter?.mediaItemAt(index)?.itemId

    fun currentVideoId(): String =
        episodeAt(currentIndex)?.dramaId?.takeIf { it.isNotBlank() }
            ?: lastContent?.videoId?.takeIf { it.isNotBlank() }
            ?: videoId

    /** The page's start position: the saved progress of the episode the drama was opened at, once. */
    fun savedProgressMs(position: Int): Long? {
        val episode = episodeAt(position) ?: return null
        if (endedIndices.remove(position)) {
            return 0L
        }
        if (hasResumePosition && episode.episodeNumber == pendingEpisodeNumber && episode.dramaId == lastContent?.videoId) {
            hasResumePosition = false
            return resumePositionMs.takeIf { it > 0L }
        }
        return null
    }

    /** The cover stays off a page whose first frame was already shown. */
    fun shouldSkipCover(episode: PlayletDisplayEpisodeUi): Boolean =
        seenEpisodeKeys.contains(episodeKey(episode.episodeNumber, episode.dramaId))

    fun autoAdvanceController(): AutoAdvanceController = autoAdvanceController

    fun preloadTracker(): PreloadTracker = preloadTracker

    fun pageBinder(): PageBinder = pageBinder

    /** The page that was current is left: its progress is saved and its player paused. */
    fun unbindEpisode(index: Int) {
        if (index == currentIndex) {
            flushProgress()
        }
        mediaAdapter?.keepPaused(index)
        mediaAdapter?.findHolder(index)?.let { holder ->
            holder.isPendingLoading = false
            holder.updateOverlayVisibility()
        }
        endedIndices.remove(index)
        playPositionMs = 0L
        playDurationMs = 0L
        isVideoPlaying = false
        progressReporter.playing = false
    }

    /** The episode picker chose another episode: the current one stops before the jump. */
    fun stopCurrentEpisode() {
        flushProgress()
        autoAdvanceController.reset()
        mediaAdapter?.pauseCurrent()
        progressReporter.playing = false
        precacheController.resetState()
    }

    fun prepareEpisode(index: Int) {
        val episode = episodeAt(index) ?: return
        if (index == currentIndex) {
            progressReporter.bind(episode)
        }
        mediaAdapter?.findHolder(index)?.let { holder ->
            if (episode.url.isBlank()) {
                holder.isPendingLoading = true
                holder.updateOverlayVisibility()
            }
        }
    }

    fun setEpisodeEnded(index: Int, ended: Boolean) {
        if (ended) endedIndices.add(index) else endedIndices.remove(index)
    }

    fun refreshEpisodeControls() {
        val detail = detailStateAt(currentIndex) ?: return
        binding.titleText.text = com.facebook.appevents.cloudbridge.c_2.g(detail.title)
        isSelectionLocked = pendingSelection != null
    }

    fun refreshDetailHeader() {
        val detail = detailStateAt(currentIndex.coerceAtLeast(0))
        val title = detail?.title ?: pendingTitle
        binding.titleText.text = com.facebook.appevents.cloudbridge.c_2.g(title)
        if (title.isNotBlank()) {
            setTitle(title)
        }
    }

    fun updatePlaybackControls() {
        mediaAdapter?.findHolder(currentIndex)?.apply {
            updateSpeedLabel(playbackSpeed)
            updateControlVisibility()
        }
    }

    /** Near the end of the playlist's last drama, the drama recommended after it is appended. */
    fun maybeLoadRecommendedDramaForPosition(position: Int) {
        val playlist = contentState?.playlistState ?: return
        val episode = episodeAt(position) ?: return
        val lastDrama = playlist.dramas.lastOrNull()?.detail ?: return
        if (lastDrama.videoId.isBlank() || episode.dramaId != lastDrama.videoId) return
        val lastNumber = lastDrama.episodes.maxOfOrNull { it.episodeNumber } ?: lastDrama.totalEpisodes
        if (episode.episodeNumber < lastNumber - 1) return
        if (isRecommendPending || loadedRecommendedIds.contains(lastDrama.videoId)) return
        isRecommendPending = true
        recommendJob = lifecycleScope.launch(block = VideoDetailActivityMaybeLoadRecommendedDramaForPositionClosure(lastDrama, this))
    }

    /** The last page of the playlist ended: playback moves on to the recommended drama once it is in. */
    fun onPlaylistEnded(position: Int) {
        val playlist = contentState?.playlistState ?: return
        val lastDrama = playlist.dramas.lastOrNull()?.detail ?: return
        if (episodeAt(position)?.dramaId != lastDrama.videoId || lastDrama.videoId.isBlank()) return
        pendingRecommendedVideoId = lastDrama.videoId
        maybeLoadRecommendedDramaForPosition(position)
    }

    // =============================================================================================
    // playback
    // =============================================================================================

    fun isAnyAdShowing(): Boolean =
        isAdShowing || isRewardAdShowing || isInterstitialShowing || isBannerAdShowing || controlInterstitialShowing

    fun isPlaybackBlocked(index: Int): Boolean =
        contentState?.blockedPlaybackPositions?.contains(index) == true || isAnyAdShowing()

    fun shouldRefetchEpisode(index: Int): Boolean {
        val error = contentState?.episodeErrors?.get(index) ?: return false
        return PlayletVideoErrorMapper.toErrorUi(error).retryMode == PlayletVideoRetryMode.RefetchEpisode
    }

    fun startPlayback(reason: PlaybackStartReason) {
        startPlayback(currentIndex, reason)
    }

    /** Plays a page from its start position, fetching its url first when it has none. */
    fun startPlayback(position: Int, reason: PlaybackStartReason) {
        val adapter = mediaAdapter ?: return
        if (isFinishing || isDestroyed || position !in adapter.items.indices) return
        if (reason == PlaybackStartReason.USER_TAP) {
            lastUserTappedIndex = position
            userPaused = false
        }
        if (isPlaybackBlocked(position)) {
            logPlayback(position, "blocked reason=$reason")
            adapter.startPlayback(position, false, reason)
            return
        }
        val episode = episodeAt(position)
        if (episode == null || episode.url.isBlank() || shouldRefetchEpisode(position)) {
            loadEpisode(position, reason)
            return
        }
        // The adapter may still hold the page without its url (it was fetched after the bind).
        if (adapter.mediaItemAt(position)?.url.isNullOrBlank()) {
            adapter.setMediaRequest(position, VideoDetailMediaAdapter.buildMediaItem(position, episode))
            adapter.dataset.getOrNull(position)?.let { adapter.dataset[position] = episode }
        }
        val playWhenReady = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || reason == PlaybackStartReason.USER_TAP
        PlaybackSeekRunnable(position, this, reason, playWhenReady, savedProgressMs(position), adapter).run()
        playSessionTracker.resume()
        maybeLoadRecommendedDramaForPosition(position)
    }

    /** Fetches the page's url (again); playback follows from the EpisodeResolved event. */
    fun loadEpisode(index: Int, reason: PlaybackStartReason) {
        if (reason == PlaybackStartReason.USER_TAP) {
            lastUserTappedIndex = index
        }
        prepareEpisode(index)
        pendingEpisodeLoad = true
        val force = shouldRefetchEpisode(index)
        if (force) {
            mediaAdapter?.setLoadError(index, null)
        }
        viewModel.loadEpisode(index, true, force)
    }

    fun showPauseState(index: Int) {
        mediaAdapter?.markHolderSelected(index)
    }

    /** After an ad closed: the current page plays again unless the user had paused it. */
    fun resumePlayback() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || userPaused || isAnyAdShowing()) return
        if (currentIndex >= 0) {
            startPlayback(currentIndex, PlaybackStartReason.FOREGROUND_RESUME)
        }
    }

    fun resetPlayback(index: Int) {
        pendingResume = false
        isVideoPlaying = false
        progressReporter.playing = false
        endedIndices.remove(index)
        playSessionTracker.pause()
    }

    fun handleUnrecoverableError(index: Int) {
        resetPlayback(index)
        mediaAdapter?.pauseCurrent()
        autoHideController.forceHide()
        failedItemId = itemIdAt(index).orEmpty()
        log("unrecoverable error index=$index")
    }

    /** Saves the current page's progress (the feed and the shelf read it back). */
    fun flushProgress() {
        val reporter = progressReporter
        if (reporter.videoId.isBlank() || reporter.episodeId.isBlank()) return
        if (playPositionMs <= 0L && playDurationMs <= 0L) return
        PlayletDetailHelper.savePlaybackProgress(
            playPositionMs.coerceAtLeast(0L),
            playDurationMs.coerceAtLeast(0L),
            reporter.videoId,
            reporter.episodeId,
            reporter.episodeNumber,
        )
        reporter.lastReportMs = System.currentTimeMillis()
        progressSaved = true
    }

    // ---- interstitials on user controls ----

    /** Shows the interstitial a play/pause/seek control may trigger; true while it covers the page. */
    fun requestUserPlaybackInterstitial(action: PlaybackControlInterstitialAction): Boolean {
        if (suppressInterstitial || interstitialBlocked || isAnyAdShowing() || isFinishing || isDestroyed) {
            return false
        }
        val shown = InterstitialAdManager.getInstance().showInsertInterstitial(
            this,
            "mob_insert_play_control_show",
            false,
            InterstitialDismissCallback(this, action, 0),
        )
        if (shown) {
            controlInterstitialShowing = true
            pendingControlAction = action
            mediaAdapter?.pauseCurrent()
        }
        return shown
    }

    fun tryShowInterstitial(action: PlaybackControlInterstitialAction): Boolean =
        requestUserPlaybackInterstitial(action)

    fun onControlInterstitialClosed() {
        val action = pendingControlAction ?: return
        pendingControlAction = null
        when (action) {
            PlaybackControlInterstitialAction.KEEP_PAUSED -> {
                userPaused = true
                showPauseState(currentIndex)
            }

            PlaybackControlInterstitialAction.RESUME_FROM_PLAY_TAP -> {
                userPaused = false
                startPlayback(currentIndex, PlaybackStartReason.USER_TAP)
            }

            PlaybackControlInterstitialAction.RESUME_AFTER_SEEK -> {
                userPaused = false
                startPlayback(currentIndex, PlaybackStartReason.SEEK_AUTO_RESUME)
            }
        }
    }

    fun onPlaybackInterstitialClosed() {
        val reason = pendingReason ?: PlaybackStartReason.AUTO_PAGE_SELECTED
        pendingReason = null
        if (isFinishing || isDestroyed) return
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            startPlayback(currentIndex, reason)
        } else {
            mediaAdapter?.startPlayback(currentIndex, false, reason)
        }
    }

    /** A play tap the screen handles itself: a blocked page stays put, a page without url is fetched. */
    fun interceptPlayTap(index: Int): Boolean {
        if (contentState?.blockedPlaybackPositions?.contains(index) == true) {
            return true
        }
        val episode = episodeAt(index) ?: return true
        if (episode.url.isBlank() || shouldRefetchEpisode(index)) {
            reportPlaybackAction(index, "play")
            loadEpisode(index, PlaybackStartReason.USER_TAP)
            return true
        }
        return false
    }

    fun handleCapsuleTap() {
        trackClick("clean_exit")
    }

    // ---- controls ----

    fun hideOverlays() {
        morePopup?.dismiss()
        morePopup = null
    }

    fun handleMenuClick() {
        trackClick("more")
        showMoreOptions()
    }

    /** The toolbar's more menu: report the drama. */
    fun showMoreOptions() {
        val popup = PopupMenu(this, binding.more)
        popup.menu.add(0, 1, 0, R.string.lbl_report)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == 1) {
                VideoDetailMenuClickListener(this, 2).onClick(binding.more)
            }
            true
        }
        popup.setOnDismissListener { morePopup = null }
        morePopup = popup
        popup.show()
    }

    fun openEpisodeList() {
        autoHideController.restart()
        hideOverlays()
        trackClick("episode")
        val detail = detailStateAt(currentIndex) ?: return
        val current = episodeAt(currentIndex)?.episodeNumber ?: detail.currentEpisodeNumber
        EpisodeListDialog(this, detail, current, EpisodeSelectHandler(this, detail)).apply {
            setOnDismissListener(DismissListener(this@VideoDetailActivity, 0))
            show()
        }
    }

    fun onLikeClicked() {
        autoHideController.restart()
        val episode = episodeAt(currentIndex) ?: return
        if (isLikeRequestPending || episode.episodeId.isBlank()) return
        trackClick(if (episode.isLiked) "unlike" else "like")
        isLikeRequestPending = true
        // Shown at once; the request's answer (or its failure) settles it.
        val liked = !episode.isLiked
        val count = (episode.likeCount + if (liked) 1 else -1).coerceAtLeast(0)
        updateEpisodeLike(episode.episodeNumber, count, episode.dramaId, liked)
        val job = lifecycleScope.launch(
            block = VideoDetailActivityOnLikeClickedClosure(episode, this, playPositionMs, playDurationMs),
        )
        job.invokeOnCompletion { isLikeRequestPending = false }
    }

    fun likeCurrentEpisode() {
        val episode = episodeAt(currentIndex) ?: return
        if (!episode.isLiked) {
            onLikeClicked()
        }
    }

    fun updateEpisodeLike(episodeNumber: Int, likeCount: Int, videoId: String, isLiked: Boolean) {
        val episode = contentState?.playlistState?.flattenedEpisodes
            ?.firstOrNull { it.dramaId == videoId && it.episodeNumber == episodeNumber }
        if (episode != null) {
            PlayletDetailHelper.updateEpisodeLikeState(likeCount, videoId, isLiked, episode.episodeId)
        }
        viewModel.updateEpisodeLike(videoId, episodeNumber, isLiked, likeCount)
    }

    // =============================================================================================
    // logging and analytics
    // =============================================================================================

    fun log(message: String) {
        PlayletLog.log("DETAIL", message)
    }

    fun logPlayback(index: Int, message: String) {
        Log.d(TAG, "[playback] index=$index current=$currentIndex $message")
    }

    fun logPageSelected(index: Int, message: String) {
        Log.d(TAG, "[page] index=$index $message")
    }

    fun logLoadEvent(event: String, dramaId: String, episodeNumber: Int, extra: String) {
        Log.d(TAG, "[$event] dramaId=$dramaId episode=$episodeNumber $extra")
        AppUtils.trackEvent(
            "video_play_fail_show",
            mapOf("fail_type" to event, "dj_id" to dramaId, "ep" to episodeNumber),
        )
    }

    fun buildLoadFailExtra(reason: String?, url: String): String =
        "reason=${reason.orEmpty()} url=${PlayletCache.summarizeUrl(url)}"

    fun reportLoadFailure(reason: String, videoId: String, attempt: Int) {
        AppUtils.trackEvent(
            "video_play_fail_show",
            mapOf("fail_type" to reason, "dj_id" to videoId, "times" to attempt),
        )
    }

    fun reportPlayFail(type: String, dramaId: String, episodeNumber: Int, trace: String) {
        playFailReason = type
        AppUtils.trackEvent(
            "video_play_fail_show",
            mapOf("fail_type" to type, "dj_id" to dramaId, "ep" to episodeNumber, "msg" to trace),
        )
    }

    fun trackClick(action: String) {
        AppUtils.trackEvent(
            "video_play_click",
            mapOf("act" to action, "dj_id" to currentVideoId(), "ep" to (episodeAt(currentIndex)?.episodeNumber ?: 0)),
        )
    }

    fun trackPlayerChange(speed: Float? = null, targetEpisodeNumber: Int? = null, videoId: String? = null) {
        val params = LinkedHashMap<String, Any>()
        params["dj_id"] = videoId ?: currentVideoId()
        speed?.let { params["speed"] = it.toString() }
        targetEpisodeNumber?.let { params["ep"] = it }
        AppUtils.trackEvent("video_play_change", params)
    }

    fun reportPlaybackAction(index: Int, action: String) {
        val episode = episodeAt(index)
        AppUtils.trackEvent(
            "video_play_click",
            mapOf("act" to action, "dj_id" to episode?.dramaId.orEmpty(), "ep" to (episode?.episodeNumber ?: index + 1)),
        )
    }

    fun reportSeek(index: Int, action: String) {
        reportPlaybackAction(index, "seek_$action")
    }

    // =============================================================================================
    // helpers
    // =============================================================================================

    /** Progress of the current page, saved every few seconds while it plays (see VideoDetailHolder). */
    class ProgressReporter {
        var enabled = true
        var playing = false
        var videoId = ""
        var episodeId = ""
        var episodeNumber = 1
        var lastReportMs = 0L

        fun bind(episode: PlayletDisplayEpisodeUi) {
            if (episode.dramaId == videoId && episode.episodeNumber == episodeNumber && episode.episodeId == episodeId) return
            videoId = episode.dramaId
            episodeId = episode.episodeId
            episodeNumber = episode.episodeNumber
            lastReportMs = 0L
        }

        fun reset() {
            playing = false
            videoId = ""
            episodeId = ""
            episodeNumber = 1
            lastReportMs = 0L
        }
    }

    /** When the current page came up, and whether its whole episode was already pre-cached. */
    inner class PreloadTracker {
        var enterTimeMs = 0L
        var fullPreloadTriggered = false
        var episodeKey: String? = null

        fun enter(episode: PlayletDisplayEpisodeUi) {
            val key = episodeKey(episode.episodeNumber, episode.dramaId)
            if (key == episodeKey) return
            episodeKey = key
            enterTimeMs = System.currentTimeMillis()
            fullPreloadTriggered = false
        }

        fun onEpisodeEnded(state: PlayletDetailState, episodeIndex: Int) {
            precacheController.upgradeNextEpisode(state, episodeIndex)
        }

        fun reset() {
            enterTimeMs = 0L
            fullPreloadTriggered = false
            episodeKey = null
        }
    }

    /** Binds the current page to the progress, pre-cache and header state. */
    inner class PageBinder {
        fun bindCurrentPage() {
            val episode = episodeAt(currentIndex) ?: return
            progressReporter.bind(episode)
            preloadTracker.enter(episode)
            precacheController.resetState()
            mediaAdapter?.findHolder(currentIndex)?.let { holder ->
                holder.updateFavoriteState(episode.dramaIsFavorite)
                holder.updateSpeedLabel(playbackSpeed)
            }
            maybeLoadRecommendedDramaForPosition(currentIndex)
        }

        /** The page's first frame is up: the next episode starts pre-caching. */
        fun bindEpisode(detail: PlayletDetailState, episodeIndex: Int) {
            precacheController.onFirstFrame(detail, episodeIndex)
        }
    }

    /** Watch time of the episode in view, reported when the user moves on. */
    inner class PlaySessionTracker {
        var videoId = ""
        var episodeNumber = 0
        var episodeId = ""
        private var startedAtMs = 0L
        private var watchedMs = 0L

        fun start(videoId: String, episodeNumber: Int, episodeId: String, positionMs: Long, durationMs: Long, firstPlay: Boolean) {
            finish()
            this.videoId = videoId
            this.episodeNumber = episodeNumber
            this.episodeId = episodeId
            watchedMs = 0L
            startedAtMs = 0L
            log("session start videoId=$videoId episode=$episodeNumber position=$positionMs duration=$durationMs firstPlay=$firstPlay")
        }

        fun onEpisodeSelected(videoId: String, episodeNumber: Int, episodeId: String) {
            if (videoId == this.videoId && episodeNumber == this.episodeNumber) return
            start(videoId, episodeNumber, episodeId, 0L, 0L, false)
        }

        fun resume() {
            if (startedAtMs == 0L) startedAtMs = System.currentTimeMillis()
        }

        fun pause() {
            if (startedAtMs != 0L) {
                watchedMs += System.currentTimeMillis() - startedAtMs
                startedAtMs = 0L
            }
        }

        fun finish() {
            pause()
            if (videoId.isNotBlank() && watchedMs > 0L) {
                AppUtils.trackEvent(
                    "video_play_duration",
                    mapOf("dj_id" to videoId, "ep" to episodeNumber, "duration" to watchedMs / 1000L),
                )
            }
            watchedMs = 0L
        }
    }

    /**
     * Whether an ended episode moves on to the next one by itself. It is on while the page plays;
     * after a long pause (or a scrub) it waits for playback to run again.
     */
    inner class AutoAdvanceController {
        val handler = Handler(Looper.getMainLooper())
        @JvmField
        var active = false
        val timeoutRunnable = Runnable {
            if (active) {
                active = false
                onActiveChanged(false)
            }
        }

        fun onActiveChanged(active: Boolean) {
            isAutoAdvancing = active
        }

        fun setActive(active: Boolean) {
            handler.removeCallbacks(timeoutRunnable)
            if (this.active != active) {
                this.active = active
                onActiveChanged(active)
            }
        }

        fun onScrub() {
            handler.removeCallbacks(timeoutRunnable)
            if (isVideoPlaying) setActive(true)
        }

        fun onPlayingChanged(playing: Boolean) {
            handler.removeCallbacks(timeoutRunnable)
            if (playing) {
                setActive(true)
            } else if (active) {
                handler.postDelayed(timeoutRunnable, PAUSE_TIMEOUT_MS)
            }
        }

        fun reset() {
            setActive(false)
        }

        fun refresh() {
            setActive(isVideoPlaying)
        }
    }

    companion object {
        private const val TAG = "VideoDetail"
        private const val PAUSE_TIMEOUT_MS = 10_000L

        @JvmStatic
        fun episodeKey(episodeNumber: Int, dramaId: String): String = "${dramaId}_$episodeNumber"

        /** "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED" gives "io_network_connection_failed". */
        @JvmStatic
        fun toPlaybackFailureReasonCode(raw: String): String =
            raw.trim()
                .removePrefix("ERROR_CODE_")
                .lowercase()
                .replace(Regex("[^a-z0-9-]+"), "_")
                .trim('_')

        @JvmStatic
        fun buildPlaybackTrace(message: String?, url: String): String {
            val text = message.orEmpty().replace('\n', ' ').take(200)
            return "$text|${PlayletCache.summarizeUrl(url)}"
        }

        /**
         * Opens the detail player. episodeIndex is zero-based (episode number minus one); a
         * resume position of -1 lets the saved progress decide. The source* values describe the
         * feed page it was opened from, returned when the entry fails and rewindSourceOnEntryFailure
         * is set.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            videoId: String,
            sourceVideoId: String,
            episodeIndex: Int,
            resumePositionMs: Long,
            showEpisodeSelector: Boolean,
            sourceEpisodeNumber: Int,
            sourcePositionMs: Long,
            sourceDurationMs: Long,
            rewindSourceOnEntryFailure: Boolean,
            fromAutoPlaybackCompletion: Boolean,
        ): Intent = Intent(context, VideoDetailActivity::class.java)
            .putExtra("video_id", videoId)
            .putExtra("video_source_id", sourceVideoId)
            .putExtra("video_episode_index", episodeIndex)
            .putExtra("video_resume_position_ms", resumePositionMs)
            .putExtra("video_show_episode_selector", showEpisodeSelector)
            .putExtra("video_source_episode_number", sourceEpisodeNumber)
            .putExtra("video_source_position_ms", sourcePositionMs)
            .putExtra("video_source_duration_ms", sourceDurationMs)
            .putExtra("video_rewind_source_on_entry_failure", rewindSourceOnEntryFailure)
            .putExtra("video_from_auto_playback_completion", fromAutoPlaybackCompletion)

        /** Entry without a feed page behind it. */
        @JvmStatic
        fun createIntent(
            context: Context,
            videoId: String,
            sourceVideoId: String,
            episodeIndex: Int,
            resumePositionMs: Long,
            showEpisodeSelector: Boolean,
        ): Intent = newIntent(
            context, videoId, sourceVideoId, episodeIndex, resumePositionMs, showEpisodeSelector,
            0, 0L, 0L, false, false,
        )
    }
}
