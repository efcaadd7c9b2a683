/*
 * Drives periodic progress reports for an AdVideoView by reposting itself on the view's handler
 * while the player is playing and not stopped.
 */
package com.vungle.ads.internal.ui.view

import java.lang.ref.WeakReference

class VideoProgressRunnable(adVideoView: AdVideoView) : Runnable {
    /**
     * Held weakly so a pending post does not keep the view reachable; once it is collected, run
     * does nothing and the loop ends.
     */
    val videoViewRef: WeakReference<AdVideoView> = WeakReference(adVideoView)

    // Reports progress and reschedules itself every second while playback continues.
    override fun run() {
        val videoView = videoViewRef.get()
        if (videoView != null) {
            videoView.reportProgress()
            if (videoView.isPlaybackActive.get()) {
                val mediaPlayer = videoView.mediaPlayer
                if (mediaPlayer != null && mediaPlayer.isPlaying && !videoView.isStopped) {
                    videoView.handler.postDelayed(this, 1000L)
                }
            }
        }
    }
}
