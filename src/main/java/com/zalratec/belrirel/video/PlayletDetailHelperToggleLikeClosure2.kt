/*
 * Sends the opposite of the current like state for one episode and waits for the reply. On success
 * it writes the server's like state and count back through PlayletDetailHelper, then returns them
 * as a pair.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.VideoHitRequest
import com.zalratec.belrirel.net.HttpManager
import kotlinx.coroutines.CoroutineScope

internal class PlayletDetailHelperToggleLikeClosure2(
    private val videoId: String,
    private val episodeId: String,
    private val currentLiked: Boolean
) : suspend (CoroutineScope) -> Result<Pair<Boolean, Int>> {
    override suspend fun invoke(scope: CoroutineScope): Result<Pair<Boolean, Int>> =
        runCatching {
            val result = HttpManager.getInstance()
                .postPlayletVideoHit(
                    videoId,
                    episodeId,
                    VideoHitRequest(!currentLiked)
                )
                .blockingFirst()
            // Any nonzero code fails the Result with the server message, or a fixed text when that
            // message is blank. The local like state is then left unchanged.
            if (result.code != 0) {
                throw IllegalStateException(result.msg.ifBlank { "like failed" })
            }
            PlayletDetailHelper.updateEpisodeLikeState(
                videoId = videoId,
                episodeId = episodeId,
                isLiked = result.data.isLiked,
                likeCount = result.data.likeCount
            )
            result.data.isLiked to result.data.likeCount
        }
}
