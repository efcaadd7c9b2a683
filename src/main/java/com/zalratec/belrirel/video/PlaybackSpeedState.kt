package com.zalratec.belrirel.video

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The drama playback speed chosen by the user, shared by the feed and the detail player.
 */
object PlaybackSpeedState {
    val supportedSpeeds = listOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

    val speedFlow = MutableStateFlow(1.0f)

    fun currentSpeed(): Float = speedFlow.value
}
