/*
 * Loads the episodes around a given number as a suspend function, returning the whole batch, or
 * any thrown error, inside a Result.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.PlayletEpisodeUi
import kotlinx.coroutines.CoroutineScope

internal class PlayletDetailHelperResolveEpisodeWindowClosure2(
    private val videoId: String,
    private val episodeNumber: Int
) : suspend (CoroutineScope) -> Result<List<PlayletEpisodeUi>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<PlayletEpisodeUi>> =
        runCatching {
            PlayletDetailHelper.loadEpisodesAround(targetEpisodeNumber = episodeNumber, videoId = videoId)
        }
}
