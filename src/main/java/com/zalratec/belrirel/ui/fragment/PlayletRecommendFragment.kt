/*
 * Runs a vertical pager of recommended short-drama videos and decides when each page plays, stays
 * paused or resumes. View setup registers a PagerChangeCallback and two observer coroutines, and
 * page selection goes through onPageSelected to startPlayback. startPlayback drops requests equal
 * to lastPlaybackKey and hands the rest to AudioModeManager.runWhenReady as a
 * PlaybackRequestRunnable. Progress is read from the attached holder on pause, stop and view
 * destruction and written both to the view model and to displayItems. getPlaybackProgress later
 * picks a resume point from the displayed item, PlayletPlaybackStore and the view model's local
 * record. displayItems and videoUrls are indexed by pager position, and the precache controller is
 * told of every settled page.
 */
package com.zalratec.belrirel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.playback2.AudioHost
import app.playback2.AudioModeManager
import app.playback2.HostResetAction
import app.playback2.TraceIds
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.base.BaseFragmentVer2
import com.zalratec.belrirel.beans.video.PlayletRecommendUiState
import com.zalratec.belrirel.beans.video.RecommendCardErrorType
import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import com.zalratec.belrirel.databinding.FragmentRecommendDramaBinding
import com.zalratec.belrirel.hearing.PlayDialogHelper
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.ui.activity.MainActivity
import com.zalratec.belrirel.ui.activity.SearchingActivity
import com.zalratec.belrirel.ui.video.ViewPagerMediaAdapter
import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.video.PlaybackSpeedState
import com.zalratec.belrirel.video.PlayletCache
import com.zalratec.belrirel.video.PlayletPlaybackStore
import com.zalratec.belrirel.video.PlayletRecommendHelper
import com.zalratec.belrirel.video.RecommendPreCacheStrategy
import com.zalratec.belrirel.video.HomePageBehaviorSnapshot
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import codec.budget.DecoderBudgetCoordinator
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.video.listeners.PlaybackProgressSnapshot
import mediaholder.HolderRefreshRunnable

/**
 * As an AudioHost it is reached through AudioModeManager. HostResetAction is posted with 1 on
 * resume and with 0 on pause and view destruction.
 */
class PlayletRecommendFragment : BaseFragmentVer2(), AudioHost {

    /**
     * Non-null only from onCreateView until onDestroyView sets it to null; every binding!! below
     * assumes it runs inside that window.
     */
    var _binding: FragmentRecommendDramaBinding? = null
    val binding get() = _binding

    /**
     * Clears the duplicate-request key so a later resume request is not dropped as a repeat of
     * the request that is now paused. Progress is saved before pausing so
     * the resume point reflects the latest player position.
     */
    override fun pause() {
        describeCurrentPlayback()
        val playbackIndex = currentIndex()
        lastPlaybackKey = null
        lastPlaybackPosition = -1
        saveCurrentProgress()
        mediaAdapter?.pauseCurrent()
        // -1 means there is no valid current page, so keepPaused is skipped.
        if (playbackIndex != -1) {
            mediaAdapter?.keepPaused(playbackIndex)
            // Posted to the pager's queue so the page is held paused again after callbacks already
            // queued behind the pause and keepPaused calls above have run.
            binding!!.viewPager.post {
                mediaAdapter?.keepPaused(playbackIndex)
            }
        }

    }

    /**
     * Switching is refused unless the view exists and the fragment is RESUMED. With no valid page
     * it is allowed only while loading. Otherwise it is allowed while loading, when the current
     * page is the last one a playback request was dispatched for, or while that page's video is
     * still Pending. Example: if lastPlaybackPosition is 3 and the pager shows page 3, this
     * returns true.
     */
    override fun isSwitchable(): Boolean {
        if (_binding == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return false
        }
        val currentIndex = currentIndex()
        if (currentIndex == -1) {
            return viewModel.isLoading
        }
        val displayItem = viewModel.getItemAt(currentIndex)
        return viewModel.isLoading || lastPlaybackPosition == currentIndex || displayItem?.videoUiState is RecommendVideoUiState.Pending
    }
    /**
     * Assigned in onCreate; any access before that throws.
     */
    lateinit var viewModel: PlayletRecommendViewModel
    var mediaAdapter: ViewPagerMediaAdapter? = null
    var pageCallback: PagerChangeCallback? = null

    /**
     * onViewCreated sets this to 1, 2 or 3 depending on SDK level and decoder slots.
     */
    var preloadDistance = 3
    /**
     * Page of the last dispatched playback request, or -1 when none. It is reset together with
     * lastPlaybackKey.
     */
    var lastPlaybackPosition = -1
    /**
     * Set after a user swipe to the page number 1 + index / 5, the same grouping logPageShown
     * uses.
     */
    var pendingIndex: Int? = null
    /**
     * currentIndex prefers this over the pager's item while it is in range. onResume sets it from
     * the pager, and resetPager sets it back to -1.
     */
    var cachedIndex: Int = -1
    /**
     * Read once by scrollToPendingPosition, which clears it before use.
     */
    var pendingScrollPosition: Int? = null
    /**
     * Last page number reported by logPageShown. It is cleared in onPause, so the next resume
     * reports the page again.
     */
    var shownPage: Int? = null // 推荐动态曝光

    /**
     * Local copy of the items bound to the pager; startPlayback and saveEpisodeProgress replace
     * entries at their index.
     */
    val displayItems = mutableListOf<RecommendDisplayItem>()
    /**
     * Video URL for each page, at the same index as displayItems.
     */
    val videoUrls = mutableListOf<String?>()
    /**
     * When false, onResume posts playCurrentItem. resetPager sets it back to false.
     */
    @JvmField var pagerReady = false

    // 短剧视频预览缓存处理
    val precacheController: RecommendPreCacheStrategy by lazy { RecommendPreCacheStrategy(lifecycleScope) }
    /**
     * Created as a field initializer because activity-result launchers must be registered before
     * the fragment is created.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PlayletFragmentCallbacks(this) as ActivityResultCallback<ActivityResult>
    )

    // 历史播放进度处理
    var playbackSession: Long = 0L
    /**
     * Key of the last request handed to AudioModeManager. An equal key makes startPlayback return
     * early. pause, onPause and resetPager set it to null so the same page can be requested again.
     */
    var lastPlaybackKey: PlaybackRequestKey? = null
    /**
     * Cleared on pause and on pager reset.
     */
    var pausedPosition: Int? = null
    /**
     * Reads from the view model, not from displayItems, so it reflects view-model updates
     * published for that index.
     */
    val currentDisplayItem: RecommendDisplayItem?
        get() {
            val index = currentIndex()
            if (index == -1) return null
            return viewModel.getItemAt(index)
        }

    /**
     * cachedIndex wins while it is within displayItems; otherwise the pager's item is used if it
     * is in range, else -1. Example: with cachedIndex 4 and 10 items, this returns 4 even if the
     * pager shows 5. With cachedIndex -1, the pager at 2 and 3 items, it returns 2. With no items
     * it returns -1.
     */
    fun currentIndex(): Int {
        if (cachedIndex >= 0 && cachedIndex < displayItems.size) {
            return cachedIndex
        }
        return binding?.viewPager?.currentItem
            ?.takeIf { it in displayItems.indices }
            ?: -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[PlayletRecommendViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container.
        _binding = FragmentRecommendDramaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Progress is saved before resetPager because resetPager releases the holders and clears
     * displayItems, which saveEpisodeProgress reads. Unlike onPause, this also clears
     * nextEpisodeUrls.
     */
    override fun onDestroyView() {
        AudioModeManager.runOnMainThread(HostResetAction(this,0))
        setKeepScreenOn(false)
        setGuideVisible(false)
        saveCurrentProgress()
        val controller = precacheController
        controller.nextEpisodeJob?.cancel(null)
        controller.nextEpisodeJob = null
        PlayletCache.cancelByOwner("recommend")
        controller.resolvingKeys.clear()
        controller.triggeredFullCacheKeys.clear()
        controller.nextEpisodeUrls.clear()
        controller.cachedKeys.clear()
        Log.d("PLAYLET_CACHE", "[PLAYLET_CACHE][RECOMMEND_CANCEL] cancel all recommend precache tasks")

        // Unregistered while binding is still set, since _binding is cleared below.
        pageCallback?.let { binding!!.viewPager.unregisterOnPageChangeCallback(it) }
        // No page is current once the view is gone, so the shared snapshot is dropped.
        PlayletCache.worker = null
        resetPager()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Saves progress from the player before pauseCurrent. It cancels running precache work but
     * keeps nextEpisodeUrls.
     */
    override fun onPause() {
        setKeepScreenOn(false)
        AudioModeManager.runOnMainThread(HostResetAction(this,0))
        super.onPause()
        setGuideVisible(false)
        describeCurrentPlayback()
        displayItems.size
        AudioModeManager.mode.toString()
        saveCurrentProgress()
        val controller = precacheController
        controller.nextEpisodeJob?.cancel(null)
        controller.nextEpisodeJob = null
        PlayletCache.cancelByOwner("recommend")
        controller.resolvingKeys.clear()
        controller.triggeredFullCacheKeys.clear()
        controller.cachedKeys.clear()
        Log.d("PLAYLET_CACHE", "[PLAYLET_CACHE][RECOMMEND_HIDE] cancel running recommend precache tasks but keep episode cache")
        // The duplicate key and shownPage are cleared so the next resume can replay the same page
        // and report it again.
        pausedPosition = null
        lastPlaybackKey = null
        lastPlaybackPosition = -1
        shownPage = null
        mediaAdapter?.pauseCurrent()

    }


    /**
     * Does nothing when the fragment has no activity.
     */
    fun setKeepScreenOn(keepOn: Boolean) {
        val window = activity?.window ?: return
        if (keepOn) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    /**
     * Reloads when there is no successful state or the gender setting changed. With items present,
     * it pins cachedIndex to the visible page, reapplies the shared speed and, in a view-scoped
     * coroutine, syncs local progress, notifies the view model and the precache controller, then
     * logs exposure.
     */
    override fun onResume() {
        super.onResume()
        setKeepScreenOn(true)
        AudioModeManager.runOnMainThread(HostResetAction(this,1))
        // The guide keeps showing on every resume until a tap on it stores true under
        // KEY_VIDEO_GUIDE_DISMISSED.
        val shouldShowGuide = !(PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences).getBoolean(
            KEY_VIDEO_GUIDE_DISMISSED,
            false
        )
        setGuideVisible(shouldShowGuide)
        describeCurrentPlayback()
        displayItems.size
        viewModel
        AudioModeManager.mode.toString()

        val gender = if (SettingsPrefs.isSexMan()) "male" else "female"
        // Example: if the state is Success but defaultGender is "male" and the setting is now
        // female, a refresh is started.
        if (viewModel.uiState.value !is PlayletRecommendUiState.Success || gender != viewModel.defaultGender) {
            viewModel.loadRecommend(isRefresh = true)
        }

        val hasItems = displayItems.isNotEmpty()

        // Returns before touching the pager or starting playback while a load is running.
        if (viewModel.isLoading) {
            describeCurrentPlayback()
            displayItems.size
            return
        }
        if (hasItems) {
            // Pins currentIndex to the page actually shown by the pager.
            cachedIndex = binding!!.viewPager.currentItem
            describeCurrentPlayback()

            PlaybackSpeedState.currentSpeed()
            mediaAdapter?.let { adapter ->
                val speed = PlaybackSpeedState.currentSpeed()
                adapter.playbackController.setPlaybackSpeed(speed)
            }

            // Tied to the view lifecycle, so it is cancelled with the view. The early return
            // covers a view that is already gone when the binding is read.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.syncLoadedItemsFromLocalPlayback()
                val currentBinding = binding ?: return@launch

                viewModel.onPositionSettled(currentBinding.viewPager.currentItem)
                precacheController.onPageSettled(binding!!.viewPager.currentItem,displayItems,videoUrls)
                updateGlobalPlaybackInfo()
                logPageShown(this@PlayletRecommendFragment, binding!!.viewPager.currentItem)
                // A pager that is not marked ready gets its current page started as a foreground
                // resume, posted after pending layout work.
                if (!pagerReady) {
                    binding!!.viewPager.currentItem
                    AudioModeManager.mode.toString()
                    binding!!.viewPager.post {
                        playCurrentItem(PlaybackStartReason.FOREGROUND_RESUME)
                    }
                    return@launch
                }

                describeCurrentPlayback()
            }
        } else {
            AudioModeManager.mode.toString()
        }
    }

    override fun onStart() {
        super.onStart()
        describeCurrentPlayback()
        displayItems.size
        AudioModeManager.mode.toString()
    }

    override fun onStop() {
        super.onStop()
        describeCurrentPlayback()
        displayItems.size
        AudioModeManager.mode.toString()
    }

    /**
     * Only holders attached as children are updated. Each one gets the new orientation, a two-line
     * description and an incremented layoutVersion, which the posted refresh receives.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val adapter = mediaAdapter ?: return
        val orientation = newConfig.orientation
        val recyclerView = adapter.recyclerView ?: return
        for (childIndex in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(childIndex)) as? ViewPagerMediaHolder
                ?: continue
            holder.applyOrientation(orientation)
            val layoutVersion = ++holder.layoutVersion
            val itemBinding = holder.binding2
            itemBinding.descriptionText.maxLines = 2
            itemBinding.descriptionText.post(HolderRefreshRunnable(layoutVersion, holder, 0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appContext = requireContext().applicationContext.applicationContext
        DecoderBudgetCoordinator.initialize(appContext)

        // Preload distance depends on the available decoder slots; old devices always use 1
        val slotDistance = if (DecoderBudgetCoordinator.maxSlots <= 1) 2 else 3
        preloadDistance = when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 -> 1
            else -> slotDistance
        }

        // Keeps one page attached on each side of the current one.
        binding!!.viewPager.offscreenPageLimit = 1

        // The margin is captured once, so each inset pass sets base plus inset instead of adding
        // up. Example: 16 + 24 gives 40 on every pass.
        val initialTopMargin = (binding!!.search.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { _, insets ->
            val statusInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val statusCutoutInset = insets.getInsets(WindowInsetsCompat.Type.displayCutout()).top
            // The larger of the status bar and cutout insets is used, so the search box clears
            // both.
            val topInset = maxOf(statusInset, statusCutoutInset)

            binding?.search?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = initialTopMargin + topInset
            }
            insets
        }

        binding!!.search.setOnClickListener {
            try {
                // Launch failures are ignored and the user stays on this page.
                startActivity(Intent(requireContext(), SearchingActivity::class.java).putExtra("extra_entry_business", 1))
            } catch (_: Exception) {

            }
        }

        binding!!.videoGuide.setOnClickListener {
            setGuideVisible(false)
            (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences).edit()
                .putBoolean(KEY_VIDEO_GUIDE_DISMISSED, true)
                .apply()
        }

        binding!!.btRetry.setOnClickListener {
            viewModel.loadRecommend(isRefresh = true)
        }

        // Kept in a field so onDestroyView can unregister the same instance.
        pageCallback = PagerChangeCallback(this)
        val viewPager = binding!!.viewPager
        viewPager.registerOnPageChangeCallback(requireNotNull(pageCallback))

        // Observe UI state and toast events
        viewLifecycleOwner.lifecycleScope.launch(block = PlayletRecommendFragmentObserveUiStateClosure(this))
        viewLifecycleOwner.lifecycleScope.launch(block = PlayletRecommendFragmentObserveToastEventClosure(this))
    }

    /**
     * Autoplay needs RESUMED and no suppression. Otherwise the page is only made active: it is
     * held paused if suppressed and seeked to stored progress when that is above 0. Only user
     * swipes that autoplay set pendingIndex. Example: position 12 gives 1 + 12 / 5 = 3.
     */
    fun onPageSelected(position: Int, fromUserSwipe: Boolean,reason:PlaybackStartReason) {
        val suppressAutoResume = shouldSuppressAutoResume(reason)
        val canAutoplay = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        val allowAutoplay = canAutoplay && !suppressAutoResume
        val storedPlaybackPosition = getPlaybackProgress(position)
        val currentState = lifecycle.currentState
        describeItem(position)
        reason.toString()
        currentState.toString()

        if (allowAutoplay) {
            startPlayback(position,reason)
        } else {
            mediaAdapter?.setActivePosition(position,false,reason)
            if (suppressAutoResume) {
               mediaAdapter?.keepPaused(position)
            }
            storedPlaybackPosition.takeIf { it > 0L }?.let { resumePosition ->
                mediaAdapter?.seekTo(position, resumePosition)
            }
        }
        precacheController.onPageSettled(position,displayItems,videoUrls)
        updateGlobalPlaybackInfo()

        if (fromUserSwipe && allowAutoplay) {
            pendingIndex = if (displayItems.isNotEmpty()) {
                val anchorIndex = position.coerceIn(0, displayItems.lastIndex)
                1 + (anchorIndex / 5)
            } else {
                1
            }
        }
    }
    /**
     * Suppresses only FOREGROUND_RESUME and AUTO_PAGE_SELECTED while RESUMED. It does so when
     * MainActivity reports its second tab or the play dialog is showing. Other reasons always
     * return false.
     */
    fun shouldSuppressAutoResume(reason: PlaybackStartReason): Boolean {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false
        if (reason != PlaybackStartReason.FOREGROUND_RESUME && reason != PlaybackStartReason.AUTO_PAGE_SELECTED) {
            return false
        }
        val isTabOverlayVisible = (activity as? MainActivity)?.isOnSecondTab == true
        val isPlayerVisible = PlayDialogHelper.getInstance().target?.isShowing == true
        return isTabOverlayVisible || isPlayerVisible
    }

    /**
     * Publishes the current item's id, episode and progress. It becomes null when there is no item
     * or the video id is blank.
     */
    fun updateGlobalPlaybackInfo() {
        val item = currentDisplayItem
        val videoId = item?.item?.videoId
        PlayletCache.worker = if (item == null || videoId.isNullOrBlank()) {
            null
        } else {
            HomePageBehaviorSnapshot(
                videoId,
                item.episodeId,
                item.currentPositionMs,
                item.durationMs,
            )
        }
    }

    /**
     * Exits quietly without a view, adapter, context or valid item. Next it refreshes
     * network-error cards and builds a request key. It then either dispatches playback once per
     * distinct key or, when suppressed, activates the page paused at its stored progress.
     */
    fun startPlayback(
        position: Int,
        reason: PlaybackStartReason
    ) {
        if (binding == null || position < 0) return
        if (position >= displayItems.size) return
        val adapter = mediaAdapter ?: return
        val ctx = context ?: return
        val item = viewModel.getItemAt(position) ?: displayItems.getOrNull(position) ?: return

        var finalItem = item
        // Only a card that failed on network playback is retried, and only while a network is
        // connected. Its copy is marked Ready and written to the view model, displayItems,
        // videoUrls and the adapter.
        if (finalItem.cardErrorType == RecommendCardErrorType.NetworkPlayback && AppUtils.isNetworkConnected()) {
            val viewModelItems = viewModel.items
            val sourceItem = viewModelItems.getOrNull(position)
            var freshItem: RecommendDisplayItem? = null
            if (sourceItem != null) {
                if (sourceItem.cardErrorType != RecommendCardErrorType.NetworkPlayback) {
                    freshItem = sourceItem
                } else {
                    freshItem = sourceItem.copy(videoUiState = RecommendVideoUiState.Ready)
                    // Data-class equality: the view model publishes only when the copy actually
                    // differs.
                    if (freshItem != sourceItem) {
                        viewModelItems[position] = freshItem
                        viewModel.publishItems()
                    }
                }
            }
            if (freshItem != null) {
                displayItems[position] = freshItem
                val freshUrl = freshItem.videoUrl
                videoUrls[position] = freshUrl
                adapter.updateItem(position, freshItem)
                finalItem = freshItem
            }
        }


        val storedPlaybackPosition = getPlaybackProgress(position)
        // Two requests match only if session, position, reason, video id, episode number and
        // playability are all equal.
        val requestKey = PlaybackRequestKey(
            playbackSession,
            position,
            reason,
            finalItem.item.videoId,
            finalItem.episodeNumber,
            finalItem.isPlayable,
        )
        val suppressAutoResume = shouldSuppressAutoResume(reason)
        val pagerCurrent = binding!!.viewPager.currentItem
        val currentPlayback = currentIndex()
        val itemDescription = describeItem(position)
        val mode = AudioModeManager.mode
        TraceIds.logTrace(
            TraceIds.obtainTraceId("recommend_playback"),
            "recommend_request_playback_enter",
            "position=$position reason=$reason pagerCurrent=$pagerCurrent currentPlayback=$currentPlayback requestKey=$requestKey item=$itemDescription mode=$mode suppressAutoResume=$suppressAutoResume"
        )

        // The duplicate check applies only on the autoplay path; suppressed requests always
        // re-pause the page.
        if (!suppressAutoResume) {
            if (lastPlaybackKey == requestKey) {
                describeItem(position)
                reason.toString()
                TraceIds.logTrace(
                    TraceIds.obtainTraceId("recommend_playback"),
                    "recommend_request_playback_skip_duplicated",
                    "position=$position reason=$reason requestKey=$requestKey"
                )
                return
            }
            // The key is recorded before dispatch, so an identical call arriving before the
            // runnable runs is dropped.
            lastPlaybackKey = requestKey
            lastPlaybackPosition = position
            describeItem(position)
            val dispatchMode = AudioModeManager.mode
            reason.toString()
            dispatchMode.toString()
            adapter.setActivePosition(position,false,reason)
            val dispatchPagerCurrent = binding!!.viewPager.currentItem
            val dispatchPlayback = currentIndex()
            TraceIds.logTrace(
                TraceIds.obtainTraceId("recommend_playback"),
                "recommend_request_playback_dispatch",
                "position=$position reason=$reason requestKey=$requestKey pagerCurrent=$dispatchPagerCurrent currentPlayback=$dispatchPlayback"
            )
            // Playback is deferred until AudioModeManager is ready; the runnable carries the key
            // and stored progress for that moment.
            AudioModeManager.runWhenReady(ctx, PlaybackRequestRunnable(
                this,
                position,
                requestKey,
                reason,
                adapter,
                storedPlaybackPosition
            ))
            return
        }

        // Suppressed path: the page becomes active but stays paused, positioned at its resume
        // point if it has one.
        adapter.setActivePosition(position,false,reason)
        adapter.keepPaused(position)
        if (storedPlaybackPosition > 0L) adapter.seekTo(position, storedPlaybackPosition)
    }

    fun logPlaybackDebug(position: Int, extra: String) {
        val item = viewModel.getItemAt(position)
        val extraText = extra.takeUnless { it.isBlank() }
        if (extraText != null) {
            " $extraText"
        }
        if (currentIndex().takeIf { it != -1 } == null) {
            binding?.viewPager?.currentItem
        }
        item?.item?.videoId
        item?.episodeNumber
        item?.isPlayable
        item?.cardErrorType?.name
        AudioModeManager.mode.toString()
    }

    /**
     * Returns "no_binding" whenever there is no valid current page, even if the binding exists.
     */
    fun describeCurrentPlayback(): String {
        val position = currentIndex()
        if (position == -1) {
            return "no_binding"
        }
        return describeItem(position)
    }

    /**
     * Falls back to "pos=N null" when the view model has no item at that index.
     */
    fun describeItem(position: Int): String {
        val item = viewModel.getItemAt(position) ?: return "pos=$position null"
        return "pos=$position videoId=${item.item.videoId} episode=${item.episodeNumber} playable=${item.isPlayable}"
    }

    /**
     * Nothing is saved unless the page is in range and its holder is attached. For each value the
     * larger of the holder's stored value and the player's is kept, with negatives clamped to 0.
     * Example: holder 30000 ms, player 28000 ms gives 30000; a player duration of -1 counts as 0,
     * so the holder's duration stays.
     */
    fun saveEpisodeProgress(position: Int) {
        if (position !in displayItems.indices) return

        val adapter = mediaAdapter ?: return
        val holder = adapter.findHolder(position)

        val nextProgress = holder?.let { attachedHolder ->
            val holderPosition = attachedHolder.player?.currentPosition ?: 0L
            val collectedPosition = maxOf(0L, holderPosition)
            val playerDuration = attachedHolder.getPlayerDuration()
            val collectedDuration = if (playerDuration >= 0) playerDuration else 0L
            PlaybackProgressSnapshot(
                maxOf(attachedHolder.positionMs, collectedPosition),
                maxOf(attachedHolder.durationMs, collectedDuration)
            )
        }?: return

        val nextPositionMs = nextProgress.positionMs
        val nextDurationMs = nextProgress.durationMs
        val sourceItem = viewModel.items.getOrNull(position)
        if (sourceItem != null) {
            // Skipped when the view model has no item at this index; updateProgress and the
            // displayItems copy still run.
            viewModel.rememberPlaybackState(
                nextPositionMs,
                nextDurationMs,
                sourceItem.item.videoId,
                sourceItem.episodeId,
                sourceItem.episodeNumber
            )
        }

        viewModel.updateProgress(position, nextPositionMs,nextDurationMs)
        val item = displayItems.getOrNull(position)?:return
        displayItems[position] = item.copy(currentPositionMs = nextProgress.positionMs, durationMs = nextProgress.durationMs)

    }

    fun saveCurrentProgress() {
        val position = currentIndex()
        if (position == -1) return
        saveEpisodeProgress(position)
    }

    /**
     * The pending value is cleared first, so an out-of-range position is discarded rather than
     * retried. The scroll is posted, and the binding is read again inside the post.
     */
    fun scrollToPendingPosition() {
        val position = pendingScrollPosition ?: return
        pendingScrollPosition = null
        if (position >= 0 && position < displayItems.size) {
            binding!!.viewPager.post {
                binding?.viewPager?.setCurrentItem(position, false)
            }
        }
    }

    /**
     * Players are released before the adapter is detached. All index and duplicate-tracking state
     * is reset, and the pager returns to page 0.
     */
    fun resetPager() {
        if (binding == null) return
        mediaAdapter?.releaseAll()
        binding!!.viewPager.adapter = null
        mediaAdapter = null
        displayItems.clear()
        videoUrls.clear()
        pendingIndex = null
        cachedIndex = -1
        pendingScrollPosition = null
        pausedPosition = null
        pagerReady = false
        lastPlaybackKey = null
        lastPlaybackPosition = -1
        PlayletCache.worker = null
        binding!!.viewPager.setCurrentItem(0, false)
    }

    /**
     * The index is captured now and started on a post; startPlayback checks it again against the
     * data at that moment.
     */
    fun playCurrentItem(reason: PlaybackStartReason) {
        val position = currentIndex()
        if (position == -1 || position < 0 || position >= displayItems.size) return
            binding!!.viewPager.post {
                startPlayback(position,reason)
            }


    }

    /**
     * A local record newer than the store's record, or present when the store has none, wins
     * outright. Otherwise the larger of the displayed and stored progress is used. Records for
     * another episode count as 0. Example: displayed 20000 and store 35000 with no local record
     * returns 35000.
     */
    fun getPlaybackProgress(index: Int): Long {
        val item = viewModel.getItemAt(index)
        if (item == null && displayItems.getOrNull(index) == null) return 0L
        val cachedItem = viewModel.items.getOrNull(index) ?: return 0L

        val cachedPlayback = PlayletPlaybackStore.getPlaybackState(cachedItem.item.videoId)
        val dbPlayback = viewModel.findLocalPlaybackState(cachedItem.episodeNumber , cachedItem.item.videoId)
        val displayedProgress = PlayletRecommendHelper.calculateResumePosition(
            cachedItem.item.videoCount,
            cachedItem.episodeNumber,
            cachedItem.currentPositionMs,
            cachedItem.durationMs,
        )
        val cacheProgress = cachedPlayback
            ?.takeIf { it.episodeNumber == cachedItem.episodeNumber }
            ?.let { cached ->
                PlayletRecommendHelper.calculateResumePosition(
                    cachedItem.item.videoCount,
                    cached.episodeNumber,
                    cached.positionMs,
                    cached.durationMs,
                )
            } ?: 0L
        val dbProgress = dbPlayback
            ?.takeIf { it.episodeNumber == cachedItem.episodeNumber }
            ?.let { persisted ->
                PlayletRecommendHelper.calculateResumePosition(
                    cachedItem.item.videoCount,
                    persisted.episodeNumber,
                    persisted.positionMs,
                    persisted.durationMs,
                )
            } ?: 0L
        return if (dbPlayback != null && (cachedPlayback == null || dbPlayback.updatedAt > cachedPlayback.updatedAt)) {
            dbProgress
        } else {
            maxOf(displayedProgress, cacheProgress)
        }

    }

    /**
     * Only loaded items with an episode id are handled, and a favorite behavior is recorded only
     * when adding a like. The count sent is the one expected after the toggle, never below 0.
     * Example: liked with 0 likes sends 0; not liked with 5 sends 6.
     */
    fun toggleLike(index: Int) {
        val currentDisplayItem = viewModel.getItemAt(index)
        if (currentDisplayItem != null && currentDisplayItem.isVideoInfoLoaded && currentDisplayItem.episodeId.isNotBlank()) {
            if (!currentDisplayItem.isLiked){
                PlayletCache.recordBehavior(
                    currentDisplayItem.item.videoId,
                    currentDisplayItem.episodeId,
                    "favorite",
                    currentDisplayItem.currentPositionMs,
                    currentDisplayItem.durationMs,
                    "homePage"
                )
            }
            logVideoClick(
                currentDisplayItem.item.videoId,
                actLike = if (currentDisplayItem.isLiked) "like_del" else "like_add"
            )
            val item = viewModel.items.getOrNull(index)
            if (item == null || !item.isVideoInfoLoaded || item.episodeId.isBlank()) return

            val shortPlayId = item.item.videoId
            val seriesId = item.episodeId
            val liked = item.isLiked
            val likeCount = if (liked) {
                (item.likeCount - 1).coerceAtLeast(0)
            } else {
                item.likeCount + 1
            }

            viewModel.coroutineScope.launch(
                block = PlayletRecommendViewModelOnLikeClickedClosure(
                    viewModel,
                    shortPlayId,
                    seriesId,
                    liked,
                    likeCount,
                    item
                )
            )
        }
    }

    // Show or hide the swipe guide animation
    fun setGuideVisible(visible: Boolean) {
        // Does nothing when the view is gone.
        val guide = binding?.videoGuide ?: return
        guide.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            // A running animation is not restarted.
            if (!guide.isAnimating) guide.playAnimation()
        } else {
            guide.cancelAnimation()
            // Rewinds to 0 so the next show starts from the beginning.
            guide.progress = 0f
        }
    }

    companion object {
        /**
         * Once true in preferences, onResume never shows the guide again.
         */
        private const val KEY_VIDEO_GUIDE_DISMISSED = "PLAYLET_VIDEO_GUIDE_DISMISSED_20260326"

        // Page exposure tracking
        @JvmStatic
        fun logPageShown(fragment: PlayletRecommendFragment, position: Int) {
            // Pages group items by five starting at 1, with the position clamped to the list.
            // Example: position 7 of 20 is page 2. Repeats of shownPage are not reported.
            val displayItems = fragment.displayItems
            val page = if (displayItems.isEmpty()) {
                1
            } else {
                val safeIndex = position.coerceIn(0, displayItems.lastIndex)
                1 + (safeIndex / 5)
            }
            if (fragment.shownPage == page) return
            fragment.shownPage = page
            AppUtils.trackEvent("home_video_show", mapOf("pg" to page))
        }

        // 视频点击埋点
        @JvmStatic
        fun logVideoClick(djId: String, actLike: String) {
            // Blank ids are not tracked.
            if (djId.isBlank()) return
            AppUtils.trackEvent("home_video_click", mapOf("act" to actLike, "dj_id" to djId))
        }

        @JvmStatic
        fun reportProgress(item: RecommendDisplayItem) {
            val sid = item.item.videoId
            val pageNo = item.episodeId
            PlayletCache.recordClick(
                item.currentPositionMs,
                sid,
                pageNo,
                item.durationMs,
                "homePage"
            )

        }
    }

}
