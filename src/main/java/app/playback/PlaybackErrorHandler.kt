/*
 * Receives one callback value for an item and routes it by the stuff code: a PlaybackState to
 * store, a playing flag for the watch timer, a PlaybackErrorInfo, or a Throwable from acquiring a
 * player. That Throwable is passed on with a flag of false for code 3 and true for any other code.
 * Playback errors first go through a one-time bad-cache recovery that evicts the cached data and
 * reattaches the item. Only when that does not apply is the error recorded, a decoder budget
 * downgrade triggered for codec failures, and the host told.
 */
package app.playback

import android.media.MediaCodec
import androidx.lifecycle.m_2
import androidx.media3.common.ParserException
import androidx.media3.common.util.Log
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import app.playback2.AudioModeManager
import app.playback2.TraceIds
import cachemanager.VideoCacheManager
import com.zalratec.belrirel.video.PlaybackWatchTimer
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder
import model.ErrorStatus
import player.playback.PlaybackErrorInfo
import player.playback.PlaybackState
import tracking.AttachRecord

class PlaybackErrorHandler(
    val controller: PlaybackController,
    val itemId: String,
    val stuff: Int,
    ) : (Any?) -> Any {

    private fun onPlaybackError(stuff: Any?): Any {
        val error = stuff as PlaybackErrorInfo
        val itemId = this.itemId
        controller.logControllerEvent(
            "controller_playback_error",
            itemId,
            "code=${error.code} message=${error.message.orEmpty()} raw=${error.cause?.javaClass?.simpleName.orEmpty()}"
        )
        if (controller.sessionListener != null) {
            val s1 = "itemId=$itemId code=${error.code} mode=${AudioModeManager.mode} msg=${error.message}"
            if (!TraceIds.currentTraceId.isBlank()) {
                TraceIds.logTrace(TraceIds.currentTraceId, "drama_bridge_on_error", s1)
            }

            (AudioModeManager.mode.toString())
            PlaybackWatchTimer.onItemError(itemId, error)
            AudioModeManager.runOnMainThread(m_2(14))
        }
        // A 416 response or malformed media data is treated as a corrupted cache entry and retried once
        var invalidResponse = error.cause
        // The whole cause chain is scanned, and the loop stops at the first matching cause whether
        // or not a retry is made.
        while (invalidResponse != null) {
            if (invalidResponse is HttpDataSource.InvalidResponseCodeException && invalidResponse.responseCode == 416 ||
                invalidResponse is ParserException && invalidResponse.dataType == 1 && invalidResponse.contentIsMalformed
            ) {
                val cause = error.cause
                // Preloaded registrations are preferred; if none exists, the source is resolved
                // again to learn its cache key and URL.
                val registration = controller.preloadedAdapters[itemId] ?: controller.resolveMediaSource(itemId)
                if (registration != null) {
                    val attempt = controller.retryCounts[itemId] ?: 0
                    // Only one retry is allowed until PlaybackAction code 2 clears the count after
                    // healthy playback. Example: the first 416 finds attempt 0 and retries as
                    // attempt 1. A second one before that reset finds attempt 1 and falls through
                    // to the error path.
                    if (attempt < 1) {
                        val cacheKey = registration.cacheKey
                        val sourceUrl = registration.sourceUrl
                        if (cacheKey != null && !cacheKey.isBlank() || sourceUrl != null && !sourceUrl.isBlank()) {
                            val nextAttempt = attempt + 1
                            controller.retryCounts[itemId] = nextAttempt
                            // A non-blank cache key is evicted in preference to the URL, so the
                            // URL is used only when the key is missing or blank.
                            if (cacheKey != null && !cacheKey.isBlank()) {
                                synchronized(VideoCacheManager) {
                                    VideoCacheManager.simpleCache?.removeResource(cacheKey)
                                }
                            } else if (sourceUrl != null && !sourceUrl.isBlank()) {
                                VideoCacheManager.removeUrl(sourceUrl)
                            }
                            Log.w(
                                "Media3PlaybackController",
                                "Recover from bad cache: itemId=$itemId attempt=$nextAttempt cacheKey=${cacheKey ?: "url"}",
                                cause
                            )
                            // The host is read before deactivate so it can be passed back to
                            // attach. Reattaching happens only while the item is still owned and
                            // stateStore.e returns true, and in that case the error is never
                            // recorded.
                            val host = controller.stateStore.a(itemId)
                            controller.deactivate(itemId)
                            if (host != null) {
                                (host as BasePlayerHolder).hideError()
                            }
                            if (host != null && controller.ownerTracker.containsItem(itemId) && controller.stateStore.e(itemId)) {
                                controller.attach(itemId, host)
                                return Unit
                            }
                        }
                    }
                }
                break
            }
            invalidResponse = invalidResponse.cause
        }
        // Reached when recovery did not reattach: loading is cleared and the error status is
        // stored before the host sees the error.
        val entry = (controller.stateStore.c as LinkedHashMap<*, *>)[itemId] as AttachRecord?
        if (entry != null) {
            entry.loading = false
        }
        controller.stateStore.b(itemId, ErrorStatus(error.code, error.message, true))
        var codecError = error.cause
        while (codecError != null) {
            // Only the first decoder initialization or codec exception in the chain downgrades
            // this slot's budget.
            if (codecError is MediaCodecRenderer.DecoderInitializationException || codecError is MediaCodec.CodecException) {
                controller.slotManager.downgradeBudget(controller.slotId(itemId), codecError)
                break
            }
            codecError = codecError.cause
        }
        controller.stateStore.a(itemId)?.let {
            (it as BasePlayerHolder).onPlaybackError(error)
        }
        return Unit
    }

    override fun invoke(stuff: Any?): Any {
        when (this.stuff) {
            0 -> {
                controller.stateStore.b(itemId, stuff as PlaybackState)
            }

            1 -> {
                val playing = stuff as Boolean
                val itemId = this.itemId
                if (controller.sessionListener != null) {
                    synchronized(PlaybackWatchTimer) {
                        if (playing) {
                            PlaybackWatchTimer.stopTrackingItem(itemId)
                        }
                    }
                }
                return Unit
            }

            2 -> return onPlaybackError(stuff)

            3 -> {
                controller.onAcquireFailed(itemId, stuff as Throwable, false)
            }

            else -> {
                controller.onAcquireFailed(itemId, stuff as Throwable, true)
            }
        }
        return Unit
    }

}
