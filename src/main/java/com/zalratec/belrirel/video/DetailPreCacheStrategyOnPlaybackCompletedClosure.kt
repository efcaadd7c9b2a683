/*
 * Resolves the episode after the current one, stores its URL on the precache controller and
 * requests a full cache of it. Unlike the first-frame strategy, it makes no blank-URL or
 * already-cached check.
 */
package com.zalratec.belrirel.video

import androidx.media3.common.util.UnstableApi
import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi
import kotlinx.coroutines.CoroutineScope

@OptIn(UnstableApi::class)
internal class DetailPreCacheStrategyOnPlaybackCompletedClosure(
    private val state: PlayletDetailState,
    private val currentEpisode: PlayletEpisodeUi,
    private val controller: DetailPrecacheController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed or missing lookup returns at once and leaves pendingUrl unchanged.
        val nextEpisode = PlayletDetailHelper.resolveEpisode(state.videoId, currentEpisode.episodeNumber + 1).getOrNull() ?: return
        controller.pendingUrl = nextEpisode.url
        PlayletCache.logWithTag(
            "DETAIL_UPGRADE",
            "resolved nextEpisode full title=${state.title} targetEpisode=${nextEpisode.episodeNumber} url=${PlayletCache.summarizeUrl(nextEpisode.url)}"
        )
        // The request passes 3 and the source details. For episode 5 the reason is
        // details-next-episode-full-5.
        PlayletCache.requestFull(
            3,
            nextEpisode.url,
            "details",
            "details-next-episode-full-${nextEpisode.episodeNumber}"
        )
    }
}
