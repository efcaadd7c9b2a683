/*
 * Loads one page of recommendations for the current gender's feed and merges it into the view
 * model's shared state. On a reset the cursor comes from the gender-specific cache entry,
 * otherwise from the in-memory nextCursor. The fetch runs outside syncMutex, and the result is
 * applied under the lock only if requestId still equals loadSequence and the gender setting has
 * not changed. After that it clears the loading flags for the latest request and starts video-info
 * loading near the settled position.
 */
package com.zalratec.belrirel.ui.fragment

import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletRecommendUiState
import com.zalratec.belrirel.beans.video.RecommendCursorState
import com.zalratec.belrirel.beans.video.RecommendPageErrorState
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.video.PlayletRecommendHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import app.cache2.CacheManager

internal class PlayletRecommendViewModelLoadRecommendClosure(
    private val reset: Boolean,
    private val requestGender: String,
    private val viewModel: PlayletRecommendViewModel,
    private val requestId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Each gender has its own cache key, so switching gender never resumes the other
            // feed's cursor.
            val cursorKey = if (requestGender == "female") "KEY_RECOMMEND_CURSOR_STATE_FEMALE" else "KEY_RECOMMEND_CURSOR_STATE_MALE"
            val requestCursor: String?
            if (reset) {
                // A missing entry, or one that is not a RecommendCursorState, falls back to a
                // default RecommendCursorState.
                val persisted = CacheManager.getInstance().get(cursorKey) as? RecommendCursorState
                    ?: RecommendCursorState()
                // Blank cursors become null, so requestCursor is either null or non-blank;
                // orEmpty() below turns null into an empty string for the request.
                requestCursor = persisted.cursor?.takeIf { it.isNotBlank() }
            } else {
                requestCursor = nextCursor?.takeIf { it.isNotBlank() }
            }
            // changedVideoIds is passed in, and it grows with each successful page's ids further
            // down.
            val result = PlayletRecommendHelper.fetchRecommendPage(requestCursor.orEmpty(), changedVideoIds)
            syncMutex.withLock {
                // A newer request or a changed gender setting makes this result stale
                if (requestId != loadSequence || requestGender != if (SettingsPrefs.isSexMan()) "male" else "female") {
                    SettingsPrefs.isSexMan()
                    return@withLock
                }
                result.onSuccess { page ->
                    nextCursor = page.nextCursor
                    // cursorToken is only filled while it is null, so it keeps the first next
                    // cursor seen rather than the latest.
                    if (cursorToken == null) {
                        cursorToken = page.nextCursor
                    }
                    hasMorePages = page.hasMore
                    // A reset stores the cursor that produced this page, not page.nextCursor, so
                    // the next reset starts from the same page again.
                    if (reset) {
                        CacheManager.getInstance().put(
                            cursorKey,
                            RecommendCursorState(requestCursor, -1, 0)
                        )
                    }
                    // An empty page on load-more changes nothing visible, though nextCursor and
                    // hasMorePages were already updated above.
                    if (page.displayItems.isEmpty()) {
                        if (reset) {
                            // A reset with candidateCount > 0 but no display items, for example 3
                            // candidates and 0 items, counts as ResolveFailed rather than Empty.
                            val state = if (page.candidateCount > 0) {
                                RecommendPageErrorState.ResolveFailed
                            } else {
                                RecommendPageErrorState.Empty
                            }
                            mutableUiState.value = PlayletRecommendUiState.Error(state)
                            reportPageError(state)
                        }
                    } else {
                        changedVideoIds.addAll(page.videoIds)
                        items.addAll(page.displayItems)
                        publishState()
                    }
                }.onFailure { throwable ->
                    val message = throwable.message
                    // A failed reset replaces the whole screen with an error, while a failed
                    // load-more keeps the current list and only emits a message event.
                    if (reset) {
                        val state = RecommendPageErrorState.Network
                        mutableUiState.value = PlayletRecommendUiState.Error(state)
                        reportPageError(state)
                    } else {
                        mutableEvents.tryEmit(R.string.networkerror)
                    }
                }
            }
            // Only the latest request clears the flags; a stale request leaves them for the newer
            // one to reset.
            if (requestId == loadSequence) {
                isRefreshing = false
                isLoadingMore = false
            }
            if (requestId == loadSequence && requestGender == (if (SettingsPrefs.isSexMan()) "male" else "female") && result.isSuccess && result.getOrNull()?.displayItems?.isNotEmpty() == true) {
                // The start index is clamped to the list, for example settledPosition 7 with 5
                // items gives 4.
                loadVideoInfoForVisibleItems(settledPosition.coerceAtMost(items.lastIndex.coerceAtLeast(0)))
            }
        }
    }
}
