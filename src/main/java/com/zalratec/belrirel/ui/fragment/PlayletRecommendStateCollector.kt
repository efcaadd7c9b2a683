/*
 * Collects recommend UI states and applies each one to the fragment's views and media pager.
 * Loading and Error both save progress, reset the pager and show the tip area, either with a
 * spinner or with an error icon, a message and an optional retry button. Success copies the new
 * items and URLs into the fragment's own lists. It then rebuilds the media adapter when there was
 * none or the item count changed. Otherwise it patches only the positions that changed and may
 * start playback again. Every branch does nothing if the binding is null.
 */
package com.zalratec.belrirel.ui.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import com.zalratec.belrirel.beans.video.PlayletRecommendUiState
import com.zalratec.belrirel.ui.video.ViewPagerMediaAdapter
import com.zalratec.belrirel.video.PlaybackSpeedState
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import kotlinx.coroutines.flow.FlowCollector
import mediasource.MediaMeta
import mediasource.MediaRequest

class PlayletRecommendStateCollector(
    val fragment: PlayletRecommendFragment
) : FlowCollector<PlayletRecommendUiState> {
    override suspend fun emit(value: PlayletRecommendUiState) {
        when (value) {
            PlayletRecommendUiState.Loading -> {
                // Returns before saving progress, so no state change happens once the view is
                // gone.
                val binding = fragment.binding ?: return
                fragment.saveCurrentProgress()
                fragment.resetPager()
                binding.llTip.visibility = View.VISIBLE
                binding.progressLoading.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
            }

            is PlayletRecommendUiState.Error -> {
                val errorState = value.errorState
                val binding = fragment.binding ?: return
                fragment.saveCurrentProgress()
                fragment.resetPager()
                binding.llTip.visibility = View.VISIBLE
                binding.progressLoading.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
                binding.viewPager.visibility = View.GONE
                binding.iconEmpty.setImageResource(errorState.iconRes)
                binding.tvEmpty.setText(errorState.messageRes)
                binding.btRetry.visibility =
                    if (errorState.showRetry) View.VISIBLE else View.GONE
            }

            is PlayletRecommendUiState.Success -> {
                val newItems = value.displayItems
                val oldItems = fragment.displayItems
                val oldUrls = fragment.videoUrls
                val binding = fragment.binding ?: return
                // This snapshot is taken before oldItems is cleared, so the incremental branch can
                // compare each position with its previous value.
                val previousItems = oldItems.toList()

                // 必须在 mediaAdapter 被替换之前判断
                val structureChanged = fragment.mediaAdapter == null ||
                        oldItems.size != newItems.size

                // 更新数据
                oldItems.clear()
                // oldItems and oldUrls are the fragment's own lists, changed in place. The
                // fragment sees the new data before any adapter work starts.
                oldItems.addAll(newItems)
                oldUrls.clear()
                oldUrls.addAll(newItems.map { it.videoUrl })
                // lastPlaybackKey is cleared only when moving from an empty list to a new one.
                if (previousItems.isEmpty()) {
                    fragment.lastPlaybackKey = null
                }

                // 切换到播放界面
                binding.llTip.visibility = View.GONE
                binding.progressLoading.visibility = View.GONE
                binding.llEmpty.visibility = View.GONE
                binding.viewPager.visibility = View.VISIBLE

                // An empty Success still leaves the pager visible but reset.
                if (newItems.isEmpty()) {
                    fragment.resetPager()
                    return
                }

                // 优先使用待滚动位置，其次当前播放位置，最后回退到 ViewPager 当前页
                val targetIndex = (fragment.pendingScrollPosition
                    ?: fragment.currentIndex().takeIf { it != -1 }
                    ?: binding.viewPager.currentItem)
                    .coerceIn(0, (newItems.size - 1).coerceAtLeast(0))

                // The target index is clamped to the new list. For example, with no pending
                // scroll, a current index of -1, the pager on page 7 and 5 new items, the target
                // is 4.
                if (structureChanged) {
                    // Read now, before the post below, so autoplay depends on whether the fragment
                    // was resumed when the state arrived.
                    val isCurrentlyViewing =
                        fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

                    if (oldUrls.isNotEmpty()) {
                        // The session counter is raised before the old adapter is released and
                        // detached from the pager.
                        fragment.playbackSession += 1L
                        fragment.mediaAdapter?.releaseAll()
                        binding.viewPager.adapter = null

                        // The id joins the index with the cleaned video id. For example, index 2
                        // with a blank id gives "recommend_2_unknown", and "unknown" also goes
                        // into the extras.
                        val mediaItems = oldItems.mapIndexed { index, item ->
                            val cleanVideoId = item.item.videoId.ifBlank { "unknown" }
                            val itemId = "recommend_${index}_$cleanVideoId"
                            MediaRequest(
                                itemId = itemId,
                                url = item.videoUrl,
                                meta = MediaMeta(
                                    title = item.item.title,
                                    description = item.item.description,
                                    episodeNumber = item.episodeNumber,
                                    coverUrl = item.item.faceImg,
                                    extras = mapOf(
                                        "videoId" to cleanVideoId,
                                        "episodeId" to item.episodeId
                                    )
                                )
                            )
                        }.let { ArrayList(it) }

                        // Null URLs become empty strings. The adapter gets copies of the
                        // fragment's lists, so later changes to oldItems are not seen through
                        // them.
                        val adapter = ViewPagerMediaAdapter(
                            mediaItems = mediaItems,
                            preloadDistance = fragment.preloadDistance,
                            context = fragment.requireContext(),
                            sourceList = ArrayList(oldUrls.map { it.orEmpty() }),
                            displayItems = ArrayList(oldItems),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure2(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure3(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure4(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure5(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure6(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure7(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure8(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure9(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure10(fragment),
                            PlayletRecommendFragmentRebuildAdapterNewAdapterClosure11(fragment)
                        )
                        fragment.mediaAdapter = adapter
                        binding.viewPager.adapter = adapter

                        // 恢复全局倍速
                        PlaybackSpeedState.currentSpeed()
                        // The new adapter's controller would otherwise start at its own default
                        // speed, so the saved global speed is applied.
                        val savedSpeed = PlaybackSpeedState.currentSpeed()
                        adapter.playbackController.setPlaybackSpeed(savedSpeed)

                        // Stored before the post so the posted block reads it. If it becomes null
                        // before the block runs, nothing happens.
                        fragment.pausedPosition = targetIndex
                        binding.viewPager.setCurrentItem(targetIndex, false)
                        // Posted so that settling, preloading and playback run after the pager has
                        // applied the new adapter and page.
                        binding.viewPager.post {
                            val pausedPosition = fragment.pausedPosition ?: return@post
                            fragment.viewModel.onPositionSettled(pausedPosition)
                            fragment.mediaAdapter?.preloadNeighbors(pausedPosition)
                            // Only a fragment that was resumed at emit time starts playback.
                            // Otherwise the page is only settled and preloaded.
                            if (isCurrentlyViewing) {
                                fragment.logPlaybackDebug(
                                    pausedPosition,
                                    extra = "state_success reset"
                                )
                                fragment.playCurrentItem(
                                    reason = PlaybackStartReason.AUTO_PAGE_SELECTED
                                )
                            }
                        }
                    }
                    // The pending position was already used for targetIndex, so it is cleared even
                    // when no rebuild happened.
                    fragment.pendingScrollPosition = null
                } else {
                    // 增量更新：只更新变化的 item
                    var needsAutoPlay = false
                    // Read once before the loop. A value of -1 matches no index, so no change can
                    // trigger autoplay.
                    val currentIndex = fragment.currentIndex()

                    newItems.forEachIndexed { index, newItem ->
                        val oldItem = previousItems.getOrNull(index)
                        // The counts are equal in this branch, so only positions that differ are
                        // processed.
                        if (oldItem == null || oldItem == newItem) return@forEachIndexed

                        // 仅展开状态变化
                        if (oldItem.copy(isDescriptionExpanded = newItem.isDescriptionExpanded) == newItem) {
                            // Reached when only isDescriptionExpanded differs. Just the adapter's
                            // copy of the flag is updated, with no rebind and no autoplay check.
                            val adapter = fragment.mediaAdapter
                            if (adapter != null) {
                                val expanded = newItem.isDescriptionExpanded
                                val adapterItem = adapter.displayItems.getOrNull(index)
                                if (adapterItem != null) {
                                    adapter.displayItems[index] =
                                        adapterItem.copy(isDescriptionExpanded = expanded)
                                }
                            }
                            return@forEachIndexed
                        }

                        // The URL and playability are the same, so the player source is kept. The
                        // display item and media request are replaced, and the visible holder is
                        // rebound.
                        if (oldItem.videoUrl == newItem.videoUrl &&
                            oldItem.isPlayable == newItem.isPlayable
                        ) {
                            val adapter = fragment.mediaAdapter
                            if (adapter != null && index >= 0 && index < adapter.displayItems.size) {
                                adapter.displayItems[index] = newItem
                                adapter.setMediaRequest(
                                    index,
                                    ViewPagerMediaAdapter.buildMediaItem(index, newItem)
                                )
                                adapter.findHolder(index)?.bind(newItem)
                            }
                        } else {
                            // The source or playability changed. Autoplay is needed only if the
                            // current page is now playable and either was not playable before or
                            // has a new URL.
                            fragment.mediaAdapter?.updateItem(index, newItem)
                            if (index == currentIndex && newItem.isPlayable &&
                                (!oldItem.isPlayable || oldItem.videoUrl != newItem.videoUrl)
                            ) {
                                needsAutoPlay = true
                            }
                        }

                        // The current page also restarts when its episode, position or duration
                        // changed. For example, a position going from 0 to 30000 triggers
                        // playback.
                        if (index == currentIndex && newItem.isPlayable &&
                            (oldItem.episodeNumber != newItem.episodeNumber ||
                                    oldItem.currentPositionMs != newItem.currentPositionMs ||
                                    oldItem.durationMs != newItem.durationMs)
                        ) {
                            needsAutoPlay = true
                        }
                    }

                    // A pending scroll takes priority over autoplay and is handled by the
                    // fragment's scroll routine.
                    if (fragment.pendingScrollPosition != null) {
                        fragment.scrollToPendingPosition()
                    } else if (needsAutoPlay) {
                        // This index is only logged. playCurrentItem picks the page it plays by
                        // itself.
                        val autoPlayIndex = fragment.currentIndex().takeIf { it != -1 }
                            ?: binding.viewPager.currentItem
                        fragment.logPlaybackDebug(
                            autoPlayIndex,
                            extra = ""
                        )
                        fragment.playCurrentItem(
                            reason = PlaybackStartReason.AUTO_PAGE_SELECTED
                        )
                    }
                }
            }
        }
    }
}
