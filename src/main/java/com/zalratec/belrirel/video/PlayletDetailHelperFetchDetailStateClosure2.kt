/*
 * Builds the PlayletDetailState for one drama. It numbers the playable episodes, then picks the
 * episode and start position from the caller, the saved playback or the favorite snapshot. It
 * fetches play data for the episodes near that one and caches those with URLs in
 * PlayletDetailHelper.episodeUiCache. fetchDetailState runs it through withContext on the IO
 * dispatcher, and runCatching turns any exception into a failed Result.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * A negative overrideResumePositionMs means no explicit position, so saved progress picks both the
 * episode and the position. Zero or more keeps the caller's episode and position.
 */
internal class PlayletDetailHelperFetchDetailStateClosure2(
    private val videoId: String,
    private val initialEpisodeNumber: Int,
    private val overrideResumePositionMs: Long,
) : suspend (CoroutineScope) -> Result<PlayletDetailState> {

    override suspend fun invoke(scope: CoroutineScope): Result<PlayletDetailState> = runCatching {
        var episodeNumber = initialEpisodeNumber
        var startPositionMs = overrideResumePositionMs
        val response = PlayletDetailHelper.fetchVideoDetail(videoId)
        // Numbers episodes by position among items with a non-blank id, the same numbering
        // loadEpisodesAround uses.
        val playableEpisodes = response.items
            .asSequence()
            .filter { it.episodeId.isNotBlank() }
            .mapIndexed { index, item ->
                val currentEpisodeNumber = index + 1
                IndexedEpisode(
                    episodeNumber = currentEpisodeNumber,
                    episodeId = item.episodeId,
                    title = item.title.ifBlank { "第${currentEpisodeNumber}集" },
                )
            }
            .toList()
        if (playableEpisodes.isEmpty()) throw PlayletVideoLoadError.BatchEmpty

        val localPlaybackState = PlayletPlaybackStore.getPlaybackState(videoId)
        // Reading the favorite's updated snapshot also clears the drama's updated flag whenever a
        // snapshot exists.
        val favoriteSnapshot = if (videoId.isNotBlank()) PlayletFavoriteStore.getUpdated(videoId) else null
        if (favoriteSnapshot != null) {
            PlayletFavoriteStore.clearUpdated(videoId)
        }

        if (episodeNumber < 1) {
            episodeNumber = 1
        }
        // Without an explicit resume position the saved progress decides the episode.
        if (startPositionMs < 0) {
            when {
                localPlaybackState != null ->
                    episodeNumber = localPlaybackState.episodeNumber.coerceAtLeast(1)

                favoriteSnapshot != null ->
                    episodeNumber = favoriteSnapshot.lastEpisodeNumber.coerceAtLeast(1)
            }
        }

        // Example: saved episode 50 in a drama with 30 playable episodes starts at 30.
        val targetEpisodeNumber = episodeNumber.coerceIn(1, playableEpisodes.size)
        // Resume a few seconds before the saved position, or from the start when it was nearly finished.
        if (startPositionMs < 0) {
            // Example: a saved position of 62,000 ms that is not nearly finished resumes at 57,000
            // ms, while 3,000 ms resumes at 0. The favorite snapshot carries no duration, so it
            // passes 0 to isNearlyFinished.
            startPositionMs = when {
                localPlaybackState != null -> {
                    if (PlayletPlaybackStore.isNearlyFinished(localPlaybackState.positionMs, localPlaybackState.durationMs)) {
                        0L
                    } else {
                        (localPlaybackState.positionMs - 5_000L).coerceAtLeast(0L)
                    }
                }

                favoriteSnapshot != null -> {
                    if (PlayletPlaybackStore.isNearlyFinished(favoriteSnapshot.lastPositionMs, 0L)) {
                        0L
                    } else {
                        (favoriteSnapshot.lastPositionMs - 5_000L).coerceAtLeast(0L)
                    }
                }

                else -> 0L
            }
        }

        // Uses the same window of 10 episodes on each side as loadEpisodesAround. Episodes outside
        // it get an empty URL and are not cached.
        val batchEpisodes = playableEpisodes
            .asSequence()
            .filter { abs(it.episodeNumber - targetEpisodeNumber) <= 10 }
            .map { it.episodeId }
            .toList()
        val batch = PlayletDetailHelper.fetchEpisodeBatch(videoId, batchEpisodes)
        // A server videoCount of 0 or less falls back to the number of playable episodes.
        val detail = PlayletDetailState(
            videoId = response.videoId,
            title = response.title,
            coverUrl = response.faceImg,
            description = response.description,
            totalEpisodes = response.videoCount.takeIf { it > 0 } ?: playableEpisodes.size,
            isFavorite = PlayletFavoriteStore.isFavorite(response.videoId),
            currentEpisodeNumber = targetEpisodeNumber,
            currentPositionMs = startPositionMs,
            episodes = playableEpisodes.map { episode ->
                val episodeData = batch[episode.episodeId]
                PlayletEpisodeUi(
                    episodeNumber = episode.episodeNumber,
                    episodeId = episode.episodeId,
                    title = episode.title,
                    url = episodeData?.url.orEmpty(),
                    likeCount = episodeData?.likeCount ?: 0,
                    isLiked = episodeData?.isLiked ?: false,
                ).also { ui ->
                    if (ui.url.isNotBlank()) {
                        PlayletDetailHelper.episodeUiCache[
                            PlayletDetailHelper.episodeCacheKey(episode.episodeNumber, response.videoId)
                        ] = ui
                    }
                }
            },
        )

        detail
    }
}
