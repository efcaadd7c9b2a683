/*
 * Posts one feedback report and waits for the first reply. A nonzero response code turns into a
 * failed Result, and success carries no value.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.PlayletFeedbackRequest
import com.zalratec.belrirel.net.HttpManager
import kotlinx.coroutines.CoroutineScope

internal class PlayletFeedbackHelperSubmitFeedbackClosure2(
    private val id: String,
    private val videoId: String?,
    private val reportType: String?,
    private val description: String?
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        runCatching {
            // A null or blank video id is sent as null, while a missing report type or description
            // is sent as an empty string.
            val result = HttpManager.getInstance()
                .postPlayletFeedback(
                    PlayletFeedbackRequest(
                        id = id,
                        videoId = videoId.takeUnless { it.isNullOrBlank() },
                        reportType = reportType.orEmpty(),
                        description = description.orEmpty()
                    )
                )
                .blockingFirst()
            // The fixed text is used only when the message is null, so a blank server message is
            // kept as it is.
            if (result.code != 0) {
                throw IllegalStateException(result.msg ?: "submit feedback failed")
            }
        }
}
