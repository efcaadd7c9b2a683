/*
 * Retries playback of one item on the activity's player with the RETRY reason. It does nothing
 * when there is no player or the item id is blank.
 */
package com.zalratec.belrirel.ui.video.detail

import com.zalratec.video.playerkit.api.model.PlaybackStartReason

class RetryPlaybackTask(
    private val activity: VideoDetailActivity,
    private val itemId: String,
) : Runnable {
    override fun run() {
        activity.mediaAdapter?.let { playerView ->
            itemId
                .takeIf {
                    it.isNotBlank()
                }?.let {
                    playerView.playbackController.play(
                        it,
                        PlaybackStartReason.RETRY,
                    )
                }
        }
    }
}
