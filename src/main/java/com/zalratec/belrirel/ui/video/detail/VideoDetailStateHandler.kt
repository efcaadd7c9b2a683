/*
 * Applies player-state choices to the detail activity: kind 0 takes a Boolean mute flag and any
 * other kind takes a Float playback speed. The speed path stores the speed in PlaybackSpeedState
 * and pushes it to the player. It then clears both pause flags and restarts playback through
 * AudioModeManager.
 */
package com.zalratec.belrirel.ui.video.detail

import androidx.core.view.isVisible
import app.playback2.AudioModeManager
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import com.zalratec.belrirel.video.PlaybackSpeedState

class VideoDetailStateHandler(
    private val activity: VideoDetailActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit =
        when (kind) {
            0 -> Unit.also {
                val binding = activity.binding
                val muted = p1 as Boolean
                // The toolbar shows only when sound is on and the status container is hidden, so
                // muting always hides it.
                binding.toolbar.isVisible = !muted && binding.statusContainer.isVisible.not()
                activity.mediaAdapter?.setMuted(muted)
            }

            else -> Unit.also {
                val speed = p1 as Float
                activity.hideOverlays()
                activity.trackPlayerChange(speed = speed)
                // Speeds outside the supported list fall back to normal speed
                val finalSpeed = if (PlaybackSpeedState.supportedSpeeds.contains(speed)) speed else 1.0f
                // For example, a speed of 7.0f that is missing from supportedSpeeds is stored as
                // 1.0f.
                PlaybackSpeedState.speedFlow.value = finalSpeed
                // The activity takes the speed read back from PlaybackSpeedState rather than
                // finalSpeed itself.
                activity.playbackSpeed = PlaybackSpeedState.currentSpeed()
                activity.itemIdAt(activity.currentIndex)
                activity.mediaAdapter?.setPlaybackSpeed(activity.playbackSpeed)
                activity.userPaused = false
                activity.autoPaused = false
                val position = activity.currentIndex
                val reason = PlaybackStartReason.USER_TAP
                activity.itemIdAt(position)
                activity.itemIdAt(position)
                // Playback restarts at the current index with the USER_TAP reason through
                // PlaybackStartRunnable kind 1.
                AudioModeManager.switchToVideoMode(
                    activity,
                    PlaybackStartRunnable(activity, position, reason, 1),
                )
            }
        }
}
