/*
 * Keeps the detail page's precache state for the episode being played. onFirstFrame and
 * upgradeNextEpisode each stop when the current episode is the last one. Otherwise they launch a
 * closure on scope and pass it this controller, so the closure can read and update
 * lastFirstFrameTimeMs, nextPending and pendingUrl. upgradeNextEpisode skips that launch and
 * requests a full cache straight away when pendingUrl already holds a URL. cancelAll and
 * resetState clear the same three fields, but only cancelAll also cancels the PlayletCache tasks
 * owned by "details".
 */
package com.zalratec.belrirel.video

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.zalratec.belrirel.beans.video.PlayletDetailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 详情页尽早预缓存控制器。
 * 这里集中维护剧集页预缓存状态，例如首帧回调、最后一集判断和取消逻辑。
 */
class DetailPrecacheController(
    scope: LifecycleCoroutineScope,
) {
    val scope: CoroutineScope = scope
    var lastFirstFrameTimeMs: Long = 0L
    var nextPending: Boolean = false
    /**
     * Next episode URL. When it is non-blank, upgradeNextEpisode requests it directly instead of
     * resolving the episode again.
     */
    var pendingUrl: String? = null

    fun cancelAll() {
        PlayletCache.cancelByOwner("details")
        lastFirstFrameTimeMs = 0L
        nextPending = false
        pendingUrl = null
        Log.d("PLAYLET_CACHE", "[PLAYLET_CACHE][DETAIL_CANCEL] cancel all detail precache tasks")
    }

    fun onFirstFrame(state: PlayletDetailState, currentEpisodeIndex: Int) {
        val currentEpisode = state.episodes.getOrNull(currentEpisodeIndex) ?: return
        lastFirstFrameTimeMs = System.currentTimeMillis()
        PlayletCache.logWithTag(
            "DETAIL_FIRST_FRAME",
            "title=${state.title} episode=${currentEpisode.episodeNumber} url=${PlayletCache.summarizeUrl(currentEpisode.url)}"
        )
        // Episode numbers are compared with totalEpisodes, so they are 1-based: with totalEpisodes
        // 10, episode 10 logs a skip and returns.
        if (currentEpisode.episodeNumber >= state.totalEpisodes) {
            PlayletCache.logWithTag(
                "DETAIL_NEXT_EPISODE",
                "skip last episode title=${state.title} episode=${currentEpisode.episodeNumber}"
            )
            return
        }
        // The closure gets this controller, so whatever it finds is stored on this instance's
        // fields.
        scope.launch(block = DetailPreCacheStrategyOnCurrentFirstFrameClosure(state, currentEpisode, this))
    }

    fun resetState() {
        lastFirstFrameTimeMs = 0L
        nextPending = false
        pendingUrl = null
        Log.d("PLAYLET_CACHE", "[PLAYLET_CACHE][DETAIL_EPISODE] episode selected reset current detail precache state")
    }

    fun upgradeNextEpisode(state: PlayletDetailState, currentEpisodeIndex: Int) {
        // The field is read once into a local, so the blank check and the request below use the
        // same value.
        val cachedNextUrl = pendingUrl
        if (!cachedNextUrl.isNullOrBlank()) {
            PlayletCache.logWithTag(
                "DETAIL_UPGRADE",
                "nextEpisode full title=${state.title} fromEpisode=${currentEpisodeIndex + 1} url=${PlayletCache.summarizeUrl(cachedNextUrl)}"
            )
            // Owner "details" lets cancelAll cancel this full request too.
            PlayletCache.requestFull(3, cachedNextUrl, "details", "details-next-episode-full")
            return
        }
        val currentEpisode = state.episodes.getOrNull(currentEpisodeIndex) ?: return
        if (currentEpisode.episodeNumber >= state.totalEpisodes) {
            Log.d(
                "PLAYLET_CACHE",
                "[PLAYLET_CACHE][DETAIL_UPGRADE] skip no next episode title=${state.title} episode=${currentEpisode.episodeNumber}"
            )
            return
        }
        scope.launch(block = DetailPreCacheStrategyOnPlaybackCompletedClosure(state, currentEpisode, this))
    }
}
