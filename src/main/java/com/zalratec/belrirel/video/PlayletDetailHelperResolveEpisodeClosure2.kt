/*
 * Wraps a single-episode lookup as a suspend function: it loads the batch around the requested
 * number and returns only the exact match, with any failure held in the Result.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.PlayletEpisodeUi
import kotlinx.coroutines.CoroutineScope

internal class PlayletDetailHelperResolveEpisodeClosure2(
    private val videoId: String,
    private val episodeNumber: Int
) : suspend (CoroutineScope) -> Result<PlayletEpisodeUi> {
    override suspend fun invoke(scope: CoroutineScope): Result<PlayletEpisodeUi> =
        runCatching {
            val episodes = PlayletDetailHelper.loadEpisodesAround(targetEpisodeNumber = episodeNumber, videoId = videoId)
            // A batch without that exact number fails with BatchEmpty rather than falling back to
            // a nearby episode.
            episodes.firstOrNull { it.episodeNumber == episodeNumber }
                ?: throw PlayletVideoLoadError.BatchEmpty
        }
}
