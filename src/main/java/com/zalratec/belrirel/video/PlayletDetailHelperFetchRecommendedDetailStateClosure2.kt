/*
 * Opens the drama recommended after a given one where the viewer left off, by chaining
 * fetchVideoOver, fetchVideoDetail and fetchDetailState. A finished saved episode advances to the
 * next one, and an unfinished one resumes at its saved position. Failures propagate through
 * getOrThrow into this Result.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.PlayletDetailState
import kotlinx.coroutines.CoroutineScope

internal class PlayletDetailHelperFetchRecommendedDetailStateClosure2(
    private val videoId: String,
) : suspend (CoroutineScope) -> Result<PlayletDetailState> {

    override suspend fun invoke(scope: CoroutineScope): Result<PlayletDetailState> = runCatching {
        val recommended = PlayletDetailHelper.fetchVideoOver(videoId).getOrThrow()
        val recommendedDetail = PlayletDetailHelper.fetchVideoDetail(recommended.videoId)
        val playback = PlayletPlaybackStore.getPlaybackState(recommended.videoId)
        // A finished episode moves on to the next one while the series has more.
        val initialEpisodeNumber = when {
            playback != null && PlayletPlaybackStore.isFinished(playback) ->
                if (playback.episodeNumber < recommendedDetail.videoCount) {
                    playback.episodeNumber + 1
                } else {
                    playback.episodeNumber.coerceAtLeast(1)
                }

            playback != null -> playback.episodeNumber.coerceAtLeast(1)
            else -> 1
        }.coerceAtLeast(1)
        // Passing 0 rather than a negative value makes fetchDetailState keep this episode instead
        // of reading saved progress again. Example: a finished episode 4 of 10 opens episode 5 at
        // 0 ms.
        val initialResumePositionMs = if (playback != null && !PlayletPlaybackStore.isFinished(playback)) {
            playback.positionMs.coerceAtLeast(0L)
        } else {
            0L
        }
        PlayletDetailHelper.fetchDetailState(
            videoId = recommendedDetail.videoId,
            initialEpisodeNumber = initialEpisodeNumber,
            overrideResumePositionMs = initialResumePositionMs,
        ).getOrThrow()
    }
}
