/*
 * Coroutine body run for a like click. It calls PlayletDetailHelper.toggleLike with the episode's
 * current like state and writes the outcome back through activity.updateEpisodeLike. On success,
 * the returned pair supplies the new liked flag (first) and count (second). On failure, the flag
 * and count held in displayEpisode are written back instead. The playback position and duration
 * captured at click time are used only for the behavior record.
 */
package com.zalratec.belrirel.ui.video.detail

import com.zalratec.belrirel.beans.video.PlayletDisplayEpisodeUi
import com.zalratec.belrirel.video.PlayletCache
import com.zalratec.belrirel.video.PlayletDetailHelper
import kotlinx.coroutines.CoroutineScope

internal class VideoDetailActivityOnLikeClickedClosure(
    private val displayEpisode: PlayletDisplayEpisodeUi,
    private val activity: VideoDetailActivity,
    private val clickPositionMs: Long,
    private val clickDurationMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = PlayletDetailHelper.toggleLike(
            videoId = displayEpisode.dramaId,
            episodeId = displayEpisode.episodeId,
            isLiked = displayEpisode.isLiked
        )
        result.onSuccess { resultLiked ->
            activity.updateEpisodeLike(
                episodeNumber = displayEpisode.episodeNumber,
                likeCount = resultLiked.second,
                videoId = displayEpisode.dramaId,
                isLiked = resultLiked.first
            )
            // "favorite" is recorded only on a change from not liked to liked. Unliking, or a
            // reply that stays unliked, records nothing.
            if (!displayEpisode.isLiked && resultLiked.first) {
                PlayletCache.recordBehavior(
                    videoId = displayEpisode.dramaId,
                    episodeId = displayEpisode.episodeId,
                    action = "favorite",
                    positionMs = clickPositionMs,
                    durationMs = clickDurationMs,
                    extra = "details"
                )
            }
        }.onFailure {
            // Writing the pre-click values restores the episode's like display to its state before
            // the request.
            activity.updateEpisodeLike(
                episodeNumber = displayEpisode.episodeNumber,
                likeCount = displayEpisode.likeCount,
                videoId = displayEpisode.dramaId,
                isLiked = displayEpisode.isLiked
            )
        }
    }
}
