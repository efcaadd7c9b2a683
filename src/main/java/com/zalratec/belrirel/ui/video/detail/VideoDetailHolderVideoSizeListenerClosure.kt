/*
 * Media3 Player listener that passes each new video width and height to the holder's
 * onVideoSizeChanged.
 */
package com.zalratec.belrirel.ui.video.detail

import androidx.media3.common.Player
import androidx.media3.common.VideoSize

class VideoDetailHolderVideoSizeListenerClosure(
    private val holder: VideoDetailHolder
) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        holder.onVideoSizeChanged(videoSize.width, videoSize.height)
    }
}
