/*
 * Collects the detail view model's UI state and turns each value into view and field changes on
 * VideoDetailActivity. The class is a suspending lambda: when invoked in a coroutine, it hands
 * each uiState value to VideoDetailActivityObserveViewModelClosure1x1x1x1 through collectLatest.
 * renderUiState covers three states. Loading shows the status skeleton and hides the pager. Error
 * sorts the failure into a network or general reason, reports it and shows the page error. Success
 * compares the new playlist with lastContent and then appends, rebuilds or patches single adapter
 * items before storing it as lastContent. Every step reads and writes fields that live on the
 * activity and carry over between emissions, so the order of resets, comparisons and the final
 * lastContent write matters.
 */
package com.zalratec.belrirel.ui.video.detail

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zalratec.belrirel.beans.video.PlayletDetailPageErrorState
import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletDetailUiState
import com.zalratec.belrirel.beans.video.PlayletDisplayEpisodeUi
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi
import com.zalratec.belrirel.beans.video.PlayletPlaybackState
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.video.PlayletDetailHelper
import com.zalratec.belrirel.video.PlayletPlaybackStore
import com.zalratec.belrirel.video.PlayletVideoLoadError
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class VideoDetailActivityObserveViewModelClosure1x1x1(
    private val activity: VideoDetailActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels the handler of an earlier value that is still suspended when a newer
     * state arrives, so only the latest state finishes rendering.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiState.collectLatest(VideoDetailActivityObserveViewModelClosure1x1x1x1(activity))
    }
}

/**
 * Runs with the activity as receiver, so the bare names below are activity members. Each state
 * change mutates activity fields, and later emissions depend on them.
 */
internal suspend fun renderUiState(activity: VideoDetailActivity, state: PlayletDetailUiState) {
    with(activity) {
        when (state) {
            PlayletDetailUiState.Loading -> {
                log("hasRenderedInitialContent=$hasRenderedInitialContent rewindOnEntryFailure=${rewindOnEntryFailure.value}")
                // The pending title and subtitle are emptied while loading. The episode list stays
                // visible while the pager is hidden behind the skeleton and spinner.
                pendingTitle = ""
                pendingSubtitle = ""
                binding.statusContainer.isVisible = true
                binding.loadingIndicator.isVisible = true
                binding.skeletonView.isVisible = true
                binding.errorLayout.isVisible = false
                binding.viewPager.isVisible = false
                binding.episodeListView.isVisible = true
            }

            is PlayletDetailUiState.Error -> {
                // The fallback flag is set only when rewinding on entry failure is enabled and no
                // Success has rendered yet. After the first Success sets
                // hasRenderedInitialContent, later errors leave the flag as it is. Success clears
                // it again.
                if (rewindOnEntryFailure.value && !hasRenderedInitialContent) {
                    shouldApplyFallback = true
                }
                val errorState = state.errorState
                log("errorState=$errorState hasRenderedInitialContent=$hasRenderedInitialContent shouldApplyFallback=$shouldApplyFallback networkAvailable=${AppUtils.isNetworkAvailable()}")
                // The reason starts as load_fail. A Maintenance error always keeps it, because the
                // cause chain is only inspected for other error states.
                var reason = "load_fail"
                if (state.errorState != PlayletDetailPageErrorState.Maintenance) {
                    // Walk the cause chain looking for a network-related failure
                    var throwable: Throwable? = state.cause
                    // Each link of the cause chain is tested in turn, and the first network match
                    // wins. Example: a RuntimeException wrapping a SocketTimeoutException fails
                    // the first test and matches on the second step, giving no_net.
                    while (throwable != null) {
                        val isNetworkError = when (throwable) {
                            is UnknownHostException, is SocketTimeoutException, is ConnectException, is SocketException -> true
                            else -> {
                                // A null message becomes an empty string and matches none of the
                                // keywords. Matching ignores case, so a message such as
                                // "Connection reset" counts as a network error through
                                // "connection".
                                val message = throwable.message?.lowercase().orEmpty()
                                message.contains("network")
                                    || message.contains("timeout")
                                    || message.contains("disconnected")
                                    || message.contains("connection")
                            }
                        }
                        if (isNetworkError) {
                            reason = "no_net"
                            break
                        }
                        throwable = throwable.cause
                    }
                }
                // The attempt number reported is retryCount plus one, so a first failure with
                // retryCount 0 reports 1.
                reportLoadFailure(reason, currentVideoId(), retryCount.value + 1)
                showPageError(state.errorState)
            }

            is PlayletDetailUiState.Success -> {
                // These flags are set before the empty-list check, so even an empty Success marks
                // initial content as rendered and cancels the fallback.
                hasRenderedInitialContent = true
                shouldApplyFallback = false
                val content = state.content
                val episodeIndex = currentIndex
                log("currentIndex=$episodeIndex flattenedSize=${content.playlistState.flattenedEpisodes.size}")
                // An empty flattened playlist is shown as a Maintenance page error with reason
                // load_fail. The early return skips the lastContent update, so the next Success is
                // compared against the last non-empty content.
                if (content.playlistState.flattenedEpisodes.isEmpty()) {
                    reportLoadFailure("load_fail", content.videoId, currentIndex + 1)
                    showPageError(PlayletDetailPageErrorState.Maintenance)
                    return
                }
                val previous = lastContent
                // On the first Success, previous is null, so the comparison is against null and
                // sameVideo is false for any non-null videoId.
                val sameVideo = previous?.videoId == content.videoId
                // Switching videos resets every per-video field, cancels the running episode job
                // and empties the display and error caches before the new drama is read.
                if (!sameVideo) {
                    displayEpisodes.clear()
                    episodeErrors.clear()
                    episodeJob?.cancel()
                    episodeJob = null
                    pendingEpisodeLoad = false
                    pendingSelection = null
                    pendingScroll = false
                    scrollTarget = null
                    isSelectionLocked = false
                    autoPlayEnabled = false
                    isPlayerPrepared = false
                    isPlayerReleased = false
                    isPageVisible = false
                    isLikeRequestPending = false
                    isSeekPending = false
                    pendingUrl = null
                    isFavoriteUpdating = false
                    pendingCoverUrl = null
                    pendingTag = ""
                    pendingError = null
                    // When the drama is found, the index comes from its saved episode number.
                    // Episode 3 gives index 2, and episode 0 is clamped to index 0.
                    // hasResumePosition is true only for a positive saved position.
                    PlayletDetailHelper.findDrama(content.playlistState, content.videoId)?.let { detail: PlayletDetailState ->
                        pendingEpisodeNumber = detail.currentEpisodeNumber
                        resumePositionMs = detail.currentPositionMs
                        hasResumePosition = resumePositionMs > 0
                        setTitle(com.facebook.appevents.cloudbridge.c_2.g(detail.title))
                        currentIndex = (detail.currentEpisodeNumber - 1).coerceAtLeast(0)
                        resetPlayerState()
                        detail.episodes.getOrNull(currentIndex)?.let { episode: PlayletEpisodeUi ->
                            val playback: PlayletPlaybackState? = PlayletPlaybackStore.getStateForEpisode(episode.episodeNumber, detail.videoId)
                            // The last argument is true when the playback store holds no state for
                            // this episode and video.
                            playSessionTracker.start(detail.videoId, episode.episodeNumber, episode.episodeId, recordedPositionMs, recordedDurationMs, playback == null)
                        }
                        // The auto-advance controller is refreshed only on a video switch where
                        // the drama was found.
                        autoAdvanceController().refresh()
                    }
                }
                var selectionApplied = false
                // A pending selection that cannot be found in this playlist (index -1) stays
                // pending and is tried again on the next emission.
                pendingSelection?.let { target: Pair<String, Int> ->
                    val index: Int = PlayletDetailHelper.findFlattenedEpisodeIndex(content.playlistState, target.first, target.second)
                    if (index >= 0) {
                        currentIndex = index
                        pendingSelection = null
                        selectionApplied = true
                        // A picked episode counts as a user jump when its page comes up.
                        explicitJumpIndex = index
                    }
                }
                // Scrolling happens only when a scroll was requested, a selection was applied in
                // this pass, and the activity is at least RESUMED.
                val shouldScroll: Boolean = pendingScroll && selectionApplied && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                if (selectionApplied) {
                    // When a selection is applied, the scroll request is used up either way.
                    // scrollTarget is cleared if the conditions for scrolling fail.
                    scrollTarget = if (shouldScroll) currentIndex else null
                    pendingScroll = false
                }
                val adapter: VideoDetailMediaAdapter? = mediaAdapter
                // Appending needs an existing adapter and previous content, no selection applied,
                // and a strictly longer list whose old entries are all equal. currentIndex must
                // also stay inside the old range. Example: old size 10, new size 15 with the first
                // 10 equal and currentIndex 4 appends the 5 new items.
                val shouldAppend = previous != null && adapter != null && !selectionApplied && content.playlistState.flattenedEpisodes.size > previous.playlistState.flattenedEpisodes.size && previous.playlistState.flattenedEpisodes.indices.all { index ->
                    previous.playlistState.flattenedEpisodes[index] == content.playlistState.flattenedEpisodes[index]
                } && currentIndex < previous.playlistState.flattenedEpisodes.size
                // A rebuild is needed without an adapter or previous content, on a size change, or
                // when any slot's dramaId or episodeNumber differs. Because appending is checked
                // first, a pure prefix growth appends even though this is also true.
                val shouldRebuild = adapter == null
                    || previous == null
                    || previous.playlistState.flattenedEpisodes.size != content.playlistState.flattenedEpisodes.size
                    || previous.playlistState.flattenedEpisodes.indices.any { index ->
                        previous.playlistState.flattenedEpisodes[index].dramaId != content.playlistState.flattenedEpisodes[index].dramaId
                            || previous.playlistState.flattenedEpisodes[index].episodeNumber != content.playlistState.flattenedEpisodes[index].episodeNumber
                    }
                if (shouldAppend) {
                    // previous is non-null here because shouldAppend requires it.
                    val previousCount = previous!!.playlistState.flattenedEpisodes.size
                    val appended = content.playlistState.flattenedEpisodes.subList(previousCount, content.playlistState.flattenedEpisodes.size)
                    adapter?.appendPlaybackItems(appended)
                    syncEpisodeViews()
                    showEpisodeChange(currentIndex, "previousCount=$previousCount appendedCount=${appended.size}")
                } else if (shouldRebuild) {
                    // lastIndex is at least 0 here because empty lists returned earlier, so the
                    // target always lands inside the list.
                    val targetIndex = currentIndex.coerceIn(0, content.playlistState.flattenedEpisodes.lastIndex)
                    // The target page is shown on a new video, on a requested scroll, or when the
                    // selection is locked while the activity is resumed.
                    val showTarget = !sameVideo || shouldScroll || (isSelectionLocked && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                    // The empty check always passes at this point. The rebuild receives the URL
                    // list and the full episodes in the same order.
                    content.playlistState.flattenedEpisodes.takeIf { episodes ->
                        episodes.isNotEmpty()
                    }?.let { episodes: List<PlayletDisplayEpisodeUi> ->
                        rebuildEpisodes(ArrayList(episodes.map { it.url }), episodes, targetIndex, showTarget)
                    }
                } else {
                    // This branch means the sizes match and every slot has the same dramaId and
                    // episodeNumber, so patching by index lines up. previous is non-null because a
                    // null previous would have forced a rebuild.
                    adapter?.let { mediaAdapter: VideoDetailMediaAdapter ->
                        content.playlistState.flattenedEpisodes.indices.forEach { index ->
                            val oldEpisode: PlayletDisplayEpisodeUi? = previous!!.playlistState.flattenedEpisodes.getOrNull(index)
                            val newEpisode: PlayletDisplayEpisodeUi = content.playlistState.flattenedEpisodes[index]
                            if (oldEpisode != newEpisode) {
                                // The like-only update applies when every listed field matches but
                                // isLiked or likeCount changed. Fields not listed here are not
                                // compared.
                                val likeStateOnly: Boolean = oldEpisode != null
                                    && oldEpisode.dramaId == newEpisode.dramaId
                                    && oldEpisode.dramaTitle == newEpisode.dramaTitle
                                    && oldEpisode.dramaCoverUrl == newEpisode.dramaCoverUrl
                                    && oldEpisode.dramaDescription == newEpisode.dramaDescription
                                    && oldEpisode.dramaTotalEpisodes == newEpisode.dramaTotalEpisodes
                                    && oldEpisode.dramaIsFavorite == newEpisode.dramaIsFavorite
                                    && oldEpisode.episodeNumber == newEpisode.episodeNumber
                                    && oldEpisode.episodeId == newEpisode.episodeId
                                    && oldEpisode.title == newEpisode.title
                                    && oldEpisode.url == newEpisode.url
                                    && (oldEpisode.isLiked != newEpisode.isLiked || oldEpisode.likeCount != newEpisode.likeCount)
                                // The favorite-only update applies when everything listed matches,
                                // likes included, and only dramaIsFavorite changed.
                                val favoriteStateOnly: Boolean = oldEpisode != null
                                    && oldEpisode.dramaId == newEpisode.dramaId
                                    && oldEpisode.dramaTitle == newEpisode.dramaTitle
                                    && oldEpisode.dramaCoverUrl == newEpisode.dramaCoverUrl
                                    && oldEpisode.dramaDescription == newEpisode.dramaDescription
                                    && oldEpisode.dramaTotalEpisodes == newEpisode.dramaTotalEpisodes
                                    && oldEpisode.episodeNumber == newEpisode.episodeNumber
                                    && oldEpisode.episodeId == newEpisode.episodeId
                                    && oldEpisode.title == newEpisode.title
                                    && oldEpisode.url == newEpisode.url
                                    && oldEpisode.isLiked == newEpisode.isLiked
                                    && oldEpisode.likeCount == newEpisode.likeCount
                                    && oldEpisode.dramaIsFavorite != newEpisode.dramaIsFavorite
                                // A like change patches only the dataset entry and the holder
                                // bound to that index, without rebinding or releasing the player
                                // slot.
                                if (likeStateOnly) {
                                    val isLiked: Boolean = newEpisode.isLiked
                                    val likeCount: Int = newEpisode.likeCount
                                    mediaAdapter.dataset.getOrNull(index)?.let { datasetEpisode: PlayletDisplayEpisodeUi ->
                                        mediaAdapter.dataset[index] = datasetEpisode.copy(likeCount = likeCount, isLiked = isLiked)
                                    }
                                    mediaAdapter.findHolder(index)?.updateLikeState(likeCount, isLiked)
                                } else if (favoriteStateOnly) {
                                    val dramaId: String = newEpisode.dramaId
                                    val isFavorite: Boolean = newEpisode.dramaIsFavorite
                                    // Favorite state belongs to the drama, so every dataset entry
                                    // with the same dramaId is updated, not just this index.
                                    mediaAdapter.dataset.indices.forEach { datasetIndex ->
                                        if (mediaAdapter.dataset[datasetIndex].dramaId == dramaId) {
                                            mediaAdapter.dataset[datasetIndex] = mediaAdapter.dataset[datasetIndex].copy(dramaIsFavorite = isFavorite)
                                        }
                                    }
                                    val recycler: RecyclerView? = mediaAdapter.recyclerView
                                    if (recycler != null) {
                                        // Visible children are matched to the dataset by
                                        // bindingAdapterPosition. Only holders showing the same
                                        // drama refresh their favorite state.
                                        repeat(recycler.childCount) { childIndex ->
                                            val child: View = recycler.getChildAt(childIndex)
                                            val holder = recycler.getChildViewHolder(child) as? VideoDetailHolder
                                            if (holder != null) {
                                                mediaAdapter.dataset.getOrNull(holder.bindingAdapterPosition)?.let { adapterEpisode: PlayletDisplayEpisodeUi ->
                                                    if (adapterEpisode.dramaId == dramaId) {
                                                        holder.updateFavoriteState(isFavorite)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Any other change replaces the entry, recomputes its selected
                                    // and locked state, builds a new media request and releases
                                    // the slot. It then rebinds a bound holder directly, or asks
                                    // the adapter to refresh the item when no holder is bound.
                                    if (index in mediaAdapter.dataset.indices) {
                                        mediaAdapter.dataset[index] = newEpisode
                                        mediaAdapter.setEpisodeSelected(index, mediaAdapter.isEpisodeLocked(newEpisode))
                                        mediaAdapter.setMediaRequest(index, VideoDetailMediaAdapter.buildMediaItem(index, newEpisode))
                                        mediaAdapter.releaseSlot(index)
                                        val holder: VideoDetailHolder? = mediaAdapter.findHolder(index)
                                        if (holder != null) {
                                            mediaAdapter.bindHolder(holder, index)
                                            holder.setCoverLocked(mediaAdapter.selectedIndices[index] == true)
                                            holder.bindEpisode(newEpisode, mediaAdapter.playbackSpeed)
                                            holder.isExpanded = mediaAdapter.muted
                                            holder.isCompact = mediaAdapter.looping
                                            holder.updateControlVisibility()
                                            // The holder shows the adapter's stored load error for
                                            // this index, or clears any error when there is none.
                                            mediaAdapter.loadErrors?.get(index)?.let { error: PlayletVideoLoadError ->
                                                holder.showLoadError(error)
                                            } ?: holder.clearError()
                                        } else {
                                            mediaAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                            // Load errors are compared for every index, even when the episode
                            // itself is unchanged. The adapter is told only when the error
                            // changed, including when it became null.
                            val oldError: PlayletVideoLoadError? = previous.episodeErrors[index]
                            val newError: PlayletVideoLoadError? = content.episodeErrors[index]
                            if (oldError != newError) {
                                mediaAdapter.setLoadError(index, newError)
                            }
                        }
                    }
                    syncEpisodeViews()
                    // A selected episode on another page is jumped to without animation.
                    if (selectionApplied && binding.viewPager.currentItem != currentIndex) {
                        binding.viewPager.setCurrentItem(currentIndex, false)
                    } else if (selectionApplied) {
                        // The picked episode is the page already shown: it starts again here, as
                        // no page change follows.
                        startPlayback(currentIndex, PlaybackStartReason.USER_TAP)
                    }
                }
                // lastContent is written after all branches, so the next emission compares against
                // this content.
                lastContent = content
                updateDisplayedContent()
                // After a video switch with auto scroll on, a VideoDetailTask is posted to the
                // pager's message queue, so it runs after this render returns.
                if (!sameVideo && autoScrollEnabled.value) {
                    binding.viewPager.post(VideoDetailTask(this, 1))
                }
            }
        }
    }
}
