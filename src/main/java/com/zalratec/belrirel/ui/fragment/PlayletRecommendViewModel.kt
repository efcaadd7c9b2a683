package com.zalratec.belrirel.ui.fragment

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratec.belrirel.beans.video.PlayletDetailResult
import com.zalratec.belrirel.beans.video.PlayletPlaybackState
import com.zalratec.belrirel.beans.video.PlayletRecommendUiState
import com.zalratec.belrirel.beans.video.RecommendCardErrorType
import com.zalratec.belrirel.beans.video.RecommendCardRetryMode
import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import com.zalratec.belrirel.beans.video.RecommendPageErrorState
import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.video.PlayletPlaybackStore
import com.zalratec.belrirel.video.PlayletRecommendHelper
import com.zalratec.belrirel.video.ResolvedDisplayEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The recommend feed: pages of dramas from the server, each card resolved to a playable episode
 * when it comes near the screen. items is guarded by syncMutex; every change is published as a
 * Success state with a copy of the list.
 */
class PlayletRecommendViewModel : ViewModel() {

    val scope: CoroutineScope
        get() = viewModelScope

    val coroutineScope: CoroutineScope
        get() = viewModelScope

    val syncMutex = Mutex()
    val items = mutableListOf<RecommendDisplayItem>()

    val mutableUiState = MutableStateFlow<PlayletRecommendUiState>(PlayletRecommendUiState.Loading)
    val uiState: StateFlow<PlayletRecommendUiState> = mutableUiState

    /** One-off messages as string resource ids. */
    val mutableEvents = MutableSharedFlow<Int>(extraBufferCapacity = 8)
    val events: SharedFlow<Int> = mutableEvents

    var nextCursor: String? = null
    var cursorToken: String? = null
    var hasMorePages = true

    /** Every video id already in the feed; sent along so the server leaves them out. */
    val changedVideoIds = LinkedHashSet<String>()

    /** Videos whose first frame has been shown in this session. */
    val excludedVideoIds = HashSet<String>()

    val videoInfoJobs = HashMap<String, Job>()

    var loadSequence = 0L
    var isRefreshing = false
    var isLoadingMore = false
    var settledPosition = 0

    /** The gender the feed was last loaded for. */
    var defaultGender: String = currentGender()

    val isLoading: Boolean
        get() = isRefreshing || isLoadingMore

    /**
     * A refresh drops the loaded cards and starts from the persisted cursor; otherwise the next
     * page is appended. A load-more while another load runs, or with no more pages, is ignored.
     */
    fun loadRecommend(isRefresh: Boolean) {
        if (!isRefresh && (isLoading || !hasMorePages)) {
            return
        }
        val gender = currentGender()
        defaultGender = gender
        val requestId = ++loadSequence
        if (isRefresh) {
            isRefreshing = true
            isLoadingMore = false
            videoInfoJobs.values.forEach { it.cancel() }
            videoInfoJobs.clear()
            scope.launch {
                syncMutex.withLock {
                    items.clear()
                    changedVideoIds.clear()
                    nextCursor = null
                    hasMorePages = true
                    settledPosition = 0
                    mutableUiState.value = PlayletRecommendUiState.Loading
                }
                PlayletRecommendViewModelLoadRecommendClosure(true, gender, this@PlayletRecommendViewModel, requestId).invoke(this)
            }
        } else {
            isLoadingMore = true
            scope.launch(block = PlayletRecommendViewModelLoadRecommendClosure(false, gender, this, requestId))
        }
    }

    fun getItemAt(index: Int): RecommendDisplayItem? = items.getOrNull(index)

    /** Publishes the current list; the caller holds syncMutex. */
    fun publishState() {
        mutableUiState.value = PlayletRecommendUiState.Success(items.toList())
    }

    /** Publishes items changed outside the lock. */
    fun publishItems() {
        scope.launch {
            syncMutex.withLock { publishState() }
        }
    }

    fun replaceItemAt(index: Int, entry: ResolvedDisplayEntry) {
        val current = items.getOrNull(index) ?: return
        // The expanded description survives the refresh of the card's playback info.
        items[index] = entry.displayItem.copy(isDescriptionExpanded = current.isDescriptionExpanded)
    }

    /**
     * The settled card and its neighbours get their playback info; near the end of the list the
     * next page is requested.
     */
    fun onPositionSettled(position: Int) {
        settledPosition = position
        loadVideoInfoForVisibleItems(position)
        if (items.isNotEmpty() && position >= items.size - LOAD_MORE_THRESHOLD) {
            loadRecommend(false)
        }
    }

    fun loadVideoInfoForVisibleItems(position: Int) {
        val start = (position - 1).coerceAtLeast(0)
        val end = (position + 2).coerceAtMost(items.lastIndex)
        for (index in start..end) {
            val item = items.getOrNull(index) ?: continue
            val videoId = item.item.videoId
            if (videoId.isBlank() || item.videoUiState !is RecommendVideoUiState.Pending || videoInfoJobs.containsKey(videoId)) {
                continue
            }
            videoInfoJobs[videoId] = scope.launch(block = PlayletRecommendViewModelLoadVideoInfoForVisibleItemsClosure2x1(videoId, item, this))
        }
    }

    /**
     * Cards whose drama was watched elsewhere (detail screen, another tab) take the newer local
     * progress; a different episode sends the card back to Pending so it is resolved again.
     */
    suspend fun syncLoadedItemsFromLocalPlayback() {
        var changed = false
        syncMutex.withLock {
            items.forEachIndexed { index, item ->
                val local = PlayletPlaybackStore.getPlaybackState(item.item.videoId) ?: return@forEachIndexed
                if (local.episodeNumber != item.episodeNumber) {
                    items[index] = item.copy(
                        videoUrl = "",
                        episodeId = local.episodeId,
                        episodeNumber = local.episodeNumber,
                        currentPositionMs = PlayletRecommendHelper.calculateResumePosition(
                            item.item.videoCount, local.episodeNumber, local.positionMs, local.durationMs,
                        ),
                        durationMs = local.durationMs,
                        videoUiState = RecommendVideoUiState.Pending,
                        shouldShowPlayerCover = true,
                    )
                    changed = true
                } else if (local.positionMs > item.currentPositionMs) {
                    items[index] = item.copy(currentPositionMs = local.positionMs, durationMs = local.durationMs)
                    changed = true
                }
            }
            if (changed) {
                publishState()
            }
        }
        if (changed) {
            loadVideoInfoForVisibleItems(settledPosition)
        }
    }

    fun updateProgress(position: Int, positionMs: Long, durationMs: Long) {
        val item = items.getOrNull(position) ?: return
        // Progress is kept without publishing, so the pager is not rebound on every tick.
        items[position] = item.copy(currentPositionMs = positionMs, durationMs = durationMs)
    }

    fun rememberPlaybackState(positionMs: Long, durationMs: Long, videoId: String, episodeId: String, episodeNumber: Int) {
        if (videoId.isBlank() || episodeId.isBlank()) {
            return
        }
        val card = items.firstOrNull { it.item.videoId == videoId }?.item
        PlayletPlaybackStore.savePlaybackState(
            PlayletPlaybackState(videoId, episodeNumber, episodeId, positionMs, durationMs),
            card?.title.orEmpty(),
            card?.faceImg.orEmpty(),
            card?.videoCount ?: 0,
        )
    }

    fun findLocalPlaybackState(episodeNumber: Int, videoId: String): PlayletPlaybackState? =
        PlayletPlaybackStore.getStateForEpisode(episodeNumber, videoId)

    /**
     * Applies what the detail screen returns: the card of the drama watched there takes the
     * episode, progress and like state reached; a different drama recommended there is inserted
     * after the source card. Returns the position to scroll to, or null when nothing matches.
     */
    suspend fun handleDetailResult(result: PlayletDetailResult): Int? {
        val sourceIndex = syncMutex.withLock {
            items.indexOfFirst { it.item.videoId == result.sourceVideoId }
        }
        if (sourceIndex == -1) {
            return null
        }
        val sameDrama = result.videoId == result.sourceVideoId
        if (sameDrama && result.useSourceProgressFallback) {
            syncLoadedItemsFromLocalPlayback()
            return sourceIndex
        }
        val entry = PlayletRecommendHelper.resolveDisplayEntry(
            result.videoId,
            result.episodeNumber,
            result.positionMs,
            result.durationMs,
            result.isLiked to result.likeCount,
        ).getOrNull()
        return syncMutex.withLock {
            val index = items.indexOfFirst { it.item.videoId == result.sourceVideoId }
            if (index == -1) {
                return@withLock null
            }
            if (entry == null) {
                if (sameDrama) {
                    val item = items[index]
                    items[index] = item.copy(
                        episodeId = result.episodeId,
                        episodeNumber = result.episodeNumber,
                        currentPositionMs = result.positionMs,
                        durationMs = result.durationMs,
                        isLiked = result.isLiked,
                        likeCount = result.likeCount,
                        videoUrl = "",
                        videoUiState = RecommendVideoUiState.Pending,
                    )
                    publishState()
                }
                return@withLock index
            }
            if (sameDrama) {
                replaceItemAt(index, entry)
                publishState()
                index
            } else {
                val existing = items.indexOfFirst { it.item.videoId == result.videoId }
                if (existing != -1) {
                    replaceItemAt(existing, entry)
                    publishState()
                    existing
                } else {
                    changedVideoIds.add(result.videoId)
                    items.add(index + 1, entry.displayItem.copy(isInsertedRecommendation = true))
                    publishState()
                    index + 1
                }
            }
        }
    }

    /** A card error is retried the way its type asks: replay, refetch, or not at all. */
    fun retryCardError(index: Int) {
        val item = items.getOrNull(index) ?: return
        val errorType = item.cardErrorType ?: return
        when (errorType.retryMode) {
            RecommendCardRetryMode.RetryPlay -> scope.launch { onRetryAfterError(index) }
            RecommendCardRetryMode.Refetch -> scope.launch {
                syncMutex.withLock {
                    val current = items.getOrNull(index) ?: return@launch
                    items[index] = current.copy(videoUiState = RecommendVideoUiState.Pending)
                    publishState()
                }
                resolveRetryEntry(index, item.copy(videoUiState = RecommendVideoUiState.Error(errorType)))
            }
            RecommendCardRetryMode.None -> Unit
        }
    }

    fun logCardError(index: Int, message: String) {
        val item = items.getOrNull(index)
        Log.d(TAG, "card_error position=$index videoId=${item?.item?.videoId.orEmpty()} $message")
    }

    fun reportPageError(state: RecommendPageErrorState) {
        AppUtils.trackEvent("home_video_fail_show", mapOf("fail_type" to state.failType))
    }

    private fun currentGender(): String = if (SettingsPrefs.isSexMan()) "male" else "female"

    companion object {
        private const val TAG = "PlayletRecommendVM"
        private const val LOAD_MORE_THRESHOLD = 3

        fun reportCardError(item: RecommendDisplayItem, errorType: RecommendCardErrorType, playbackErrorCode: Int?, errorMessage: String?) {
            AppUtils.trackEvent(
                "home_video_play_fail",
                mapOf(
                    "dj_id" to item.item.videoId,
                    "fail_type" to errorType.name,
                    "code" to (playbackErrorCode ?: -1),
                    "msg" to errorMessage.orEmpty(),
                ),
            )
        }
    }
}
