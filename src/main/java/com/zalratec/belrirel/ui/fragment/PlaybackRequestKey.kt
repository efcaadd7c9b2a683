/*
 * Value object for one playback request. Data-class equality compares all six fields, so a change
 * in any field gives a different key.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.video.playerkit.api.model.PlaybackStartReason

data class PlaybackRequestKey(
    val adapterGeneration: Long,
    val position: Int,
    val startReason: PlaybackStartReason,
    val videoId: String,
    val episodeNumber: Int,
    val isPlayable: Boolean
)
