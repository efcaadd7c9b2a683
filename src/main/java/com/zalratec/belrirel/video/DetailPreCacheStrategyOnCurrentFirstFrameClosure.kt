/*
 * Resolves the episode after the current one and records its URL on the precache controller. It
 * then queues a preview cache request for that URL unless the URL is blank or already
 * preview-cached. Each outcome is logged under its own tag.
 */
package com.zalratec.belrirel.video

import androidx.media3.common.util.UnstableApi
import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi
import kotlinx.coroutines.CoroutineScope

@OptIn(UnstableApi::class)
internal class DetailPreCacheStrategyOnCurrentFirstFrameClosure(
    private val state: PlayletDetailState,
    private val currentEpisode: PlayletEpisodeUi,
    private val controller: DetailPrecacheController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The target is the current number plus one, so episode 4 resolves episode 5. getOrNull
        // turns a failed lookup into null.
        val nextEpisode = PlayletDetailHelper.resolveEpisode(state.videoId, currentEpisode.episodeNumber + 1).getOrNull()
        if (nextEpisode == null) {
            return
        }
        // This is set before the blank and cache checks, so it holds the next URL even when no
        // preview is queued.
        controller.pendingUrl = nextEpisode.url
        PlayletCache.logWithTag(
            "DETAIL_NEXT_EPISODE",
            "resolved title=${state.title} targetEpisode=${nextEpisode.episodeNumber} url=${PlayletCache.summarizeUrl(nextEpisode.url)}"
        )
        val url = nextEpisode.url
        // For episode 5 this gives details-next-episode-preview-5, which is used in the skip log,
        // the request and the enqueue log.
        val reason = "details-next-episode-preview-${nextEpisode.episodeNumber}"
        // A preview is only queued for a non-blank URL that is not cached yet
        if (url.isBlank()) {
            return
        }
        if (PlayletCache.isPreviewCached(url)) {
            PlayletCache.logWithTag(
                "DETAIL_PREVIEW_SKIP",
                "already cached reason=$reason url=${PlayletCache.summarizeUrl(url)}"
            )
            return
        }
        // The request passes 1, the source details and the reason.
        PlayletCache.requestPreview(
            1,
            url,
            "details",
            reason
        )
        PlayletCache.logWithTag(
            "DETAIL_PREVIEW_ENQUEUE",
            "reason=$reason url=${PlayletCache.summarizeUrl(url)}"
        )
    }
}
