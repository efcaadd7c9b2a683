/*
 * Forwards each video size change reported by a media3 Player to the holder's updateVideoSize as
 * width and height.
 */
package com.zalratec.belrirel.ui.video

import androidx.media3.common.Player
import androidx.media3.common.VideoSize

class ViewPagerMediaHolderVideoSizeListenerClosure(val holder: ViewPagerMediaHolder) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        holder.updateVideoSize(
            videoSize.width,
            videoSize.height
        )
    }
}
