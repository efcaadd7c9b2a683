/*
 * Adapter callback for a position. It acts only when that position still equals selectedIndex, so
 * callbacks for pages no longer selected do nothing. For the selected page it prepares the episode
 * and logs a "view" the first time an episode key is seen. It then syncs the adapter's cover lock,
 * notifies the view model, binds the page and clears the explicit-jump marker.
 */
package com.zalratec.belrirel.ui.video.detail

import com.zalratec.belrirel.video.PlayletCache

internal class VideoDetailActivitySetupAdapterClosure2(
    private val receiver: VideoDetailActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == receiver.selectedIndex) {
            receiver.prepareEpisode(position)
            receiver.logPageSelected(position, "")
            // seenEpisodeKeys.add returns false for a key already present, so "view" is recorded
            // once per episode number and drama id.
            receiver.episodeAt(position)?.let { episodeUi ->
                if (receiver.seenEpisodeKeys.add(
                        VideoDetailActivity.episodeKey(episodeUi.episodeNumber, episodeUi.dramaId)
                    )
                ) {
                    PlayletCache.recordBehavior(
                        videoId = episodeUi.dramaId,
                        episodeId = episodeUi.episodeId,
                        action = "view",
                        positionMs = receiver.playPositionMs,
                        durationMs = receiver.playDurationMs,
                        extra = "details"
                    )
                }
                receiver.mediaAdapter?.let { adapter ->
                    val skipCover = receiver.shouldSkipCover(episodeUi)
                    // The bounds check skips adapter updates when the position falls outside the
                    // adapter's current items.
                    if (position >= 0 && position < adapter.items.size) {
                        adapter.setEpisodeSelected(position, skipCover)
                        adapter.findHolder(position)?.setCoverLocked(skipCover)
                    }
                }
            }
            receiver.viewModel.onPageChanged(position)
            receiver.detailStateAt(position)?.let { detail ->
                val episodeNumber = receiver.episodeAt(position)?.episodeNumber ?: (position + 1)
                receiver.pageBinder().bindEpisode(detail, episodeNumber - 1)
            }
            // Clearing the marker here ends the USER_TAP reason after this page's selection has
            // been processed.
            if (receiver.explicitJumpIndex == position) {
                receiver.explicitJumpIndex = null
            }
        }
    }
}
